/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: it shows no ads and uses no network. */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/** Draws nothing: show reports onAdShown, then onAdDismissed. */
public class InterstitialAd {
    private InterstitialAdEventListener listener;

    InterstitialAd() {
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdShown();
            // The SDK waits until closed.
            listener.onAdDismissed();
        }
    }
}
