package com.valrero.shadowrocket.dto

/**
 * A subscription, stored as Gson JSON under its id in MmkvManager.ID_SUB. Usage, total and expiry
 * stay 0 (hidden in the list) until a Subscription-Userinfo header sets them.
 */
data class SubscriptionItem(
    var remarks: String = "",
    var url: String = "",
    var enabled: Boolean = true,
    var updateTime: Long = 0L,
    var used: Long = 0L,
    var total: Long = 0L,
    var expiredTime: Long = 0L
)
