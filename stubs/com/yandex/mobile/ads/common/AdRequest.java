/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: it shows no ads and uses no network. */
package com.yandex.mobile.ads.common;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
