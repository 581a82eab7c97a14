/*
 * Shows an offline screen whose retry button rechecks the network and, once online, starts a new
 * MainActivity and closes itself; while offline, a tap does nothing.
 */
package com.elnevo.hindicalender.java.hub;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

public class No_internet extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        Button btn=findViewById(R.id.retry);
        btn.setOnClickListener(view -> {
            ConnectivityManager connMan = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            // Same test as in MainActivity, so both screens agree on what counts as online.
            boolean isConnected =  (connMan.getActiveNetworkInfo() != null && connMan.getActiveNetworkInfo().isConnectedOrConnecting());
            if(isConnected) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
