/*
 * Displays a code fetched from the network, with ads placed around that step. A banner is sized
 * and loaded once, after the first layout pass. A rewarded interstitial is loaded on resume. The
 * button either shows that rewarded ad and fetches the code in its reward callback, or, when none
 * is ready, starts a plain interstitial load and fetches the code at once. Each fetch runs getRaw
 * and aesDecrypt on the IO dispatcher, then switches to Main to hide the spinner and set the text.
 * rewardedInterstitialAd and isLoadingAds are shared by onResume, the load callbacks and the show
 * callbacks.
 */
package com.valrero.shadowrocket.ui

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.http.NetworkUtils
import com.valrero.shadowrocket.util.VpnEncrypt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PcVerifyActivity : BaseActivity() {
    /**
     * Global layout listeners fire on every layout pass, so this flag limits loadBanner to the
     * first one.
     */
    private var initialLayoutComplete = false
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * True while a rewarded load is in flight, so onResume does not start a second load for the
     * same slot.
     */
    private var isLoadingAds: Boolean = false

    private lateinit var adView: AdView

    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // The container reports a width of 0 before it is measured, so the full screen width is
        // used in that case.
        var adWidthPixels = findViewById<FrameLayout>(R.id.ad_container).width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp for the adaptive size, for example 1080 px at density 2.75 gives
        // 392 dp after truncation.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_pc_verify)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        title = getString(R.string.verify_code)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adView = AdView(this)
        val adContainer = findViewById<FrameLayout>(R.id.ad_container)
        adContainer.addView(adView)
        // Waiting for layout lets getAdSize read the container's real width instead of 0.
        findViewById<FrameLayout>(R.id.ad_container).viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadBanner()
            }
        }

        findViewById<MaterialButton>(R.id.button2).setOnClickListener {
            // A ready rewarded ad gates the code behind its reward; otherwise the code is fetched
            // immediately while a plain interstitial loads.
            if (rewardedInterstitialAd != null) {
                showRewardedVideo()
            } else {
                getIntersAdAndShow()
                val loading = findViewById<ProgressBar>(R.id.loading)
                loading.visibility = View.VISIBLE
                // The network call and decryption stay off the main thread; the inner launch
                // returns to Main because views may only be touched there.
                lifecycleScope.launch(Dispatchers.IO) {
                    val encrypted = NetworkUtils.getRaw("encryptcode")
                    val code = VpnEncrypt.aesDecrypt(encrypted)
                    launch(Dispatchers.Main) {
                        findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
                        findViewById<TextView>(R.id.verifycode).text = code
                    }
                }
            }
        }
    }

    private fun loadBanner() {
        adView.adUnitId = this.getString(R.string.banner_adUnitId)
        adView.setAdSize(getAdSize())
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    override fun onPause() {
        adView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        adView.resume()

        // Retries on every resume after a failure or after the ad was used, but never while a load
        // is pending.
        if (rewardedInterstitialAd == null && !isLoadingAds) {
            loadRewardedInterstitialAd()
        }

    }


    private fun loadRewardedInterstitialAd() {
        if (rewardedInterstitialAd == null) {
            // textView02 is visible only while a loaded rewarded ad is held.
            findViewById<TextView>(R.id.textView02).visibility = View.GONE
            isLoadingAds = true
            val adRequest = AdRequest.Builder().build()

            RewardedInterstitialAd.load(
                this, this.getString(R.string.inter_reward_adUnitId),
                adRequest, object : RewardedInterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        // Clearing both fields lets the next onResume try again.
                        isLoadingAds = false
                        rewardedInterstitialAd = null
                    }

                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        super.onAdLoaded(ad)
                        rewardedInterstitialAd = ad
                        isLoadingAds = false
                        findViewById<TextView>(R.id.textView02).visibility = View.VISIBLE
                    }
                }
            )
        }
    }

    private fun showRewardedVideo() {
        // The content callback is attached before show so dismissal and show failures are caught.
        rewardedInterstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                rewardedInterstitialAd = null
            }

            // A rewarded ad can be shown once, so it is dropped and a new one requested.
            override fun onAdDismissedFullScreenContent() {
                rewardedInterstitialAd = null
                loadRewardedInterstitialAd()
            }
        })

        // This lambda is the reward listener, so the code is fetched only after the user earns the
        // reward.
        rewardedInterstitialAd?.show(this) {
            val loading = findViewById<ProgressBar>(R.id.loading)
            loading.visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                val encrypted = NetworkUtils.getRaw("encryptcode")
                val code = VpnEncrypt.aesDecrypt(encrypted)
                launch(Dispatchers.Main) {
                    findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
                    findViewById<TextView>(R.id.verifycode).text = code
                }
            }
        }
    }

    private fun getIntersAdAndShow() {
        // Only onAdLoaded is overridden, so the ad is shown as soon as it arrives and is not kept
        // in a field.
        InterstitialAd.load(
            this,
            this.getString(R.string.inter_adUnitId),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    interstitialAd.show(this@PcVerifyActivity)
                }
            })
    }
}
