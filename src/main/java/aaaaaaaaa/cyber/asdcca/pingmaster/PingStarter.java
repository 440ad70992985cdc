package aaaaaaaaa.cyber.asdcca.pingmaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen that starts and stops Background, mirrors network state in its buttons and status text,
 * and shows Wi-Fi details. It sends no pings itself.
 */
public class PingStarter extends AppCompatActivity {

    private TextView pingData;
    String ipAddress;
    Context context;
    boolean should = true;
    Button tickBox;
    LinearLayout happyGaming;
    Animation spinAnimation;
    Button spinner;
    String pingDataShow;
    InterstitialAd mInterstitialAd;
    SharedPreferences.Editor editor;
    LinearLayout addLayout;
    SharedPreferences sharedPreferences;
    TextView connectionSpeed;
    TextView signal;
    TextView ip;
    TextView frequency;
    WifiManager wifiManager;
    WifiInfo connectionInfo;
    NetworkInfo networkInfo;
    /**
     * Set by startPing and cleared by stopPing. While it is false, reconnect broadcasts leave the
     * stopped views as they are.
     */
    boolean authorized = false;
    Button starter;
    TextView status;
    Button stoper;
    ProgressBar pb;
    Timer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ping_starter);

        //Adding back button to go back
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
        }

        //Initiating SharedPreferences
        try {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sharedPreferences.edit();
        } catch (Exception e) {
        }

        //Initiating Variables and Views
        try {
            context = getApplicationContext();
            pingData = findViewById(R.id.resultText);
            connectionSpeed = findViewById(R.id.connectionSpeed);
            signal = findViewById(R.id.signal);
            ip = findViewById(R.id.ip);
            frequency = findViewById(R.id.frequency);
            tickBox = findViewById(R.id.tickBox);
            starter = findViewById(R.id.starter);
            stoper = findViewById(R.id.stopper);
            status = findViewById(R.id.status);
            happyGaming = findViewById(R.id.happyGaming);
            pb = findViewById(R.id.connectProBar);
            spinner = findViewById(R.id.spinner);
            addLayout = findViewById(R.id.addLayout);
        } catch (Exception e) {
        }

        //Initializing Google Interstitial Ad
        try {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.Inter));
        } catch (Exception e) {
        }
        requestNewInterstitial(); //loading the ad


        //Initiating text of pingDataShow to select region
        try {
            String packetSize = sharedPreferences.getString("packetSize",
                    getResources().getString(R.string.small));

            String pingMode = sharedPreferences.getString("pingMode",
                    getResources().getString(R.string.high));

            // This must be built before the startPing call at the end of onCreate, because
            // showPingData copies it into pingData. Saved values fall back to the small and high
            // strings when the settings were never stored.
            pingDataShow = getResources().getString(R.string.pingData) + "\n"
                    + getResources().getString(R.string.selectRegion) + " : " + packetSize
                    + "\n" + getResources().getString(R.string.pingFreq) + " : " + pingMode;

        } catch (Exception e) {
        }

        //Initializing Google Ad
        try {
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();

            mAdView.loadAd(adRequest);

            //Listener to listen to ad is loaded
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    addLayout.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            });
        } catch (Exception e) {
        }

        //initiating spin animation when service is on
        spinAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);

        // spinAnimation must be loaded first, since startPing starts it. serviceOn stays true
        // while Background is alive, so reopening this screen restores the running views and sends
        // the service another start command.
        if (sharedPreferences.getBoolean("serviceOn", false)) {
            startPing();
        }

        //Registering broadcast receiver on Activity
        try {
            registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
        }

        //Getting user information (eg. WiFi Signal)
        getInformation();
    }


    //on pressing back button
    @Override
    public void onBackPressed() {
        try {
            // finish runs on every path, including when the ad object was never created and
            // isLoaded throws.
            if (mInterstitialAd.isLoaded()) { //if the interstitial ad is loaded, do the following
                mInterstitialAd.show();
                finish();
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }


    //loading the interstitial ad
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest);
    }

    //getting user information (eg. WiFi Signal)
    private void getInformation() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.
                    getSystemService(Context.CONNECTIVITY_SERVICE);

            networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) { //checking if the network is available and connected
                if (networkInfo.isConnected()) {
                    // Details are read only from Wi-Fi. On mobile data these views keep whatever
                    // text they already had.
                    wifiManager = (WifiManager)
                            context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    connectionInfo = wifiManager.getConnectionInfo();

                    if (connectionInfo != null && wifiManager.isWifiEnabled()) {

                        //retrieving details and setting the text to the respective views
                        signal.setText(String.valueOf(connectionInfo.getRssi()) + " dBm");
                        try {
                            DhcpInfo dhcp = wifiManager.getDhcpInfo();
                            // formatIpAddress reads the int in little-endian byte order, e.g.
                            // 0x0101A8C0 is shown as 192.168.1.1. The value is the DHCP gateway
                            // address, shown under the IP label.
                            String address = Formatter.formatIpAddress(dhcp.gateway);
                            ip.setText("IP : " + address);

                            try {
                                connectionSpeed.setText(String.valueOf(connectionInfo.getLinkSpeed()) + " Mbps");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Broadcast Receiver to detect on off of data
    private BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                ConnectivityManager manager = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo ni = manager.getActiveNetworkInfo();
                Log.e("Activity_Network", "Activity_RECEIVED");
                // The offline branch runs whether or not a ping was started. The screen always
                // shows Offline and stops the spinner when the connection drops.
                if (ni != null && ni.isConnectedOrConnecting()) {
                    if (authorized) { //if authorized flag is true then do the following
                        try {
                            should = true;
                            starter.setVisibility(View.GONE);
                            stoper.setVisibility(View.VISIBLE);
                            tickBox.setVisibility(View.VISIBLE);
                            status.setText(getResources().getString(R.string.online));
                            getInformation();
                            spinner.startAnimation(spinAnimation);
                            try {
                                showPingData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                        }

                    }
                } else {
                    starter.setVisibility(View.VISIBLE);
                    stoper.setVisibility(View.GONE);
                    tickBox.setVisibility(View.GONE);
                    status.setText(getResources().getString(R.string.offline));
                    should = false;
                    happyGaming.setVisibility(View.GONE); //Hide the texts from the layout
                    pingData.setText(getResources().getString(R.string.checkInternet));
                    connectionSpeed.setText(getResources().getString(R.string.checkInternet));
                    spinner.clearAnimation();
                    if (timer != null) { // a start still waiting its 3 s does not go on
                        timer.cancel();
                        pb.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ew) {
            }
        }
    };

    //function to start ping with a 3 seconds of time
    public void startPingTouch(View view) {

        //Checking if the network is not available
        try {
            ConnectivityManager manager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = manager.getActiveNetworkInfo();
            if (ni != null && ni.isConnectedOrConnecting()) {

                // if its available show connecting
                status.setText(getResources().getString(R.string.connecting));
                pb.setVisibility(View.VISIBLE);
                try {
                    //creating timer to start the ping in 3 seconds
                    timer = new Timer();
                    // The timer fires on its own thread, so startPing, which changes views, is
                    // posted to the UI thread. During the 3000 ms the status reads connecting and
                    // the progress bar shows; startPing hides the bar again.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            PingStarter.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startPing();
                                }
                            });

                        }
                    }, 3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else { //if data is not enabled
                // Nothing is scheduled while offline, so the service is not started from this
                // path.
                Toast.makeText(context,
                        getResources().getString(R.string.checkInternet),
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }

    }


    //Method to set up all variables/
    public void startPing() {
        try {
            should = true;
            starter.setVisibility(View.GONE);
            pb.setVisibility(View.GONE);//updating state
            stoper.setVisibility(View.VISIBLE);
            tickBox.setVisibility(View.VISIBLE);
            happyGaming.setVisibility(View.VISIBLE);
            status.setText(getResources().getString(R.string.online));

            // starting service
            startService(new Intent(this, Background.class));
            // Calling startService on a Background that is already running only delivers another
            // onStartCommand. onCreate, and with it the ping loop, runs once per service instance.
            authorized = true;

            // starting animation
            spinner.startAnimation(spinAnimation);

            //showing the ping settings
            try {
                showPingData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Method to stop the ping
    public void stopPing(View view) {
        // stopService leads to Background.onDestroy, which clears serviceOn. authorized is
        // cleared, so a later reconnect broadcast leaves these views stopped.
        try {
            authorized = false;
            //updating the UI
            starter.setVisibility(View.VISIBLE);
            stoper.setVisibility(View.GONE);
            tickBox.setVisibility(View.GONE);
            status.setText(getResources().getString(R.string.offline));

            // stopping the service and animation
            stopService(new Intent(this, Background.class));
            happyGaming.setVisibility(View.GONE);
            should = false;
            pingData.setText(getResources().getString(R.string.stop));
            spinner.clearAnimation();
        } catch (Exception e) {

        }
    }


    //method to show the chosen packet size and ping mode; the pings run in Background
    private void showPingData() throws Exception {
        try {
            pingData.setText("");
            pingData.setText(pingDataShow);
        } catch (Exception e) {

        }

    }


    //unregistering broadcast receiver on destroying of the activity
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (timer != null) {
                timer.cancel();
            }
            if (networkStateReceiver != null) {//checking if the it is not null
                // onPause runs before onDestroy and has already unregistered the receiver.
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // which the try absorbs.
                unregisterReceiver(networkStateReceiver);
            }
        } catch (Exception e) {
        }
    }

    //on resuming the activity
    @Override
    public void onResume() {
        // This registration pairs with the unregister in onPause. pingDataShow is rebuilt so
        // values changed in Settings appear on return.
        try {

            //Registering broadcast receiver again
            registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            //Initiating texts for pingDataShow again
            String packetSize = sharedPreferences.getString("packetSize", getResources().getString(R.string.small));

            String pingMode = sharedPreferences.getString("pingMode", getResources().getString(R.string.high));

            pingDataShow = getResources().getString(R.string.pingData) + "\n"
                    + getResources().getString(R.string.selectRegion) + " : " + packetSize + "\n"
                    + getResources().getString(R.string.pingFreq) + " : " + pingMode;

            super.onResume();
        } catch (Exception e) {

        }
    }

    // on Pausing the activity
    @Override
    public void onPause() {
        try {
            super.onPause();

            //unregistering the receiver
            if (networkStateReceiver != null) {
                unregisterReceiver(networkStateReceiver);
            }
        } catch (Exception e) {
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pingmain_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Up goes through onBackPressed so it gets the same interstitial handling and finish.
            onBackPressed();
        } else if (id == R.id.settings) {
            startActivity(new Intent(PingStarter.this, Settings.class));
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;

    }


}
