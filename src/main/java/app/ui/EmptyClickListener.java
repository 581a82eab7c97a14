/*
 * Click handler that casts the tapped view's context to an AppCompatActivity and does nothing
 * else.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AppCompatActivity context = (AppCompatActivity) v.getContext();
    }
}
