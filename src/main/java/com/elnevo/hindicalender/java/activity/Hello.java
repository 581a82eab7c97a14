/*
 * Shows activity_hello for 2000 ms via a Handler, then opens MainActivity and finishes, so Back
 * from MainActivity does not return here.
 */
package com.elnevo.hindicalender.java.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

public class Hello extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hello);

        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                startActivity(new Intent(Hello.this, MainActivity.class));
                finish();
            }
        }, 2000);

    }
}
