/*
 * Activity that on creation only sets its form container layout as content and holds no state of
 * its own.
 */
package com.elnevo.hindicalender.java.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

public class AstrologerFormContainer extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astrologer_form_container);
    }
}
