// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
// Loads fail with "no fill" unless a test sets AdsStandIn.fill; a filled ad has nothing to display.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private InterstitialAd() {
    }

    /** Answers on the main looper: onAdLoaded when a test arranged a fill, else onAdFailedToLoad. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        boolean fill = AdsStandIn.fill;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public void show(Activity activity) {
        // Nothing to display: the ad closes at once.
    }
}
