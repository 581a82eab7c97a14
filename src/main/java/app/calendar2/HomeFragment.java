/*
 * Builds the home screen: a two-column grid of eight feature tiles and a banner showing the newest
 * feed item, taken from a remote API or from the LastFeeds table of a local SQLite database.
 * refreshFeeds picks between the two using a time kept in SessionManager preferences; a network
 * call is allowed once that time has passed, and the time is then moved two hours ahead.
 * fetchLatestFeed shows and saves the first item of the response, then calls syncFeedsToDb; every
 * parse or network failure falls back to loadFeedsFromDb. latestFeeds holds the fetched item and
 * cachedFeeds the rows last read from the database.
 */
package app.calendar2;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.HomeAdapter;
import app.ui.PlaylistAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.FeedsModel;
import com.elnevo.hindicalender.java.model.HomeModel;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import app.calendar.CalendarDatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import preferences.SessionManager;

import session.AppSession;

public class HomeFragment extends Fragment {
    public RecyclerView homeRecycler;
    /**
     * Tile data for the grid. It is cleared and refilled in onCreateView, so its order is the
     * order in which the tiles appear.
     */
    public ArrayList<HomeModel> homeItems = new ArrayList<>();
    /**
     * Rows last read from LastFeeds by loadFeedsFromDb; syncFeedsToDb compares fetched items
     * against these by position.
     */
    public ArrayList<FeedsModel> cachedFeeds = new ArrayList<>();
    /**
     * Items from the last fetch. fetchLatestFeed clears this list and adds one item, so it holds
     * at most one item afterwards.
     */
    public ArrayList<FeedsModel> latestFeeds = new ArrayList<>();
    /**
     * Created on the first fetch and reused by every later fetch, including retries.
     */
    public RequestQueue requestQueue;
    public ImageView latestImage;

    public TextView latestFeedText;
    /**
     * Created in onCreateView or setUserVisibleHint when still null; every database read and write
     * in this class goes through it.
     */
    public CalendarDatabaseHelper dbHelper;
    public RelativeLayout feedsLayout;
    public Button retryButton;
    public ProgressBar retryProgressBar;
    /**
     * Set in onCreateView; refreshFeeds reads and writes the next allowed call time through its
     * prefs and editor.
     */
    public SessionManager preferences;

    /**
     * Walks latestFeeds by index and compares each item's updated_at, ignoring case, with the
     * cached item at the same index. When they differ, it writes the item's title, image and
     * update time into the LastFeeds row whose last_feeds_id equals the item's id. Nothing is
     * written when either list is empty. Example: a fetched item with id 7 and stamp X against
     * cached item 0 with stamp Y gives one update of row 7; equal stamps give no write.
     */
    public static void syncFeedsToDb(HomeFragment fragment) {

        for (int i = 0; i < fragment.latestFeeds.size(); i++) {
            if (fragment.latestFeeds == null || fragment.cachedFeeds == null || fragment.latestFeeds.size() <= 0 || fragment.cachedFeeds.size() <= 0) {
                continue;
            }
            if (fragment.cachedFeeds.size() >= i) {
                // Store the feed again only when its update time changed
                if (!fragment.latestFeeds.get(i).getUpdated_at().equalsIgnoreCase(fragment.cachedFeeds.get(i).getUpdated_at())) {
                    String queryFeeds = fragment.latestFeeds.get(i).getId();
                    String todaysFeeds = fragment.latestFeeds.get(i).getTitle();
                    String todaysFeedsImage = fragment.latestFeeds.get(i).getImage();
                    String updatedAt = fragment.latestFeeds.get(i).getUpdated_at();
                    // The writable database is fetched for each changed item. An update that
                    // matches no row changes nothing.
                    SQLiteDatabase db = fragment.dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("last_feeds", todaysFeeds);
                    values.put("last_feeds_image", todaysFeedsImage);
                    values.put("updatedAt", updatedAt);
                    db.update("LastFeeds", values, "last_feeds_id = ?", new String[]{String.valueOf(queryFeeds)});
                }
            }
        }
    }

