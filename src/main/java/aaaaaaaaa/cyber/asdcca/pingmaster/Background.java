package aaaaaaaaa.cyber.asdcca.pingmaster;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Foreground service that repeats ping rounds to google.com while the network is up and shows an
 * Online or Offline notification. Its lifetime is mirrored in the serviceOn preference.
 */
public class Background extends Service {

    String channelId = "AntiLagersystem";
    String channelName = "AntiLagerYesSystem";
    NotificationManager notificationManager;
    PendingIntent contentIntent;
    Intent stoperIntent;
    PendingIntent stopIntent;
    boolean start = true;
    // True while a ping loop is alive, from the first one that onCreate starts until a timer finds
    // start cleared. A connect broadcast starts a new loop only when none is alive.
    boolean running = true;
    boolean authorized = false;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        //Initializing Shared Preferences
        try {
            Intent notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            contentIntent = PendingIntent.getActivity(this,
                    0, notificationIntent, 0);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Retrieve shared preferences
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            editor = sharedPreferences.edit();
            // Set to true here and to false in onDestroy. PingStarter opens in the running state
            // while this stays true.
            editor.putBoolean("serviceOn", true).apply();
        } catch (Exception e) {
        }

        // registering BroadCast Receiver on On-Off of the data switch
        try {
            registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
        }

        //Creating intent stopper that will stop the service
        stoperIntent = new Intent("stop.pingmaster.app");
        // Request code 4 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the same
        // action, so only the stop button of the latest notification fires. stopReceiver handles
        // this broadcast.
        stopIntent = PendingIntent.getBroadcast
                (this, 4, stoperIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        //Creating notification
        try {
            // Must run after contentIntent and stopIntent are built, because the notification uses
            // them as its tap target and stop action.
            BackgroundNotification(true);
        } catch (Exception e) {
        }

        //Starting the ping thread
        try {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        start = true;
                        // authorized stays false until this first ping thread runs. Until then,
                        // connect broadcasts are ignored and only the Offline path of the receiver
                        // acts.
                        authorized = true;
                        doPing();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("service", "Started");

        //Initiating stopper receiver to stop service
        registerReceiver(stopReceiver, new IntentFilter("stop.pingmaster.app"));

        // START_STICKY asks the system to recreate the service after it is killed. onCreate then
        // runs again and restarts the ping loop.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        try {
            editor.putBoolean("serviceOn", false).apply();
            // start is cleared here so a round already scheduled in startTimer skips its ping when
            // the timer fires.
            start = false;
            unregisterReceiver(stopReceiver);
            unregisterReceiver(networkStateReceiver);
            stopForeground(true); //Stopping the foreground service
        } catch (Exception e) {
        }

    }


    //method to do ping operation
    private void doPing() throws Exception {

        try {
            String ipAddress = "google.com";
            if (!TextUtils.isEmpty(ipAddress)) { //checking if the address is empty and not
                // One round is 10 pings with a 1000 ms timeout each, so an unreachable host takes
                // up to about 10 s before onFinished. Only timeTaken is logged; no result is kept.
                Ping.onAddress(ipAddress).setTimeOutMillis(1000).setTimes(10).doPing(new Ping.PingListener() {
                    @Override
                    public void onResult(PingResult pingResult) {
                        Log.e("PingService", pingResult.getTimeTaken() + " a");
                    }

                    @Override
                    public void onFinished(PingStats pingStats) {
                        try {
                            // A round that finishes or fails schedules the next one, so the loop
                            // goes on until start is cleared.
                            startTimer();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        try {
                            startTimer();
                        } catch (Exception ex) {
                        }
                    }
                });
            }
        } catch (Exception w) {
        }
    }


    //Starting timer to loop the ping after 3 seconds
    private void startTimer() {
        // A new Timer is made for each round. The next round starts 3000 ms after the previous one
        // finished, e.g. 10 fast replies and then a 3 s pause.
        try {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // This timer runs only this task, so its thread is ended here.
                    timer.cancel();
                    //recalling the ping function
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // start is read when the timer fires, not when the round is
                                // scheduled. Clearing it in onDestroy or on disconnect therefore
                                // ends the loop after the current round.
                                synchronized (Background.this) {
                                    running = start;
                                    if (start) {
                                        doPing();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();
                }
            }, 3000L);
        } catch (Exception ne) {
        }

    }

    //Receiver to detect the on off event of data switch
    private BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = manager.getActiveNetworkInfo();
            Log.e("Network", "RECEIVED");
            if (ni != null && ni.isConnectedOrConnecting()) {
                // Going offline clears start, which ends the loop. On reconnect start is set
                // back to true, and the loop is restarted here if it has already ended.
                if (authorized) { //if the authorized flag is true, do the follwing

                    //Updating notification to Online
                    BackgroundNotification(true);
                    synchronized (Background.this) {
                        start = true;
                        if (running) {
                            return;
                        }
                        running = true;
                    }

                    //calling the ping function
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                start = true;
                                doPing();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();
                }
            } else {
                //Updating notification to Offline
                BackgroundNotification(false);
                start = false;
            }
        }
    };

    //Receiver to detect intent to stop to the service
    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                stopForeground(true); //Stop the foreground service
                stopSelf(); //Stop the service
            } catch (Exception e) {
            }
        }
    };

    //Method to notify the notification
    public void BackgroundNotification(boolean status) {

        try {
            Log.e("NOTIFICATION", "CALLED");
            // Creating a channel with an id that already exists adds no second channel, so this
            // can run on every status change. IMPORTANCE_LOW shows it without sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(
                        channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(mChannel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder
                    (getBaseContext(), channelId)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .addAction(R.drawable.remove, getResources().getString(R.string.stop), stopIntent)
                    .setContentIntent(contentIntent);


            if (status) { //If network is available
                builder.setSmallIcon(R.drawable.notification_icon);
                builder.setContentText(getResources().getString(R.string.online));

            } else {
                builder.setSmallIcon(R.drawable.notification_icon);
                builder.setContentText(getResources().getString(R.string.offline));
            }

            Notification notification = builder.build();
            // Reusing the same id replaces the shown notification instead of posting another one.
            // The id passed to startForeground must not be 0.
            startForeground(R.string.id_not, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
