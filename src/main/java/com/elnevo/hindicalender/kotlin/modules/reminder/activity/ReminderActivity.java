package com.elnevo.hindicalender.kotlin.modules.reminder.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.elnevo.hindicalender.R;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Reminder screen that always shows in Hindi and requires two fragment containers in its layout.
 */
public final class ReminderActivity extends AppCompatActivity {
    public ReminderActivity(){
        new LinkedHashMap();
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The locale is applied before inflation so the layout's strings resolve against it.
        String lowerCase = "hi".toLowerCase();
        configuration.setLocale(new Locale(lowerCase));
        resources.updateConfiguration(configuration, displayMetrics);
        final View drillInd = getLayoutInflater().inflate(R.layout.activity_reminder, null, false);
        // i records which required view was checked last, so the error names the missing one.
        int i = R.id.fl_container;
        if (((FragmentContainerView) ViewBindings.findChildViewById(drillInd, R.id.fl_container)) != null) {
            i = R.id.fragmentContainerView;
            if (((FragmentContainerView) ViewBindings.findChildViewById(drillInd, R.id.fragmentContainerView)) != null) {
                // The root view must be a ConstraintLayout, or this cast throws.
                setContentView((ConstraintLayout) drillInd);

                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(drillInd.getResources().getResourceName(i)));
    }
}