    /**
     * Reads every LastFeeds row, copies each into cachedFeeds and shows it in the banner. It then
     * shows the banner if any row existed, or the retry button if none did.
     */
    public final void loadFeedsFromDb() {

        ArrayList<FeedsModel> feedsDbArray = new ArrayList<>();
        Cursor cursor = dbHelper.getWritableDatabase().rawQuery("SELECT * FROM LastFeeds", null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                FeedsModel dbModel = new FeedsModel();
                // Columns are read by position: 1 is the title, 2 the image, 3 the id and 4 the
                // update time. Column 0 is not read, so this depends on the table's column order.
                dbModel.setTitle(cursor.getString(1));
                dbModel.setImage(cursor.getString(2));
                dbModel.setId(cursor.getString(3));
                dbModel.setUpdated_at(cursor.getString(4));
                feedsDbArray.add(dbModel);
                Log.d("a", "checkkkdataaz GetDb: " + feedsDbArray.toString());
            } while (cursor.moveToNext());
        }
        cursor.close();

        if (feedsDbArray.size() != 0) {
            // cachedFeeds is cleared only when rows were found, so an empty table leaves the
            // earlier cache in place.
            cachedFeeds.clear();
            for (int i = 0; i < feedsDbArray.size(); i++) {
                final FeedsModel feedsModel = new FeedsModel();
                feedsModel.setTitle(feedsDbArray.get(i).getTitle());
                feedsModel.setImage(feedsDbArray.get(i).getImage());
                feedsModel.setUpdated_at(feedsDbArray.get(i).getUpdated_at());
                feedsModel.setId(feedsDbArray.get(i).getId());

                // Each row overwrites the banner text and image, so with several rows the last row
                // read stays on screen.
                latestFeedText.setText(feedsModel.getTitle());
                if (getActivity()!=null)
                {
                    Glide.with(getActivity()).load("https://media.service.example/public/images/" + feedsModel.getImage()).into(latestImage);
                }

                cachedFeeds.add(feedsModel);
            }
        }

