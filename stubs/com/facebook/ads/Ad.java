// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): no ad is fetched or shown.
package com.facebook.ads;

/**
 * An ad object, handed back to its listener.
 */
public interface Ad {
}
