/*
 * A demo test with no assertions: its output is the only result, one line per visible, non-empty
 * text view, in layout order.
 */
package aaaaaaaaa.cyber.asdcca.pingmaster;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here, with Robolectric as the phone: launches MainActivity, follows it to the
 * ping screen and prints the texts that screen shows. Run by `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The ping screen is built from the very intent the launcher sent, as the system would.
        PingStarter screen = Robolectric.buildActivity(PingStarter.class, next).setup().get();
        // Idling runs work posted to the main looper, such as the banner's load callback, before
        // the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view hides its children too, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
