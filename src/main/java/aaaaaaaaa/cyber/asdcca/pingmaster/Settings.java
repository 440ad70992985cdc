/*
 * Shows a settings screen with two radio groups, one for packet size and one for ping mode, and
 * saves each choice to the default SharedPreferences as both an index (0–2) and a display string.
 * On creation it reads the stored index back to decide which buttons start checked. The same
 * screen loads a native ad into a container once the ad SDK reports it loaded. It also loads an
 * interstitial that is shown when the user leaves by back or the action-bar up arrow, and
 * dismissing that interstitial is what finishes the activity. Most steps sit in catch blocks that
 * discard the exception, so a step that fails is skipped without notice.
 */
package aaaaaaaaa.cyber.asdcca.pingmaster;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class Settings extends AppCompatActivity {
    /**
     * The inflated native ad layout, set in inflateAd and added to nativeAdContainer.
     */
    private LinearLayout adView;
    /**
     * regions holds the packet-size buttons small, med and large; freq holds the ping-mode buttons
     * high, freqMed and low.
     */
    RadioGroup regions,freq;
    SharedPreferences sharedPreferences;
    /**
     * One editor is shared by both listeners, and each put is followed by its own apply.
     */
    SharedPreferences.Editor editor;
    RadioButton small,med,large,high,freqMed,low;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    /**
     * Used as the tag for the native ad listener's log messages.
     */
    private final String TAG = Settings.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        try {
            //Action Bar
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }catch (Exception e) {}

        // Registers this hash with AdSettings as a test device before any ad object is created.
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        try {
            // Only created here; it is loaded at the end of onCreate once its listener is set. If
            // construction throws, the field stays null and onBackPressed falls through to
            // finish().
            interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        }catch (Exception e) {}
        try {
            //Initialization
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sharedPreferences.edit();
            regions = findViewById(R.id.regions);
            freq = findViewById(R.id.freq);
            small = findViewById(R.id.small);
            med = findViewById(R.id.medium);
            large = findViewById(R.id.large);
            high = findViewById(R.id.high);
            freqMed = findViewById(R.id.freqmedium);
            low = findViewById(R.id.low);

            //Default Values
            if(sharedPreferences.getInt("packetSizeNumber",0)==0){
                small.setChecked(true);
            }else if(sharedPreferences.getInt("packetSizeNumber",0)==1){
                med.setChecked(true);
            }else if(sharedPreferences.getInt("packetSizeNumber",0)==2){
                large.setChecked(true);
            }

            // Same mapping for ping mode: a missing key or 0 checks high, 1 checks freqMed, 2
            // checks low.
            if(sharedPreferences.getInt("pingModeNumber",0)==0){
                high.setChecked(true);
            }else if(sharedPreferences.getInt("pingModeNumber",0)==1){
                freqMed.setChecked(true);
            }else if(sharedPreferences.getInt("pingModeNumber",0)==2){
                low.setChecked(true);
            }

        }catch (Exception e) {}
        try {
            // Only starts the request; the ad is shown later from the listener's onAdLoaded
            // callback.
            loadNativeAd();
        }catch (Exception e) {}

        //RadioSelection
        regions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // i is the id of the newly checked button. For example, choosing medium stores
            // packetSizeNumber=1, which onCreate reads back, and packetSize as the text of
            // R.string.medium, which this class never reads.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try{
                    if(i==R.id.small){
                        small.setChecked(true);
                        editor.putInt("packetSizeNumber",0).apply();
                        editor.putString("packetSize",getResources().getString(R.string.small)).apply();
                    }
                    if(i==R.id.medium){
                        med.setChecked(true);
                        editor.putInt("packetSizeNumber",1).apply();
                        editor.putString("packetSize",getResources().getString(R.string.medium)).apply();
                    }
                    if(i==R.id.large){
                        large.setChecked(true);
                        editor.putInt("packetSizeNumber",2).apply();
                        editor.putString("packetSize",getResources().getString(R.string.large)).apply();
                    }
                }catch (Exception e) {}
            }
        });

        //Clickfreq
        freq.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Mirrors the packet-size listener. Note that freqmedium stores the text of
            // R.string.medium, the same resource used for the medium packet size.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {
                    if (i == R.id.high) {
                        high.setChecked(true);
                        editor.putInt("pingModeNumber", 0).apply();
                        editor.putString("pingMode", getResources().getString(R.string.high)).apply();
                    }
                    if (i == R.id.freqmedium) {
                        freqMed.setChecked(true);
                        editor.putInt("pingModeNumber", 1).apply();
                        editor.putString("pingMode", getResources().getString(R.string.medium)).apply();
                    }
                    if (i == R.id.low) {
                        low.setChecked(true);
                        editor.putInt("pingModeNumber", 2).apply();
                        editor.putString("pingMode", getResources().getString(R.string.low)).apply();
                    }
                } catch (Exception e) {}
            }
        });
        // The listener is attached before loadAd so that no callback from the load is missed.
        try {
            // Set listeners for the Interstitial Ad
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Closing the ad completes the exit that onBackPressed started by showing it.
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // The field keeps its reference after destroy, so onBackPressed still checks
                    // it; any exception thrown there lands in the catch, which finishes.
                    interstitialAd.destroy();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

            });

            interstitialAd.loadAd();
        }catch (Exception e) {}
    }

    private void loadNativeAd() {
        // The NativeAd is kept in a field so that onAdLoaded can compare the ad it reports against
        // the current one.
        try {
            // Instantiate a NativeAd object.
            nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
            // Set a listener to get notified on changes or when the user interact with the ad.
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                    Log.e(TAG, "Native ad finished downloading all assets.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                    // Skips callbacks for any ad other than the one now held in the field,
                    // including when the field is null.
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    // Inflate Native Ad into Container
                    inflateAd(nativeAd);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                    Log.d(TAG, "Native ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                    Log.d(TAG, "Native ad impression logged!");
                }
            });

            // Request an ad
            nativeAd.loadAd();
        }catch (Exception e) {}
    }

    /**
     * Fills the ad layout from the loaded ad's metadata and registers its views for clicks and
     * impressions.
     */
    private void inflateAd(NativeAd nativeAd) {
        try {
            // Clears any earlier view registration before registerViewForInteraction binds new
            // views at the end.
            nativeAd.unregisterView();

            // Add the Ad view into the ad container.
            nativeAdContainer = findViewById(R.id.facebook_native);
            LayoutInflater inflater = LayoutInflater.from(Settings.this);
            // Inflate the Ad view.
            adView = (LinearLayout) inflater.inflate(R.layout.facebooknative_add, nativeAdContainer, false);
            // Inflated with attachToRoot false and then added explicitly, so each call appends one
            // more ad view to the container.
            nativeAdContainer.addView(adView);

            // Add the AdChoicesView
            LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(Settings.this, nativeAd, true);
            // Index 0 places the AdChoices view first inside its container.
            adChoicesContainer.addView(adChoicesView, 0);

            // Create native UI using the ad metadata.
            AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE keeps the button's space in the layout, so the ad layout does not shift
            // when there is no call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // Only the title and the call-to-action button respond to clicks; the media and icon
            // views are passed to registration separately.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
        }catch (Exception e) {}
    }

    //Destroy the interstitial and native ads
    @Override
    public void onDestroy() {
        // Any exception from super.onDestroy or from either destroy call is ignored.
        try {
            // The parent is destroyed first. Each ad is released only if it was created.
            super.onDestroy();
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }catch (Exception e) {}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it takes the same interstitial path as the
        // back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //AddShowing
    @Override
    public void onBackPressed() {
        try{
            // When the ad is shown, the activity stays open until the ad is dismissed and
            // onInterstitialDismissed finishes it.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }else{
                finish();
            }
        }catch (Exception e){
            // Finishing on any exception means the user can still leave the screen if showing the
            // ad fails.
            finish();
        }
    }
}
