// Stand-in for the networktools ping library, which no registry here serves: a small replacement that really pings.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * A round of pings to one address, timed one by one on a thread of its own.
 */
public class Ping {

    public interface PingListener {

        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);

        void onError(Exception e);
    }

    private final String address;
    private int timeOutMillis = 1000;
    private int times = 1;

    private Ping(String address) {
        this.address = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public Ping setTimes(int times) {
        this.times = times;
        return this;
    }

    /**
     * Resolves the address, hands each timed try to onResult and then calls onFinished; a name
     * that does not resolve goes to onError.
     */
    public void doPing(final PingListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InetAddress inetAddress;
                try {
                    inetAddress = InetAddress.getByName(address);
                } catch (UnknownHostException e) {
                    listener.onError(e);
                    return;
                }
                for (int i = 0; i < times; i++) {
                    long begin = System.nanoTime();
                    try {
                        inetAddress.isReachable(timeOutMillis);
                    } catch (IOException e) {
                        // An unreachable try is timed like any other.
                    }
                    // Every try is reported with its elapsed time, reachable or not; the library's
                    // PingResult also flags reachability, which this one lacks.
                    listener.onResult(new PingResult((System.nanoTime() - begin) / 1e6f));
                }
                // These stats carry nothing here, whereas the library's PingStats holds counts and
                // times.
                listener.onFinished(new PingStats());
            }
        }).start();
    }
}
