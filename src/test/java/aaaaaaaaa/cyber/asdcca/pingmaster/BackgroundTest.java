/*
 * Runs the Background service under Robolectric and checks its foreground notification, the
 * serviceOn preference, its rounds of ten pings, how it follows the network, a retried name lookup
 * and the Stop action. Pings run on threads of their own and every reply counts as one log entry
 * under the tag PingService. So the tests poll with waitUntil on real time instead of idling a
 * looper.
 */
package aaaaaaaaa.cyber.asdcca.pingmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Creates and starts the service and waits until its first ping thread has run. */
    private static ServiceController<Background> started() throws InterruptedException {
        ServiceController<Background> controller =
                Robolectric.buildService(Background.class).create().startCommand(0, 1);
        // The ping thread sets authorized off the test thread, so the test can only poll for it.
        waitUntil(() -> controller.get().authorized);
        return controller;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // A 20-second deadline, checked every 10 ms, turns a stuck condition into a failed test
        // instead of a hang.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    private static int replies() {
        return ShadowLog.getLogsForTag("PingService").size();
    }

    /** Lets the round in flight end, so that its replies are not counted by the next test. */
    @After
    public void roundEnded() throws InterruptedException {
        // A multiple of ten means no round is half done: 10 or 20 passes, while 13 keeps waiting.
        // Zero is excluded, so the hook also waits for a first round.
        waitUntil(() -> replies() > 0 && replies() % 10 == 0);
    }

    private static String text(Background service) {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void foregroundNotificationAndServiceOnFlag() throws InterruptedException {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        ServiceController<Background> controller = started();
        Background service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(R.string.id_not, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Pinger", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Online", text(service));
        assertEquals("Stop", notification.actions[0].title.toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(preferences.getBoolean("serviceOn", false));

        controller.destroy();
        assertFalse(preferences.getBoolean("serviceOn", true));
    }

    @Test
    public void pingScreenReopensRunningWhileServiceLives() throws InterruptedException {
        ServiceController<Background> controller = started();
        // Built after the service started, the screen has to find the running state by itself and
        // show Stop rather than Start.
        PingStarter screen = Robolectric.buildActivity(PingStarter.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.stopper).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.starter).getVisibility());
        controller.destroy();
    }

    @Test
    public void pingsInRoundsOfTenUntilDestroyed() throws InterruptedException {
        ServiceController<Background> controller = started();
        waitUntil(() -> replies() >= 10);
        long firstRound = System.currentTimeMillis();
        // Exactly ten here shows that a round is ten replies and that the next one has not begun.
        assertEquals(10, replies());
        waitUntil(() -> replies() > 10);
        // At least 2.9 s lie between the tenth reply and the eleventh, the pause between rounds.
        assertTrue(System.currentTimeMillis() - firstRound >= 2900);
        waitUntil(() -> replies() >= 20);

        controller.destroy();
        // Four quiet seconds after destroy must add no reply, so no further round starts once the
        // service is gone.
        Thread.sleep(4000);
        assertEquals(20, replies());
    }

    @Test
    public void followsTheNetwork() throws InterruptedException {
        ServiceController<Background> controller = started();
        waitUntil(() -> replies() >= 10);
        // Going offline switches the notification text at once and starts no new round: four
        // seconds later the count is still ten.
        Network.set(false);
        assertEquals("Offline", text(controller.get()));
        Thread.sleep(4000);
        assertEquals(10, replies());

        Network.set(true);
        assertEquals("Online", text(controller.get()));
        waitUntil(() -> replies() >= 20);
        controller.destroy();
    }

    @Test
    public void connectBroadcastsWhileRunningKeepOneLoop() throws InterruptedException {
        ServiceController<Background> controller = started();
        waitUntil(() -> replies() >= 10);
        // Three broadcasts, two of them connects, arrive while the loop is running; none may start
        // a second loop.
        Network.set(true);
        Network.set(false);
        Network.set(true);
        Thread.sleep(1500);
        assertEquals(10, replies()); // the running loop still waits out its pause
        waitUntil(() -> replies() >= 20);
        // After the second round, another 1.5 s with still 20 replies shows that only one loop is
        // pinging.
        Thread.sleep(1500);
        assertEquals(20, replies());
        controller.destroy();
    }

    @Test
    public void failedLookupIsRetriedAfterThePause() throws Exception {
        // The JDK resolves host names from the file named by jdk.net.hosts.file, so emptying it
        // makes every lookup fail.
        Path hosts = Paths.get(System.getProperty("jdk.net.hosts.file"));
        byte[] names = Files.readAllBytes(hosts);
        Files.write(hosts, new byte[0]); // the host name no longer resolves
        ServiceController<Background> controller;
        try {
            controller = started();
            Thread.sleep(1000);
            assertEquals(0, replies());
        } finally {
            // This runs in finally, so later tests resolve again even if an assertion above fails.
            Files.write(hosts, names);
        }
        // The service retries after its pause and, with the file back, finishes a full round.
        waitUntil(() -> replies() >= 10);
        controller.destroy();
    }

    @Test
    public void notificationStopActionStopsTheService() throws Exception {
        ServiceController<Background> controller = started();
        Background service = controller.get();
        PendingIntent stop = shadowOf(service).getLastForegroundNotification().actions[0].actionIntent;
        stop.send();
        // Idling the main looper lets what the Stop intent triggers run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        controller.destroy();
    }
}
