/*
 * Entry activity with no screen of its own.
 */
package aaaaaaaaa.cyber.asdcca.pingmaster;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher, also opened by Background's notification: it opens the ping screen and closes.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, PingStarter.class));
        // Finishing keeps it off the back stack, so Back on the ping screen does not return here.
        finish();
    }
}
