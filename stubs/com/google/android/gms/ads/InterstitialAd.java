// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Full-screen ad that is loaded once loadAd is called and shows nothing.
 */
public final class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loaded at once, with no fetch; the SDK loads asynchronously.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
    }
}
