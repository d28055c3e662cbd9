/* Stand-in for the vivo ad SDK's rewarded video parameters: they keep the ad id. */
package com.vivo.mobilead.video;

public class VideoAdParams {
    final String adId;

    VideoAdParams(String adId) {
        this.adId = adId;
    }

    public static class Builder {
        private final String adId;

        public Builder(String adId) {
            this.adId = adId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(adId);
        }
    }
}
