// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): no ad is fetched or shown.
package com.google.android.gms.ads;

/**
 * Told when an AdView has loaded its ad.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
