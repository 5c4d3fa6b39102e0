/*
 * Copies preference changes into the MMKV settings store. Listening starts only when
 * startListenPreferenceChange is called and stops in onCleared. Only String, Boolean and Set
 * values are copied; values of other types are ignored, and a deleted preference removes its
 * stored key.
 */
package com.valrero.shadowrocket.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.preference.PreferenceManager
import com.tencent.mmkv.MMKV
import com.valrero.shadowrocket.util.MmkvManager

/**
 * Carries each change of the settings screen's preferences, under the same key, to the settings
 * storage that the rest of the app reads.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application),
    SharedPreferences.OnSharedPreferenceChangeListener {
    private val settingsStorage by lazy { MMKV.mmkvWithID(MmkvManager.ID_SETTING, MMKV.MULTI_PROCESS_MODE) }

    fun startListenPreferenceChange() {
        PreferenceManager.getDefaultSharedPreferences(getApplication()).registerOnSharedPreferenceChangeListener(this)
    }

    override fun onCleared() {
        PreferenceManager.getDefaultSharedPreferences(getApplication()).unregisterOnSharedPreferenceChangeListener(this)
        super.onCleared()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key returns at once. A key that no longer has a value reads as null.
        when (val value = sharedPreferences.all[key ?: return]) {
            is String -> settingsStorage.encode(key, value)
            is Boolean -> settingsStorage.encode(key, value)
            is Set<*> -> settingsStorage.encode(key, value.map { it.toString() }.toSet())
            // This matches a preference that was removed, so the stored copy is dropped as well.
            null -> settingsStorage.removeValueForKey(key)
        }
    }
}
