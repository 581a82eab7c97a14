/*
 * Shows the activity_pdf layout and keeps its web view in a public field; onCreate sets nothing
 * else on it.
 */
package com.elnevo.hindicalender.java.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

public class PDF extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        webView = findViewById(R.id.webView);

    }
}
