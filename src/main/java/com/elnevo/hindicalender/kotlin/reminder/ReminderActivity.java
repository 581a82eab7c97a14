/*
 * Applies the "hi" locale to the app resources, then inflates the reminder layout and installs it
 * as content only if both fragment container views are in it. The locale is changed before
 * inflation so that the inflated views take their resources in that locale. If a container is
 * missing, onCreate ends with a NullPointerException whose message names the absent view ID.
 */
package com.elnevo.hindicalender.kotlin.reminder;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import com.elnevo.hindicalender.R;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.getResources()");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.getDisplayMetrics()");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "resources.getConfiguration()");
        // Configuration.setLocale exists from API 17; older devices get the public locale field
        // assigned directly, which gives the same result.
        if (Build.VERSION.SDK_INT >= 17) {
            String lowerCase = "hi".toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            configuration.setLocale(new Locale(lowerCase));
        } else {
            String lowerCase = "hi".toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            configuration.locale = new Locale(lowerCase);
        }
        // Applies the changed configuration with the current display metrics, so lookups after
        // this line, including the inflation below, use the new locale.
        resources.updateConfiguration(configuration, displayMetrics);
        // Inflated with no parent and not attached, so the layout root itself is returned and
        // later becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_reminder, null, false);
        // Both fragment containers must be present in the inflated layout.
        int missingId = R.id.fl_container;
        if (ViewBindings.findChildViewById(view, R.id.fl_container) != null) {
            missingId = R.id.fragmentContainerView;
            if (ViewBindings.findChildViewById(view, R.id.fragmentContainerView) != null) {
                // The layout root must be a ConstraintLayout; any other root type fails this cast
                // with a ClassCastException.
                setContentView((ConstraintLayout) view);
                return;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public ReminderActivity() {
        new LinkedHashMap<>();
    }
}
