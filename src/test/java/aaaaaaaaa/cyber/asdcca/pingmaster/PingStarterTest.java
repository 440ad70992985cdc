/*
 * Drives the ping screen PingStarter under Robolectric: starting and stopping pings, the
 * Connecting step, the offline case, reacting to network broadcasts, the Wi-Fi details it shows,
 * the banner, the menu and Back. assertRunning and assertStopped pin down the full set of views
 * for each state, so a change to either state needs them updated. Started and stopped services are
 * checked through the intents recorded on the application's shadow.
 */
package aaaaaaaaa.cyber.asdcca.pingmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class PingStarterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private PingStarter open() {
        return Robolectric.buildActivity(PingStarter.class).setup().get();
    }

    private static int visibility(PingStarter screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    private static String text(PingStarter screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void assertRunning(PingStarter screen) {
        assertEquals(View.GONE, visibility(screen, R.id.starter));
        assertEquals(View.VISIBLE, visibility(screen, R.id.stopper));
        assertEquals(View.VISIBLE, visibility(screen, R.id.tickBox));
        assertEquals("Online", text(screen, R.id.status));
        // The spinner carries an animation only while pinging.
        assertNotNull(screen.findViewById(R.id.spinner).getAnimation());
    }

    private void assertStopped(PingStarter screen) {
        assertEquals(View.VISIBLE, visibility(screen, R.id.starter));
        assertEquals(View.GONE, visibility(screen, R.id.stopper));
        assertEquals(View.GONE, visibility(screen, R.id.tickBox));
        assertEquals(View.GONE, visibility(screen, R.id.happyGaming));
        assertNull(screen.findViewById(R.id.spinner).getAnimation());
    }

    @Test
    public void launcherOpensPingScreen() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PingStarter.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void startWhileOnlineConnectsThenRunsBackground() throws InterruptedException {
        PingStarter screen = open();
        screen.findViewById(R.id.starter).performClick();
        assertEquals("Connecting…", text(screen, R.id.status));
        assertEquals(View.VISIBLE, visibility(screen, R.id.connectProBar));

        // The screen moves on after a delay in real time, so the test sleeps past it and then
        // idles the main looper to run what was posted.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertRunning(screen);
        assertEquals(View.GONE, visibility(screen, R.id.connectProBar));
        assertEquals(View.VISIBLE, visibility(screen, R.id.happyGaming));
        // Small and High are the default choices when Settings has never been used.
        assertEquals("Pinging\nPacket size : Small\nPing mode : High", text(screen, R.id.resultText));
        // The start is checked through the intent recorded on the application, which must aim at
        // Background.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(Background.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void startWhileOfflineOnlyAsksForInternet() {
        PingStarter screen = open();
        // Offline before the click, the screen must stay out of Connecting, warn with a toast and
        // start no service.
        Network.set(false);
        screen.findViewById(R.id.starter).performClick();
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(screen, R.id.connectProBar));
        assertEquals("Offline", text(screen, R.id.status));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void stopStopsBackgroundAndShowsStoppedViews() {
        PingStarter screen = open();
        // startPing puts the screen in its running state directly, skipping the Connecting delay.
        screen.startPing();
        screen.findViewById(R.id.stopper).performClick();
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(Background.class.getName(), stopped.getComponent().getClassName());
        assertStopped(screen);
        assertEquals("Offline", text(screen, R.id.status));
        assertEquals("Stop", text(screen, R.id.resultText));

        Network.set(true); // e.g. back from Settings or a new network
        // A stopped screen must stay stopped when the network comes back.
        assertStopped(screen);
    }

    @Test
    public void screenFollowsTheNetwork() {
        PingStarter screen = open();
        Network.set(true);
        assertStopped(screen); // not started yet: coming online changes nothing

        screen.startPing();
        // Losing the network while running shows the stopped views, and the connection-speed field
        // turns into the hint.
        Network.set(false);
        assertStopped(screen);
        assertEquals("Offline", text(screen, R.id.status));
        assertEquals("Check your internet connection", text(screen, R.id.connectionSpeed));

        Network.set(true);
        // Coming back online returns to the running views without another click.
        assertRunning(screen);
    }

    @Test
    public void showsWifiDetails() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(-55);
        shadowOf(info).setLinkSpeed(144);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo keeps an IPv4 address with its first byte lowest, so 0x0100007F, bytes 7F 00 00
        // 01 from low to high, reads 127.0.0.1. The IP line shows the gateway's address.
        dhcp.gateway = 0x0100007F;
        shadowOf(wifi).setDhcpInfo(dhcp);

        PingStarter screen = open();
        // Signal is the RSSI in dBm and speed the link speed in Mbps, shown just as set.
        assertEquals("-55 dBm", text(screen, R.id.signal));
        assertEquals("IP : 127.0.0.1", text(screen, R.id.ip));
        assertEquals("144 Mbps", text(screen, R.id.connectionSpeed));
    }

    @Test
    public void bannerShowsMenuOpensSettingsAndUpOrBackFinish() {
        PingStarter screen = open();
        // The AdView stub posts its load callback to the main looper; idling runs it before the
        // banner layout is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, visibility(screen, R.id.addLayout));
        shadowOf(screen).clickMenuItem(R.id.settings);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.class.getName(), next.getComponent().getClassName());

        // android.R.id.home is the action bar's Up button.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());

        // A fresh screen checks Back on its own.
        PingStarter other = open();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
