package com.valrero.shadowrocket.extension

import android.content.Context
import androidx.preference.PreferenceManager

/** Stores whether the subscription is bought, beside the app's other settings. */
fun setSubscribe(context: Context, subscribed: Boolean) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_subscribed", subscribed).apply()
}
