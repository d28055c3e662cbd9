/* Stand-in for the vivo ad SDK's interstitial parameters: they keep the ad id. */
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {
    final String adId;

    InterstitialAdParams(String adId) {
        this.adId = adId;
    }

    public static class Builder {
        private final String adId;

        public Builder(String adId) {
            this.adId = adId;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(adId);
        }
    }
}
