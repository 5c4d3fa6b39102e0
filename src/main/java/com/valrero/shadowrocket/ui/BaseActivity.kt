package com.valrero.shadowrocket.ui

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/** The screens' base: the toolbar's Up arrow goes back. */
open class BaseActivity : AppCompatActivity() {
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
