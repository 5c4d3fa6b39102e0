/*
 * Reloads the server list and header bar after an import and, when asked, makes the last server
 * the selected one.
 */
package com.valrero.shadowrocket.ui

import com.valrero.shadowrocket.util.MmkvManager

fun MainActivity.refreshAfterImport(selectTail: Boolean) {
    mainViewModel.reloadServerList()
    refreshHeaderBar()
    // An empty list is skipped, so last() cannot throw.
    if (selectTail && mainViewModel.serverList.isNotEmpty()) {
        val tail = mainViewModel.serverList.last()
        // The previous selection is kept so that its row can be redrawn.
        val old = MmkvManager.decodeSelectServer()
        MmkvManager.encodeSelectServer(tail)
        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        if (tail != MmkvManager.decodeSelectServer()) {
        }
        // Redraws both the formerly selected row and the last row.
        adapter.notifyItemChanged(mainViewModel.serverList.indexOf(old))
        adapter.notifyItemChanged(adapter.itemCount - 1)
    }
}
