/*
 * Opens a fresh MandirFragment in the shared player container when the mini player is tapped. It
 * is tagged "MandirFragment" and added to the back stack so Back restores the previous fragment;
 * the view's context must be an AppCompatActivity.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elnevo.hindicalender.R;

import app.horoscope.MandirFragment;

public final class OpenMandirFragmentListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        FragmentManager fragmentManager = ((AppCompatActivity) v.getContext()).getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        ft.replace(R.id.storiesPlayerContainer, new MandirFragment(), "MandirFragment");
        ft.addToBackStack((String) null);
        ft.commit();
    }
}
