/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: it shows no ads and uses no network. */
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** Reports completion at once. */
    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }
}
