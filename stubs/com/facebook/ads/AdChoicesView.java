// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): no ad is fetched or shown.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Plain view in the place of the ad's choices button.
 */
public class AdChoicesView extends View {

    /**
     * Draws nothing, ignoring both arguments; the SDK's view shows an icon.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
