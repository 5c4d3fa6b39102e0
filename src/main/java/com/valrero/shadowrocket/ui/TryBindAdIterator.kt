package com.valrero.shadowrocket.ui

// Yields visible positions alternately from the front and the back, moving inward.
class TryBindAdIterator(var first: Int, activity: MainActivity) : Iterator<Int> {

    var flipper = false
    var last = activity.layoutManager.findLastCompletelyVisibleItemPosition()
    override fun hasNext(): Boolean {
        return first <= last
    }

    override fun next(): Int {
        flipper = !flipper;
        // Alternates between the ends, so the range 0..3 yields 0, 3, 1, 2.
        return if (flipper) first++ else last--
    }

}
