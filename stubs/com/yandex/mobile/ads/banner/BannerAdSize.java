/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: it shows no ads and uses no network. */
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    private BannerAdSize() {
    }

    /**
     * widthDp ignored here.
     */
    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize();
    }
}
