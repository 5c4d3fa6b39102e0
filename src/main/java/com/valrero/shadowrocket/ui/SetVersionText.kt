package com.valrero.shadowrocket.ui

import android.widget.TextView
import com.valrero.shadowrocket.R

/**
 * Sets the version text view
 */
fun MainActivity.setVersionText() {
    // The version is hard-coded here; a missing view changes nothing.
    findViewById<TextView>(R.id.version)?.text = "v10.8.5"
}
