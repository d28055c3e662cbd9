/* Stand-in for the vivo ad SDK's unified ad parameters: they keep the ad id and video policy. */
package com.vivo.mobilead.unified.base;

public class AdParams {
    final String adId;
    final int videoPolicy;

    AdParams(String adId, int videoPolicy) {
        this.adId = adId;
        this.videoPolicy = videoPolicy;
    }

    public static class Builder {
        private final String adId;
        private int videoPolicy;

        public Builder(String adId) {
            this.adId = adId;
        }

        public Builder setVideoPolicy(int policy) {
            videoPolicy = policy;
            return this;
        }

        public AdParams build() {
            return new AdParams(adId, videoPolicy);
        }
    }
}
