// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): no ad is fetched or shown.
package com.google.android.gms.ads;

/**
 * An ad request; the stand-in asks nothing of it.
 */
public final class AdRequest {

    public static final class Builder {

        /**
         * Ignores the id, which the SDK would record.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
