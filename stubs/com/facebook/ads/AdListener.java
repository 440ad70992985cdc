// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): no ad is fetched or shown.
package com.facebook.ads;

/**
 * What every ad tells its listener.
 */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
