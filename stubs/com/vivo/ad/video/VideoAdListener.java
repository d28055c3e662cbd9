/* Stand-in for the vivo ad SDK's listener of rewarded video ads. */
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onFrequency();

    void onRequestLimit();

    void onAdFailed(String msg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoCached();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String msg);

    void onNetError(String msg);

    void onRewardVerify();
}
