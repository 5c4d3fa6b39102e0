/*
 * Lists the stored subscriptions, ordered by id, and launches SubEditActivity to add one. Every
 * launch uses REQUEST_EDIT. When a launch returns RESULT_OK, the list is read again from storage
 * and the adapter redraws every row.
 */
package com.valrero.shadowrocket.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.dto.SubscriptionItem
import com.valrero.shadowrocket.util.MmkvManager

/**
 * The subscription list. SubSettingRecyclerAdapter reads `subscriptions` directly.
 */
class SubSettingActivity : BaseActivity() {
    /**
     * Holds (id, item) pairs in the key order that decodeSubscriptions sorts. The list is replaced
     * whole rather than changed in place.
     */
    var subscriptions: List<Pair<String, SubscriptionItem>> = listOf()
    /**
     * Created on first use, with this activity as the adapter's data source.
     */
    private val adapter by lazy { SubSettingRecyclerAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_setting)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        title = getString(R.string.title_sub_setting)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The list is loaded before the adapter is attached, so the first layout already has the
        // rows.
        subscriptions = MmkvManager.decodeSubscriptions()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.action_sub_setting, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.add_config -> {
            // No id: SubEditActivity creates a new subscription.
            startActivityForResult(Intent(this, SubEditActivity::class.java), REQUEST_EDIT)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SubEditActivity returns RESULT_OK after a save or a delete.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            // The whole list is read again because an edit can add, change or remove any entry. A
            // new random id can also sort ahead of existing ones and shift every position, which
            // is why notifyDataSetChanged is used.
            subscriptions = MmkvManager.decodeSubscriptions()
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        // The request code SubSettingRecyclerAdapter uses for the edit button too.
        const val REQUEST_EDIT = 1982
    }
}
