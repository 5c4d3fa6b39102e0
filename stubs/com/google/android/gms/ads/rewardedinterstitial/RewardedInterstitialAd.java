// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
// Loads fail with "no fill" unless a test sets AdsStandIn.fill; a shown ad grants its reward and
// is dismissed.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedInterstitialAd {
    private FullScreenContentCallback callback;

    private RewardedInterstitialAd() {
    }

    /** Answers on the main looper: onAdLoaded when a test arranged a fill, else onAdFailedToLoad. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback callback) {
        boolean fill = AdsStandIn.fill;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new RewardedInterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: the reward is granted, then the ad is dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (callback != null) callback.onAdShowedFullScreenContent();
        listener.onUserEarnedReward();
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
