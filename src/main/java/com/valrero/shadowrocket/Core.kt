package com.valrero.shadowrocket

import android.app.Application
import com.tencent.mmkv.MMKV
import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.PurchaseVerifier

class Core : Application() {
    companion object {
        lateinit var app: Core
    }

    /**
     * Google Play billing through Checkout. The store's public key is not in this source: Checkout
     * wants a non-empty one, and no purchase passes verification without the real key.
     */
    val billing by lazy {
        Billing(this, object : Billing.DefaultConfiguration() {
            override fun getPublicKey(): String = "absent"

            override fun getPurchaseVerifier() = PurchaseVerifier { _, listener -> listener.onSuccess(emptyList()) }
        })
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        com.blankj.utilcode.util.Utils.init(this)
    }
}
