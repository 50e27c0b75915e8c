// Stand-in for Google Mobile Ads: a load fills at once; a shown ad closes.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here, while the real SDK requires it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        listener.onAdLoaded();
    }

    public void show() {
        listener.onAdClosed();
    }
}
