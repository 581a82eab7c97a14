/*
 * Groups four stateless callbacks in one class, with four interchangeable public instances. It
 * reports the app's target SDK version as a string, provides a cursor function that says whether
 * the cursor can move to another row, prints request errors and reads a PercentRating from a
 * Bundle.
 */
package app.datastore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Bundle;

import app.callback.Bundleable;
import app.callback.PercentRating;
import app.libinfo.LibraryVersionComponents;
import app.player.StoriesPlayerFragment;
import checks.Assertions;
import network.NetworkError;
import network.RequestCallbacks;
import network.RequestError;
import network.TimeoutError;

import java.util.Objects;

public final class SdkCallbacks implements SqlEventStore.Function, Bundleable.Creator,
        LibraryVersionComponents.VersionExtractor, RequestCallbacks.ErrorListener {
    public static final SdkCallbacks cursorReader = new SdkCallbacks();
    public static final SdkCallbacks sdkReader = new SdkCallbacks();
    public static final SdkCallbacks floatReader = new SdkCallbacks();
    public static final SdkCallbacks spareReader = new SdkCallbacks();

    @Override
    public String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // A missing ApplicationInfo yields an empty string; otherwise a target of 34 becomes "34".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public Object apply(Object arg0) {
        // On a freshly opened cursor this is true only if the query matched at least one row.
        return Boolean.valueOf(((Cursor) arg0).moveToNext());
    }

    @Override
    public void onError(RequestError error) {
        StoriesPlayerFragment.Companion companion = StoriesPlayerFragment.companion;
        if (error.response == null && !Objects.equals(error.getClass(), TimeoutError.class)) {
            Objects.equals(error.getClass(), NetworkError.class);
        }
        error.printStackTrace();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Field 0 must hold the type tag 1; a missing key reads as -1 and fails the check.
        Assertions.checkArgument(bundle.getInt(PercentRating.keyForField(0), -1) == 1);
        float f = bundle.getFloat(PercentRating.keyForField(1), -1.0f);
        // A value of -1.0 marks an absent rating and selects the unrated constructor; for example,
        // 42.5 gives a rating of 42.5 percent.
        return f == -1.0f ? new PercentRating() : new PercentRating(f);
    }
}
