package com.valrero.shadowrocket.ui

import com.google.android.material.snackbar.Snackbar
import com.valrero.shadowrocket.R

/**
 * Shows a snackbar to tell user to wait while processing scanned QR code
 */
fun MainActivity.showScanWaitSnackbar(): Snackbar {
    last?.dismiss()
    last = snackBar(getString(R.string.scan_wait))
    // Duration is in milliseconds, so one second; the returned instance is the one held in last.
    last!!.duration = 1000
    last!!.show()
    return last!!
}
