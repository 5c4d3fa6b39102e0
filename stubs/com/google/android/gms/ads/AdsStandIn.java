// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
// Test hook of the stand-in: ads never fill unless a test sets fill.
package com.google.android.gms.ads;

public final class AdsStandIn {
    /** When true, interstitial and rewarded loads succeed; otherwise they fail with "no fill". */
    public static volatile boolean fill = false;

    private AdsStandIn() {
    }
}
