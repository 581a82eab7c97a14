package com.elnevo.hindicalender.rough;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

/**
 * Bare demo activity that only shows its layout.
 */
public class AppOpenAdDemo extends AppCompatActivity {
    public AppOpenAdDemo(){
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_open_ad_demo);
    }
}
