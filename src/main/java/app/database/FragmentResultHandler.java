/*
 * Callback object with a single target, which each of its three callbacks casts to a different
 * fragment. As a LiveData observer it pushes reminder lists into ReminderFragment. As a Volley
 * error listener it hides AstrologerFormFragment's progress bar and logs a failure message. As a
 * Volley response listener it parses the mandir list for MandirFragment, rebuilds its list UI and
 * adds rows to mandir_image_table. No state is kept besides the target, so each instance must be
 * built with the fragment matching the callback it is registered for, or the cast throws
 * ClassCastException.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.calendar2.MandirFragment;
import app.reminder.FutureReminderAdapter;
import app.ui.MandirAdapter;

import com.google.gson.Gson;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import com.elnevo.hindicalender.kotlin.AstrologerFormFragment;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FragmentResultHandler implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener, androidx.lifecycle.Observer {
    public final Object target;

    public FragmentResultHandler(Object obj) {
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ReminderFragment reminderFragment = (ReminderFragment) this.target;
        List list = (List) obj;
        int fragmentId = ReminderFragment.DEFAULT_FRAGMENT_ID;
        Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
        FutureReminderAdapter upcomingAdapter = reminderFragment.getUpcomingAdapter();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The emitted list replaces the adapter's list wholesale rather than being merged, and the
        // whole adapter is then redrawn.
        upcomingAdapter.reminders = list;
        upcomingAdapter.notifyDataSetChanged();
        Log.d("MySpecialLogs", "ReminderFragmentLogs --> onViewCreated --> readAllData from Outside");
        // Visibility 8 (View.GONE) hides the upcoming section when the list is empty, and 0
        // (View.VISIBLE) shows it otherwise.
        if (list.isEmpty()) {
            Log.d("MySpecialLogs", "ReminderFragmentLogs --> onViewCreated --> readAllData in if");
            reminderFragment.getBinding().upcomingLayout.setVisibility(8);
        } else {
            Log.d("MySpecialLogs", "ReminderFragmentLogs --> onViewCreated --> readAllData in else");
            reminderFragment.getBinding().upcomingLayout.setVisibility(0);
        }
        // The empty view appears only when both adapters report zero items, checked after the
        // upcoming list has been replaced; for example, 0 upcoming but 2 today keeps the empty
        // view hidden.
        if (reminderFragment.getUpcomingAdapter().getItemCount() == 0 && reminderFragment.getTodaysAdapter().getItemCount() == 0) {
            reminderFragment.getBinding().emptyView.setVisibility(0);
        } else {
            reminderFragment.getBinding().emptyView.setVisibility(8);
        }
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        AstrologerFormFragment astrologerFormFragment = (AstrologerFormFragment) this.target;
        int noResult = AstrologerFormFragment.NO_RESULT;
        Intrinsics.checkNotNullParameter(astrologerFormFragment, "this$0");
        NetworkResponse networkResponse = error.networkResponse;
        // This default is kept whenever no rule below matches, for example a 403 response, or an
        // error with no response that is neither a timeout nor a connection failure.
        String str = "Unknown error";
        View progressBar = astrologerFormFragment.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // The progress bar is hidden before any branching, so it disappears on every error path.
        progressBar.setVisibility(8);
        if (networkResponse == null) {
            // getClass() is compared for exact equality, so a subclass of TimeoutError or
            // NoConnectionError does not match and falls back to "Unknown error".
            if (Intrinsics.areEqual(error.getClass(), TimeoutError.class)) {
                str = "Request timeout";
            } else if (Intrinsics.areEqual(error.getClass(), NoConnectionError.class)) {
                str = "Failed to connect server";
            }
        } else {
            byte[] data = networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "networkResponse.data");
            Charset charset = kotlin.text.Charsets.UTF_8;
            try {
                // The body is decoded as UTF-8 JSON that must hold both "status" and "message". If
                // either is missing or the body is not JSON, a JSONException is caught and the
                // message stays "Unknown error" even for a 404.
                JSONObject jSONObject = new JSONObject(new String(data, charset));
                String string = jSONObject.getString("status");
                String string2 = jSONObject.getString("message");
                Log.e("Error Status", string);
                Log.e("Error Message", string2);
                int statusCode = networkResponse.statusCode;
                if (statusCode == 404) {
                    str = "Resource not found";
                } else if (statusCode == 401) {
                    // stringPlus only concatenates, so the leading space in the literal is the
                    // separator: a 401 whose message is "Token expired" yields "Token expired
                    // Please login again".
                    str = Intrinsics.stringPlus(string2, " Please login again");
                } else if (statusCode == 400) {
                    str = Intrinsics.stringPlus(string2, " Check your inputs");
                } else if (statusCode == 500) {
                    str = Intrinsics.stringPlus(string2, " Something is getting wrong");
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
        // The chosen message is only written to the log; nothing here shows it to the user.
        Log.i("Error", str);
        error.printStackTrace();
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        MandirFragment mandirFragment = (MandirFragment) this.target;
        String str = (String) obj;
        ImageView imageView = MandirFragment.godImage;
        try {
            // An empty body skips everything, leaving the progress bars, the list and the database
            // as they were.
            if (!str.isEmpty()) {
                MandirAdapter.isPendingReload = true;
                MandirFragment.mainProgressBar.setVisibility(8);
                MandirFragment.afterNetProgressBar.setVisibility(8);
                // The response must be an object whose "data" field holds the array; optString
                // returns "" when the field is missing, and parsing "" as a JSONArray throws,
                // which the catch below handles.
                JSONArray jSONArray = new JSONArray(new JSONObject(str).optString("data"));
                // The list is cleared before parsing, so entries from an earlier response never
                // linger. This also happens when the new array turns out to be empty.
                MandirFragment.mandirList.clear();
                // isNull(0) is true for an empty array as well as for a null first element, so in
                // both cases the loop is skipped and the list stays empty.
                if (!jSONArray.isNull(0)) {
                    for (int index = 0; index < jSONArray.length(); index++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(index);
                        MandirSoundsModel model = new MandirSoundsModel();
                        // Every field is read with a strict getter, so a missing key throws and
                        // ends the loop; models added before that point stay in mandirList.
                        model.setGod_name(jSONObject.getString("god_name"));
                        model.setDescription(jSONObject.getString("description"));
                        model.setThumb(jSONObject.getString("thumb"));
                        model.setImage(jSONObject.getString("image"));
                        model.setSubscription(jSONObject.getString("subscription"));
                        model.setId(jSONObject.getInt("id"));
                        MandirFragment.mandirList.add(model);
                        Log.d("a", "selectzzzz apiResponse: " + MandirFragment.mandirList.toString());
                        // Rebuilt on every iteration: a copy of all models parsed so far when the
                        // subscription state equals 1, otherwise an empty list. The value left
                        // after the loop therefore reflects every parsed item.
                        MandirFragment.filteredList = mandirFragment.prefsHelper.getSubscriptionState() == 1 ? new ArrayList<>(MandirFragment.mandirList) : new ArrayList<>();
                        mandirFragment.refreshMandirList();
                        // The adapter and layout manager are re-created for each item while the
                        // fragment is attached. Once getActivity() returns null, the UI and
                        // database steps are skipped for the remaining items.
                        if (mandirFragment.getActivity() != null) {
                            androidx.fragment.app.FragmentActivity activity = mandirFragment.getActivity();
                            mandirFragment.prefsHelper.preferences.getString("is_subscription_expired", "");
                            mandirFragment.godsAdapter = new MandirAdapter(activity, MandirFragment.mandirList, 0);
                            mandirFragment.getActivity();
                            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the
                            // layout from being reversed.
                            MandirFragment.godsRecycler.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                            MandirFragment.godsRecycler.setAdapter(mandirFragment.godsAdapter);
                            MandirAdapter mandirAdapter = mandirFragment.godsAdapter;
                            if (mandirAdapter != null) {
                                mandirAdapter.notifyDataSetChanged();
                            }
                            SQLiteOpenHelper helper = mandirFragment.mandirRepository;
                            // The item at the current loop index is the one just appended, because
                            // the list was cleared before the loop.
                            int id = MandirFragment.mandirList.get(index).getId();
                            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                            // The id is bound as a query argument rather than spliced into the
                            // SQL; any matching row counts as existing.
                            Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM mandir_image_table WHERE mandir_img_id =? ", new String[]{String.valueOf(id)});
                            boolean exists = false;
                            if (rawQuery != null) {
                                if (rawQuery.getCount() > 0) {
                                    Log.d("a", "checkCursorzzz if: ");
                                    exists = true;
                                } else {
                                    Log.d("a", "checkCursorzzz else: ");
                                }
                                // The cursor is closed before any insert so it is not left open; a
                                // null cursor leaves exists false, which leads to an insert.
                                rawQuery.close();
                            }
                            if (!exists) {
                                SQLiteOpenHelper dbHelper = mandirFragment.mandirRepository;
                                int imageId = MandirFragment.mandirList.get(index).getId();
                                List list = MandirFragment.mandirList;
                                // The stored value is the JSON of the whole mandirList at this
                                // point, not just the current model: on the third item, for
                                // example, it holds all three models.
                                String json = new Gson().toJson(list);
                                SQLiteDatabase writableDatabase2 = dbHelper.getWritableDatabase();
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("mandir_img_id", Integer.valueOf(imageId));
                                contentValues.put("mandir_image", json);
                                writableDatabase2.insert("mandir_image_table", null, contentValues);
                            }
                        }
                    }
                }
            }
        } catch (JSONException exception) {
            // A parse failure at any step is only logged, so UI and database changes made before
            // the failure remain.
            Log.e("a", new StringBuilder("getMandirApi Exp : ").append(exception.getMessage()).toString());
            exception.printStackTrace();
        }
    }
}