        // With rows, the banner shows and the retry controls hide. With none, the banner hides and
        // only the retry button remains. The progress bar is hidden in both cases.
        if (feedsDbArray.size() != 0) {
            Log.d("a", "hitApisss If 5: ");
            feedsLayout.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.GONE);
            retryProgressBar.setVisibility(View.GONE);
        } else {
            Log.d("a", "hitApisss If 4: ");
            retryProgressBar.setVisibility(View.GONE);
            feedsLayout.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The stored value is the earliest time of the next allowed call, not the time of the last
     * call. Example: a call at 10:00 stores 12:00. Refreshes at 11:30 read the database, and the
     * first refresh after 12:00 stores a time two hours on and fetches again.
     */
    public final void refreshFeeds() {

        // Call the API at most once every two hours, else load data from cache
        if (preferences.prefs.getLong(SessionManager.KEY_LAST_API_CALL, 0) == 0) {

            // A zero value means no time has been stored yet, so the first run goes to
            // fetchLatestFeed.
            final Calendar c = Calendar.getInstance();
            c.add(Calendar.HOUR_OF_DAY, 2);
            // The new time is committed before the request is queued, so the window moves ahead
            // even if the fetch then fails; a failed fetch falls back to the database.
            preferences.editor.putLong(SessionManager.KEY_LAST_API_CALL, c.getTimeInMillis());
            preferences.editor.commit();
            fetchLatestFeed();
            Log.d("a", "hitApisss If: ");
        } else {
            long apiLastTime = preferences.prefs.getLong(SessionManager.KEY_LAST_API_CALL, 0);
            Date date4 = new Date(apiLastTime);

            final Calendar cal = Calendar.getInstance();
            Date date3 = new Date(cal.getTimeInMillis());
            // Only a current time strictly after the stored time opens a new fetch; an equal time
            // still reads the database.
            if (date3.after(date4)) {

                final Calendar c = Calendar.getInstance();
                // add two hours
                c.add(Calendar.HOUR_OF_DAY, 2);
                preferences.editor.putLong(SessionManager.KEY_LAST_API_CALL, c.getTimeInMillis());
                preferences.editor.commit();
                fetchLatestFeed();
                Log.d("a", "hitApisss If 2: ");
            } else {
                Log.d("a", "hitApisss If 3: ");
                loadFeedsFromDb();
            }
        }
    }


    /**
     * Binds the views, prepares the database helper and preferences, then runs refreshFeeds.
     * refreshFeeds needs all of these, including the banner views, to be set first.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        if (!isAdded() || getActivity() == null) {
            return view; // Fragment is not added, return
        }

        AppSession.activity = getActivity();
        AppSession.init();

        latestFeedText = (TextView) view.findViewById(R.id.tvLatestFeed);
        homeRecycler = (RecyclerView) view.findViewById(R.id.homeRecycler);
        latestImage = (ImageView) view.findViewById(R.id.ivLatestImage);
        TextView tvViewMore = (TextView) view.findViewById(R.id.tvViewMore);
        feedsLayout = (RelativeLayout) view.findViewById(R.id.relFeeds);
        retryButton = (Button) view.findViewById(R.id.btnRetry);
        retryProgressBar = (ProgressBar) view.findViewById(R.id.retryProgressBar);

        if (dbHelper == null) {
            dbHelper = new CalendarDatabaseHelper(getActivity());
        }
        // here we are getting the writable database as we want to put data
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        //Preferences
        preferences = new SessionManager(getActivity());

        homeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        homeRecycler.setAdapter(new HomeAdapter(getActivity(), new ArrayList<HomeModel>()));

        refreshFeeds();

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Online, the progress bar and banner show and the button hides while the fetch
                // runs, and the fetch's callbacks set the final state. Offline, the no-internet
                // dialog opens and only the retry button stays visible.
                if (isNetworkAvailable()) {
                    retryProgressBar.setVisibility(View.VISIBLE);
                    fetchLatestFeed();
                    retryButton.setVisibility(View.GONE);
                    feedsLayout.setVisibility(View.VISIBLE);
                } else {
                    showNoInternetDialog();
                    retryProgressBar.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                    feedsLayout.setVisibility(View.GONE);
                }
            }
        });

        ArrayList<MandirSoundsModel> mandirSoundsModelArrayList = PlaylistAdapter.playlist;
        homeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        if (getActivity() != null) {
            homeRecycler.setAdapter(new HomeAdapter(getActivity(), new ArrayList<HomeModel>()));

            if (getActivity() != null) {
                // Cleared first so that a recreated view does not append a second set of tiles to
                // the retained list.
                homeItems.clear();
                homeItems.add(new HomeModel(R.drawable.mandir_new, getActivity().getString(R.string.strings_mandir)));
                homeItems.add(new HomeModel(R.drawable.horoscope_new, getActivity().getString(R.string.strings_rashifal)));
                homeItems.add(new HomeModel(R.drawable.calendar_new, getActivity().getString(R.string.strings_calendar)));
                homeItems.add(new HomeModel(R.drawable.holiday, getActivity().getString(R.string.strings_holidays)));
                homeItems.add(new HomeModel(R.drawable.muhurat_new, getActivity().getString(R.string.strings_muhurat)));
                homeItems.add(new HomeModel(R.drawable.puja, getActivity().getString(R.string.strings_pooja)));
                homeItems.add(new HomeModel(R.drawable.notes_new, getActivity().getString(R.string.strings_notes)));
                homeItems.add(new HomeModel(R.drawable.feedback_new, getActivity().getString(R.string.strings_feedback)));
                homeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                homeRecycler.setAdapter(new HomeAdapter(getActivity(), homeItems));
            }
        }

        // Switch the main pager's tab
        feedsLayout.setOnClickListener(new MainTabClickListener());

        ImageView user_profile = (ImageView) getActivity().findViewById(R.id.user_profile);

        return view;
    }

    //Display latest feed
    public final void fetchLatestFeed() {
        // Requests the latest feed and reads only the first element of the "data" array, then
        // shows its title and image, saves it through dbHelper and runs syncFeedsToDb. Example: if
        // the "data" array is empty, getJSONObject(0) throws; like a missing field or a network
        // error, this ends in loadFeedsFromDb.
        final String JSON_URL = "https://service.example/api/m1/" +
                "get-feed-last/calendar_main";


        //Creating a string request

        final StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.d("a", "checkApiCalls home: ");


                            feedsLayout.setVisibility(View.VISIBLE);
                            retryProgressBar.setVisibility(View.GONE);

                            latestFeeds.clear();
                            //getting the first object of the json array
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            JSONObject obj1 = jsonArray.getJSONObject(0);
                            //creating model object
                            final FeedsModel feedsModel = new FeedsModel();

                            feedsModel.setTitle(obj1.getString("title"));
                            feedsModel.setSummary(obj1.getString("summary"));
                            feedsModel.setDescription(obj1.getString("description"));
                            feedsModel.setThumb(obj1.getString("thumb"));
                            feedsModel.setImage(obj1.getString("image"));
                            feedsModel.setId(obj1.getString("id"));
                            feedsModel.setUpdated_at(obj1.getString("updated_at"));

                            latestFeedText.setText(feedsModel.getTitle());
                            if (getActivity()!=null)
                            {
                                Glide.with(getActivity()).load("https://media.service.example/public/images/" + feedsModel.getImage()).into(latestImage);
                            }

                            latestFeeds.add(feedsModel);

                            //Save feed to database
                            dbHelper.saveLastFeeds(feedsModel.getTitle(), feedsModel.getImage(),
                                    feedsModel.getId(), feedsModel.getUpdated_at());

                            //Synchronise Data
                            HomeFragment.syncFeedsToDb(HomeFragment.this);


                        } catch (JSONException e) {
                            // A JSONException thrown after latestFeeds was cleared leaves that
                            // list empty, and the banner and retry state then come from the
                            // database read.
                            loadFeedsFromDb();
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors show the cached rows; if there are none, the
                        // retry button appears.
                        loadFeedsFromDb();
                    }
                });
        // Add the request to the RequestQueue.
        if (requestQueue == null) {
            // Without an attached activity no queue can be made, so the request is dropped and the
            // views keep their current state.
            if (getActivity() == null) {
                return;
            }
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(stringRequest);
    }

    /**
     * True only when the fragment has an activity and the active network reports connected; no
     * active network, or no activity, gives false.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = null;
        if (getActivity() != null) {
            connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a custom dialog with no title over a transparent window background, but only while the
     * activity exists and is not finishing.
     */
    public final void showNoInternetDialog() {
        if (getActivity() == null) {
            return;
        }
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnRetry = (Button) dialog.findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is dismissed before the recheck. If the device is still offline, a
                // new dialog opens, so the user can keep retrying or press back.
                if (isNetworkAvailable()) {
                    retryProgressBar.setVisibility(View.VISIBLE);
                    feedsLayout.setVisibility(View.VISIBLE);
                    retryButton.setVisibility(View.GONE);
                    fetchLatestFeed();
                } else {
                    showNoInternetDialog();
                }
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
                // Returning true for every key consumes all key events: back is handled only by
                // the branch above, and other keys do nothing.
                return true;
            }
        });
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * When the pager marks this page visible and the fragment is attached, refreshFeeds runs
     * again. Returning to the page after the two-hour window therefore fetches a new feed; within
     * the window the database copy is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refresh when the fragment becomes visible
        if (isVisibleToUser) {
            if (isAdded() && getActivity() != null) {
                refreshFeeds();
                if (dbHelper == null) {
                    dbHelper = new CalendarDatabaseHelper(getActivity());
                }
                // here we are getting the writable database as we want to put data
                SQLiteDatabase db = dbHelper.getWritableDatabase();

            }
        }
    }

}
