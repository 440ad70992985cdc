// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): no ad is fetched or shown.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain view that a layout holds in the ad's place.
 */
public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
