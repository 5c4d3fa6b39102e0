package com.valrero.shadowrocket.ui

import android.widget.TextView
import com.valrero.shadowrocket.R

/**
 * Shows a fixed version string in version_label, and does nothing if that view isn't found.
 */
internal suspend fun updateVersionLabel(activity: MainActivity) {
    val label = activity.findViewById<TextView>(R.id.version_label)
    label?.setText("v10.6.0")
}
