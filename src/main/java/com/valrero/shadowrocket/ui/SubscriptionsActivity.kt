/*
 * Shows whether the user holds one subscription and lets them buy it through the Checkout billing
 * library. onCreate binds an ActivityCheckout to the app-wide Billing and starts it, then
 * reloadInventory asks for subscription purchases and SKU details. Its callback switches the
 * screen between a purchased view and a buy view, and records the result with setSubscribe. A
 * purchase flow reloads the inventory on both success and error, so the screen follows the latest
 * state. onActivityResult passes billing results to the checkout, and onDestroy stops it.
 */
package com.valrero.shadowrocket.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import com.valrero.shadowrocket.Core
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.databinding.ActivitySubscriptionsBinding
import com.valrero.shadowrocket.extension.setSubscribe
import org.solovyev.android.checkout.ActivityCheckout
import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.Checkout
import org.solovyev.android.checkout.Inventory.Request
import org.solovyev.android.checkout.ProductTypes
import org.solovyev.android.checkout.Purchase
import org.solovyev.android.checkout.RequestListener
import org.solovyev.android.checkout.Sku

class SubscriptionsActivity : BaseActivity() {

    /**
     * Set in onCreate before reloadInventory runs. Every inventory load and purchase flow goes
     * through it, and it is stopped in onDestroy.
     */
    private lateinit var mCheckout: ActivityCheckout
    /**
     * SKU ids whose details are requested in reloadInventory. The purchase check and the click
     * handler use the literal "sub_a" instead of this list.
     */
    private val SKUS = mutableListOf("sub_a")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.donate_sub)

        val billing: Billing = Core.app.billing
        mCheckout = Checkout.forActivity(this, billing)
        mCheckout.stop()
        mCheckout.start()
        reloadInventory()

    }

    /**
     * Each call sends a new inventory request. The callback sets the visibility of every view it
     * touches, so repeated calls after purchases leave a consistent screen.
     */
    fun reloadInventory() {
        val activity = this
        val request: Request = Request.create()
        request.loadPurchases(ProductTypes.SUBSCRIPTION)
        // load information about some SKUs
        request.loadSkus(ProductTypes.SUBSCRIPTION, SKUS)
        // Runs once the inventory has loaded, and hides the loading indicator on either outcome.
        mCheckout.loadInventory(request) { products ->

            binding.loading.visibility = View.GONE
            // Shadows the callback parameter with just the subscription product from the loaded
            // inventory.
            val products = products.get(ProductTypes.SUBSCRIPTION)
            // When the subscription is owned, the buy controls are hidden and the subscribed flag
            // is stored as true. Otherwise it is stored as false and the offer is shown.
            if (products.isPurchased("sub_a")) {
                binding.purchasedText.visibility = View.VISIBLE
                binding.purchasedText.text = getString(R.string.vip_desc)
                binding.subscribe.visibility = View.GONE
                binding.item.visibility = View.GONE
                setSubscribe(activity, true)

            } else {
                setSubscribe(activity, false)
                binding.item.visibility = View.VISIBLE
                binding.purchasedText.visibility = View.GONE
                binding.price.text = "0.99"
                binding.originPrice.text = Html.fromHtml("<strike>1.99</strike>")
                binding.subscribe.visibility = View.VISIBLE
                // The button is disabled when the device does not support subscription billing, so
                // the click listener can only run where purchases are possible.
                binding.subscribe.isEnabled = products.supported
                binding.subscribe.setOnClickListener {
                    // getSku is null when the SKU details did not load, and in that case a tap
                    // does nothing.
                    val sku = products.getSku("sub_a")
                    if (sku != null)
                        purchase(sku)
                }
            }

        }
    }

    private fun purchase(sku: Sku) {
        mCheckout.startPurchaseFlow(sku, null, PurchaseListener())
    }

    private lateinit var binding: ActivitySubscriptionsBinding

    inner class PurchaseListener() : RequestListener<Purchase> {
        /**
         * Both outcomes reload the inventory, so the view is rebuilt from the billing state
         * whether or not the purchase went through.
         */
        override fun onSuccess(result: Purchase) {
            reloadInventory()
        }

        override fun onError(response: Int, e: Exception) {
            reloadInventory()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is passed to the checkout first so it can complete a flow begun in
        // startPurchaseFlow.
        mCheckout.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        mCheckout.stop()
        super.onDestroy()
    }
}
