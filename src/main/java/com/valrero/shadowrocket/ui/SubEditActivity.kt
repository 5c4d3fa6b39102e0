/*
 * Provides the edit form for one subscription's remarks and URL. With an id, onCreate fills the
 * fields from storage and the menu also offers delete. Save copies the two fields onto the stored
 * item, or onto a fresh one, and stores it under the existing id or a new random one. Both save
 * and delete set RESULT_OK and finish, and SubSettingActivity relies on that to reload its list.
 */
package com.valrero.shadowrocket.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import com.google.android.material.appbar.MaterialToolbar
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.dto.SubscriptionItem
import com.valrero.shadowrocket.util.MmkvManager
import java.util.UUID

/**
 * Edits the subscription named by the extra "subId", or a new one when there is none.
 */
class SubEditActivity : BaseActivity() {
    /**
     * When the extra is absent this is an empty string. Every "new subscription" check in this
     * class tests for that emptiness.
     */
    private val editSubId by lazy { intent.getStringExtra("subId").orEmpty() }
    private lateinit var etRemarks: EditText
    private lateinit var etUrl: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_edit)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        title = getString(R.string.title_sub_setting)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        etRemarks = findViewById(R.id.et_remarks)
        etUrl = findViewById(R.id.et_url)
        if (editSubId.isNotEmpty()) {
            // An id that is not in storage gives a default item, so the fields show its defaults
            // instead of failing.
            val subItem = MmkvManager.decodeSubViaSubId(editSubId)
            etRemarks.setText(subItem.remarks)
            etUrl.setText(subItem.url)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.action_server, menu)
        // A new subscription has nothing to delete yet.
        menu.findItem(R.id.del_config)?.isVisible = editSubId.isNotEmpty()
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Save and delete consume the click. Anything else, such as the home-up arrow, goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.save_config -> {
            saveSubscription()
            true
        }
        R.id.del_config -> {
            // This also removes the subscription's servers and clears the selected server if it
            // was one of them.
            MmkvManager.removeSubscription(editSubId)
            setResult(RESULT_OK)
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun saveSubscription() {
        // Keeps the other stored fields (enabled, update time, usage) of an existing item.
        val subItem = if (editSubId.isEmpty()) SubscriptionItem() else MmkvManager.decodeSubViaSubId(editSubId)
        subItem.remarks = etRemarks.text.toString()
        subItem.url = etUrl.text.toString()
        // A new id is a random UUID with its dashes removed, which leaves 32 hex characters.
        val subId = editSubId.ifEmpty { UUID.randomUUID().toString().replace("-", "") }
        // This only writes the subscription entry; no servers are imported here.
        MmkvManager.encodeSubscription(subId, subItem)
        setResult(RESULT_OK)
        finish()
    }
}
