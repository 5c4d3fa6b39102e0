package com.valrero.shadowrocket.ui

import kotlinx.coroutines.delay

/**
 * Suspends for half a second without blocking, then calls showAds with 2.
 */
internal suspend fun showAdsAfterDelay(activity: MainActivity) {
    delay(500)
    activity.showAds(2)
}
