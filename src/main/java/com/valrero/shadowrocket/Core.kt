package com.valrero.shadowrocket

import android.app.Application
import com.tencent.mmkv.MMKV
import org.solovyev.android.checkout.Billing

class Core : Application() {
    companion object {
        lateinit var app: Core
    }

    /** Google Play billing through Checkout. No public key is set, so no purchase is verified. */
    val billing by lazy {
        Billing(this, object : Billing.DefaultConfiguration() {
            override fun getPublicKey(): String = ""
        })
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        com.blankj.utilcode.util.Utils.init(this)
    }
}
