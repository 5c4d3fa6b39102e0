/*
 * Shows a short toast reporting whether a migration succeeded; the server list is reloaded only on
 * success, so it shows the migrated entries.
 */
package com.valrero.shadowrocket.ui

import android.widget.Toast
import com.valrero.shadowrocket.R
import me.drakeet.support.toast.ToastCompat

private fun MainActivity.showMigrationResult(result: Boolean) {
    if (result) {
        ToastCompat.makeText(
            this@showMigrationResult, getString(R.string.migration_success), Toast.LENGTH_SHORT
        ).show()
        mainViewModel.reloadServerList()
    } else {
        ToastCompat.makeText(
            this@showMigrationResult, getString(R.string.migration_fail), Toast.LENGTH_SHORT
        ).show()
    }
}
