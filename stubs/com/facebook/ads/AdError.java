// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): no ad is fetched or shown.
package com.facebook.ads;

/**
 * Why an ad failed.
 */
public class AdError {

    private final String errorMessage;

    /**
     * Message only; the SDK's AdError also carries a numeric code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
