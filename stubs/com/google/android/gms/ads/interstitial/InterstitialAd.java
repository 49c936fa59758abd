package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' interstitial: every load succeeds at once, and showing one is
 * logged (tag "Ads").
 */
public final class InterstitialAd {
    /**
     * Calls onAdLoaded at once and never fails, unlike the real asynchronous load.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        Log.i("Ads", "Interstitial shown");
    }
}
