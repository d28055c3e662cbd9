/* Stand-in for the vivo ad SDK's banner parameters: they keep the ad id and refresh interval. */
package com.vivo.mobilead.banner;

public class BannerAdParams {
    final String adId;
    final int refreshIntervalSeconds;

    BannerAdParams(String adId, int refreshIntervalSeconds) {
        this.adId = adId;
        this.refreshIntervalSeconds = refreshIntervalSeconds;
    }

    public static class Builder {
        private final String adId;
        private int refreshIntervalSeconds;

        public Builder(String adId) {
            this.adId = adId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            refreshIntervalSeconds = seconds;
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(adId, refreshIntervalSeconds);
        }
    }
}
