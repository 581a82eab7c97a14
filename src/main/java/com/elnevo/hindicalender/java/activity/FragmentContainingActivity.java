/*
 * Hosts one fragment chosen by the "position" extra: 0 or a missing extra loads MandirFragment,
 * and 1 loads HoroscopeFragment. The chosen fragment replaces whatever is in R.id.frameLayout
 * through a single committed transaction.
 */
package com.elnevo.hindicalender.java.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elnevo.hindicalender.R;

import app.horoscope.MandirFragment;
import app.horoscope.HoroscopeFragment;

public class FragmentContainingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_containing);
        int intExtra = getIntent().getIntExtra("position", 0);
        androidx.fragment.app.FragmentTransaction transaction;
        Fragment fragment;
        switch (intExtra) {
            case 0:
                transaction = getSupportFragmentManager().beginTransaction();
                fragment = new MandirFragment();
                break;
            case 1:
                transaction = getSupportFragmentManager().beginTransaction();
                fragment = new HoroscopeFragment();
                break;
            // Any other position returns before a transaction is built, leaving the frame empty.
            default:
                return;
        }
        transaction.replace(R.id.frameLayout, fragment, null);
        transaction.commit();

    }

}
