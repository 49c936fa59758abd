/*
 * Receives the result of an interstitial ad load and stores it on MainActivity.interstitialAd, so
 * that field holds the latest loaded ad, or null after a failed load.
 */
package app.ui.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valnetia.caloriecalcpro.MainActivity;

import runtime.Checks;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Checks.checkParameter("e", loadAdError);
        // A failed load clears the activity's ad reference, so an ad from an earlier load is not
        // kept once a later load fails.
        this.activity.interstitialAd = null;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(Object obj) {
        // The callback passes the ad as Object; it is cast to InterstitialAd and replaces any
        // earlier ad.
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Checks.checkParameter("ad", interstitialAd);
        this.activity.interstitialAd = interstitialAd;
    }
}
