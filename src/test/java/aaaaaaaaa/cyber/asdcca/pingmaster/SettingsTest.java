/*
 * Checks that Settings stores the packet size and ping mode choices and checks them again on
 * reopening. It also checks that the ping screen reads them on resume, and that the ads fill in
 * and Back still finishes.
 */
package aaaaaaaaa.cyber.asdcca.pingmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static Settings open() {
        return Robolectric.buildActivity(Settings.class).setup().get();
    }

    private static RadioButton radio(Settings settings, int id) {
        return settings.findViewById(id);
    }

    @Test
    public void choicesAreStoredCheckedAgainAndShownOnThePingScreen() {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Created before any choice is made, so the later pause and resume show that the screen
        // rereads the preferences.
        ActivityController<PingStarter> pingScreen = Robolectric.buildActivity(PingStarter.class).setup();

        Settings settings = open();
        // With no stored choice, Small and High start checked.
        assertTrue(radio(settings, R.id.small).isChecked());
        assertTrue(radio(settings, R.id.high).isChecked());
        radio(settings, R.id.medium).performClick();
        radio(settings, R.id.freqmedium).performClick();
        // Each choice is stored twice: Medium as index 1 and as its name.
        assertEquals(1, preferences.getInt("packetSizeNumber", -1));
        assertEquals("Medium", preferences.getString("packetSize", null));
        assertEquals(1, preferences.getInt("pingModeNumber", -1));
        assertEquals("Medium", preferences.getString("pingMode", null));
        radio(settings, R.id.large).performClick();
        radio(settings, R.id.low).performClick();

        // A new Settings instance must check the last stored choices, Large and Low.
        Settings again = open();
        assertTrue(radio(again, R.id.large).isChecked());
        assertTrue(radio(again, R.id.low).isChecked());

        pingScreen.pause().resume();
        pingScreen.get().startPing();
        assertEquals("Pinging\nPacket size : Large\nPing mode : Low",
                ((TextView) pingScreen.get().findViewById(R.id.resultText)).getText().toString());
    }

    @Test
    public void nativeAdFillsItsLayoutAndBackFinishesAfterTheInterstitial() {
        Settings settings = open();
        ViewGroup container = settings.findViewById(R.id.facebook_native);
        // The NativeAd stub reports loaded at once, so the container is already filled during
        // setup.
        assertEquals(1, container.getChildCount());
        ViewGroup choices = settings.findViewById(R.id.ad_choices_container);
        assertTrue(choices.getChildAt(0) instanceof AdChoicesView);
        // The stub's ad reports no call to action, and its button is expected to be hidden.
        assertEquals(View.INVISIBLE,
                container.findViewById(R.id.native_ad_call_to_action).getVisibility());

        // The interstitial stub reports displayed and dismissed at once, so Back can finish within
        // the same call.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
