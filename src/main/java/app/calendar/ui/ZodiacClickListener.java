/*
 * Click handler for HoroScopeDetailActivity that starts ZodiacSignActivity whatever view was
 * clicked. The intent carries no extras.
 */
package app.calendar.ui;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;
import com.elnevo.hindicalender.kotlin.activity.ZodiacSignActivity;

public final class ZodiacClickListener implements View.OnClickListener {
    public final HoroScopeDetailActivity activity;

    public ZodiacClickListener(HoroScopeDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ZodiacSignActivity.class));
    }
}
