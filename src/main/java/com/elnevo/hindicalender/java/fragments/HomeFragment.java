/*
 * Drives the home screen: a two-column grid of feature tiles, a card with the latest feed item, a
 * confirm-exit dialog on back press, and interstitial and native ads that are shown only to
 * unsubscribed users. onCreateView wires the views and starts the ad loads. It then checks a
 * stored next-fetch time to decide between requesting the latest feed over the network and showing
 * the copy kept in the LastFeeds table. fetchLatestFeed parses the reply into latestFeeds, saves
 * it, and calls saveUpdatedFeeds, which compares it with cachedFeeds as filled by loadFeedsFromDb;
 * a network or parse failure falls back to loadFeedsFromDb. Tile clicks go through
 * onHomeItemClicked, which uses a static click counter to decide when an interstitial comes first,
 * and openHomeItem maps the tile position to a fragment transaction or an activity.
 */
package com.elnevo.hindicalender.java.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import session.SessionManager;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.HolidaysActivity;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MuhuratActivity;
import com.elnevo.hindicalender.java.activity.NotesActivity;
import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;
import com.elnevo.hindicalender.java.hub.MainActivity;
import com.elnevo.hindicalender.java.model.FeedsModel;
import com.elnevo.hindicalender.java.model.HomeModel;

import app.almerex.GeetaFragment;
import app.player.MyStoriesFragment;
import app.horoscope.CalendarFragment;
import app.horoscope.HoroscopeFragment;
import app.horoscope.MandirFragment;
import app.horoscope.HomeAdCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import app.horoscope.HomeAdLoadListener;
import app.horoscope.EmptyAdLoadListener;
import app.horoscope.VideoReadyCallback;
import app.horoscope.DismissDialogClickListener;
import app.horoscope.HomeFragmentToggleListener;
import app.horoscope.OpenFeedClickListener;
import app.horoscope.CloseClickListener;

import adapters.HomeAdapter;
import calendar.db.CalendarDatabase;
import constants.AppConstants;
import globals.AppGlobals;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements HomeAdapter.HomeClickListener {

    /**
     * Copy of the last LastFeeds row that loadFeedsFromDb processed; it is rebuilt for every row,
     * so after the loop it holds the final row.
     */
    public FeedsModel latestFeed;
    public ImageView latestFeedImage;
    public TextView latestFeedTitle;
    public com.android.volley.RequestQueue requestQueue;
    public CalendarDatabase dbHelper;
    public SessionManager sessionManager;
    public NativeAd nativeAd;
    public RecyclerView homeRecycler;
    /**
     * Rows read from LastFeeds by loadFeedsFromDb. saveUpdatedFeeds compares them with latestFeeds
     * index by index, so it stays empty until loadFeedsFromDb has run with a non-empty table.
     */
    public ArrayList<FeedsModel> cachedFeeds =new ArrayList<>();
    /**
     * Feeds parsed from the latest network response; each successful response clears it first,
     * then adds the one item it reads.
     */
    public ArrayList<FeedsModel> latestFeeds =new ArrayList<>();
    /**
     * Exit confirmation dialog built in onCreateView and shown by the back callback registered in
     * onViewCreated.
     */
    public Dialog closeDialog;
    /**
     * The back handler binds and shows the native ad only when both this field and nativeAd are
     * non-null; neither is assigned anywhere in this class.
     */
    public NativeAdView nativeAdView;
    public TextView yesButton;
    public TextView noButton;
    public FrameLayout nativeAdContainer;
    public RelativeLayout feedsLayout;
    public Button retryButton;
    public ProgressBar retryProgressBar;
    /**
     * Set by the load callback in loadInterstitialAd and set to null on load failure;
     * onHomeItemClicked checks it for null to choose between showing an ad and loading a new one.
     */
    public InterstitialAd interstitialAd;
    /**
     * Static, so the count is shared by every HomeFragment instance and is not reset when the view
     * or fragment is recreated within the same process.
     */
    public static int adClickCount = 0;
    public ArrayList<HomeModel> homeItems =new ArrayList<>();

    /**
     * Writes changed feeds back to LastFeeds. Entry i of latestFeeds is compared with entry i of
     * cachedFeeds by updated_at, ignoring case, and the row whose last_feeds_id equals the new
     * feed's id gets its title, image and updatedAt replaced. For example, a cached entry with
     * updated_at "t1" and a fetched entry with "t2" make the row update; equal stamps leave the
     * row alone. Nothing is written when either list is empty.
     */
    public static void saveUpdatedFeeds(HomeFragment homeFragment) {
        for (int i = 0; i < homeFragment.latestFeeds.size(); i++) {
            if(homeFragment.latestFeeds !=null&&homeFragment.cachedFeeds!=null &&  homeFragment.latestFeeds.size()>0 &&  homeFragment.cachedFeeds.size()>0&& (  homeFragment.cachedFeeds.size()>=i &&!homeFragment.latestFeeds.get(i).getUpdated_at().equalsIgnoreCase( homeFragment.cachedFeeds.get(i).getUpdated_at())  ) ) {
                String id = homeFragment.latestFeeds.get(i).getId();
                String title = homeFragment.latestFeeds.get(i).getTitle();
                String image = homeFragment.latestFeeds.get(i).getImage();
                String updatedAt = homeFragment.latestFeeds.get(i).getUpdated_at();
                // A writable database is opened for each changed entry and closed right after its
                // single update.
                SQLiteDatabase writableDatabase = homeFragment.dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("last_feeds", title);
                values.put("last_feeds_image", image);
                values.put("updatedAt", updatedAt);
                writableDatabase.update("LastFeeds", values, "last_feeds_id = ?", new String[]{String.valueOf(id)});
                writableDatabase.close();
            }
        }
    }

    /**
     * Unlike the other navigation helpers, this one does not check isStateSaved() before committing. It
     * adds instead of replacing.
     */
    public final void showCalendarFragment() {
        // Logs whether getActivity() is null just before it is dereferenced on the next line.
        AppConstants.debugLog("CheckInterrrrzzz",getActivity()!=null?"GetActivity NOT Null":"GetActivity Null","");
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        CalendarFragment storiesListFragment = new CalendarFragment();
        // The calendar is pushed onto the back stack in storiesListContainer, so a back press pops
        // it and shows whatever was under it.
        transaction.add(R.id.storiesListContainer, storiesListFragment, "NewCalendarFragment");
        transaction.addToBackStack(null);

        transaction.commit();

    }

    /**
     * Reloads the saved feeds from LastFeeds into cachedFeeds, shows the last one on the feed
     * card, and switches the card or the retry button into view. It is the fallback for fetch
     * errors and JSON errors, and the normal path when the next fetch time has not passed.
     */
    public final void loadFeedsFromDb() {
        ArrayList<FeedsModel> savedFeeds;
        Cursor cursor = null;
        try {
            savedFeeds = new ArrayList<>();
            // Columns are read by position (1 title, 2 image, 3 id, 4 updated_at, column 0
            // skipped), so this depends on the column order of the LastFeeds table.
            cursor = dbHelper.getWritableDatabase().rawQuery("SELECT * FROM LastFeeds", null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    FeedsModel model = new FeedsModel();
                    model.setTitle(cursor.getString(1));
                    model.setImage(cursor.getString(2));
                    model.setId(cursor.getString(3));
                    model.setUpdated_at(cursor.getString(4));
                    savedFeeds.add(model);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e("a", "getLastFeedsFromDb Exp: " + e.getMessage());
            savedFeeds = new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // cachedFeeds is cleared only when rows were found, so an empty or failed read keeps the
        // entries from an earlier load.
        if (savedFeeds.size() != 0) {
            cachedFeeds.clear();
            for (int i = 0; i < savedFeeds.size(); i++) {
                latestFeed = new FeedsModel();
                latestFeed.setTitle(savedFeeds.get(i).getTitle());
                latestFeed.setImage(savedFeeds.get(i).getImage());
                latestFeed.setUpdated_at(savedFeeds.get(i).getUpdated_at());
                latestFeed.setId(savedFeeds.get(i).getId());
                // The title and image are set on every pass, so when there are several rows the
                // card ends up showing the last one.
                latestFeedTitle.setText(latestFeed.getTitle());
                if (getActivity() != null && latestFeed != null)
                    com.bumptech.glide.Glide.with(getActivity())
                            .load(AppConstants.IMAGE_BASE_URL + latestFeed.getImage())
                            .into(latestFeedImage);
                cachedFeeds.add(latestFeed);
            }
        }

        // Exactly one of the card and the retry button ends up visible, and the progress bar is
        // hidden in both cases.
        if (savedFeeds.size() == 0) {
            Log.d("a", "hitApisss If 4: ");
            retryProgressBar.setVisibility(View.GONE);
            feedsLayout.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
        } else {
            Log.d("a", "hitApisss If 5: ");
            feedsLayout.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.GONE);
            retryProgressBar.setVisibility(View.GONE);
        }
    }

    public final void showHoroscopeFragment() {
        // Nothing is committed once the state is saved.
        if (!getActivity().getSupportFragmentManager().isStateSaved()) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            HoroscopeFragment horoscopeFragment = new HoroscopeFragment();
            // Replaces the contents of storiesListContainer and adds the transaction to the back
            // stack, so back returns to the previous content.
            transaction.replace(R.id.storiesListContainer, horoscopeFragment, "HoroscopeFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }


    /**
     * Maps a tile position to its destination in the same order in which homeItems is filled in
     * onCreateView: mandir, calendar, Geeta, games (MainActivity), horoscope, stories, holidays,
     * pooja, notes, muhurat. Positions that match no branch do nothing. Fragments replace or add
     * in the activity's containers; the others start activities.
     */
    public final void openHomeItem(int position) {
        if (position == 0) {
            showMandirFragment();
        }

        if (position == 1) {
            showCalendarFragment();
        }
        if (position == 2) {
            // Same guard as in the other fragment helpers: the Geeta screen replaces
            // storiesListContainer only while the fragment manager's state has not been saved.
            if (!getActivity().getSupportFragmentManager().isStateSaved()) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                GeetaFragment geetaFragment = new GeetaFragment();
                transaction.replace(R.id.storiesListContainer, geetaFragment, "GeetaFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
        if (position == 3) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
        }
        if (position == 4) {
            showHoroscopeFragment();
        }
        if (position == 5) {
            // Stories replaces storiesListContainer under the tag "StoriesFragment" and is pushed
            // onto the back stack, after the same saved-state guard.
            if (!getActivity().getSupportFragmentManager().isStateSaved()) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                MyStoriesFragment myStoriesFragment = new MyStoriesFragment();
                transaction.replace(R.id.storiesListContainer, myStoriesFragment, "StoriesFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
        if (position == 6) {
            Intent intent = new Intent(getActivity(), HolidaysActivity.class);
            startActivity(intent);
        }
        if (position == 7) {
            Intent intent = new Intent(getActivity(), PoojaEtcActivity.class);
            startActivity(intent);
        }
        if (position == 8) {
            // AppGlobals.testingConfigValue is set before the login check, so it is already "notes" whether
            // NotesActivity or LoginActivity opens.
            AppGlobals.testingConfigValue = "notes";
            // Notes need a login status of 1; any other value opens LoginActivity instead.
            if (sessionManager.getLoginStatus() == 1) {
                Intent intent = new Intent(getActivity(), NotesActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }

        }

        if (position == 9) {
            Intent intent = new Intent(getActivity(), MuhuratActivity.class);
            startActivity(intent);
        }
        if (position == 10) {
            Intent intent = new Intent(getActivity(), MuhuratActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Starts an asynchronous interstitial load. The result arrives later in interstitialAd, so a
     * click that comes before the load finishes still sees null. It is called from onCreate, from
     * onCreateView, and from onHomeItemClicked when no ad is ready.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AppConstants.debugLog("AddderCHECK", "BLOOOCK 1", "");
        InterstitialAd.load(getActivity(), AppConstants.INTERSTITIAL_AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        AppConstants.debugLog("AddderCHECK", "BLOOOCK 2", "");
                        interstitialAd = ad;
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                        AppConstants.debugLog("AddderCHECK", "BLOOOCK 3", "");
                    }
                });
    }

    /**
     * The mandir screen goes into storiesPlayerContainer rather than storiesListContainer, the
     * container the other fragment helpers use.
     */
    public final void showMandirFragment() {
        if (!getActivity().getSupportFragmentManager().isStateSaved()) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            MandirFragment mandirFragment = new MandirFragment();
            transaction.replace(R.id.storiesPlayerContainer, mandirFragment, "MandirFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // All setup runs only when the fragment is attached; otherwise the bare inflated view is
        // returned without any listeners, database or session.
        if (getActivity() != null) {
            // Sets the shared AppGlobals.currentActivity before calling AppGlobals.initialize().
            AppGlobals.currentActivity = getActivity();
            AppGlobals.initialize();


            latestFeedTitle = view.findViewById(R.id.tvLatestFeed);
            homeRecycler = view.findViewById(R.id.homeRecycler);
            latestFeedImage = view.findViewById(R.id.ivLatestImage);
            TextView viewMore = view.findViewById(R.id.tvViewMore);
            feedsLayout = view.findViewById(R.id.relFeeds);
            retryButton = view.findViewById(R.id.btnRetry);
            retryProgressBar = view.findViewById(R.id.retryProgressBar);

            // The close dialog is built once per view creation and then reused by every call of
            // the back callback.
            closeDialog = new Dialog(getActivity());
            closeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            closeDialog.setContentView(R.layout.app_close_dialog);
            closeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window window = closeDialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            // Not cancelable, so only the yes and no buttons wired in the back callback can close it.
            closeDialog.setCancelable(false);

            // Initialize dialog views
            yesButton = closeDialog.findViewById(R.id.tvYes);
            noButton = closeDialog.findViewById(R.id.tvNo);
            nativeAdContainer = closeDialog.findViewById(R.id.nativeAdContainer);


            if (getActivity() != null) {
                // dbHelper and sessionManager are created here, and the fetch-schedule check,
                // saveUpdatedFeeds and the click handlers below all depend on them.
                dbHelper = new CalendarDatabase(getActivity());
                dbHelper.getWritableDatabase();

                sessionManager = new SessionManager(getActivity());
                ImageView userImage = getActivity().findViewById(R.id.user_profile);

                homeRecycler.setLayoutManager(new GridLayoutManager(getActivity(),2));

                HomeAdapter adapter=new HomeAdapter(getActivity(),new ArrayList<>(),this);
                homeRecycler.setAdapter(adapter);


            }

            if (getActivity() != null) {
                FragmentActivity activity = getActivity();
                String adUnitId = AppConstants.NATIVE_AD_UNIT_ID;
                HomeAdLoadListener adLoadListener = new HomeAdLoadListener(this);
                EmptyAdLoadListener adListener = new EmptyAdLoadListener();
                // The native ad result is handled by HomeAdLoadListener and load events by
                // EmptyAdLoadListener; the back callback later reads nativeAd and nativeAdView.
                AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                        .forNativeAd(adLoadListener)
                        .withAdListener(adListener)
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                AppConstants.debugLog("CheckLoggg", "GetActivity Null", "");
            }


            loadInterstitialAd();


            // A stored value of 0 means no fetch time has been saved yet: the next fetch is
            // scheduled two hours ahead and the feed is fetched right away.
            if (sessionManager.sharedPreferences.getLong(SessionManager.KEY_NEXT_FETCH_TIME, 0) == 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.HOUR_OF_DAY, 2);
                sessionManager.editor.putLong(SessionManager.KEY_NEXT_FETCH_TIME, calendar.getTimeInMillis());
                sessionManager.editor.commit();
                fetchLatestFeed();
                AppConstants.debugLog("MenuVisibleHomeee", "IF", "");
                Log.d("a", "hitApisss If: ");
            } else {
                AppConstants.debugLog("MenuVisibleHomeee", "ELSE", "");

                // Compares the current time with the stored next-fetch time. For example, with a
                // stored 10:00, opening at 09:30 reads from the database, while opening at 10:05
                // stores 12:05 and fetches.
                long currentTimeMillis = sessionManager.sharedPreferences.getLong(SessionManager.KEY_NEXT_FETCH_TIME, 0);
                Date scheduleDate = new Date(currentTimeMillis);
                Calendar calendar = Calendar.getInstance();
                long updatedTime = calendar.getTimeInMillis();
                Date date2 = new Date(updatedTime);
                if (date2.after(scheduleDate)) {
                    calendar = Calendar.getInstance();
                    calendar.add(Calendar.HOUR_OF_DAY, 2);
                    // The new time is saved before the request is sent, so a failed request falls
                    // back to the database and no new fetch is attempted until the new time
                    // passes.
                    sessionManager.editor.putLong(SessionManager.KEY_NEXT_FETCH_TIME, calendar.getTimeInMillis());
                    sessionManager.editor.commit();
                    fetchLatestFeed();
                    AppConstants.debugLog("MenuVisibleHomeee", "DATE CROSSED", "");
                } else {
                    AppConstants.debugLog("MenuVisibleHomeee", "DATE NOT CROSSED", "");
                    loadFeedsFromDb();
                }
            }

            // Retry clicks go to HomeFragmentToggleListener, which is given this fragment.
            retryButton.setOnClickListener(new HomeFragmentToggleListener(this));



            if(getActivity()!=null){
                // The adapter that is finally installed is the one built from homeItems below; the
                // two earlier empty adapters are replaced by it.
                homeRecycler.setLayoutManager(new GridLayoutManager(getActivity(),2));
                HomeAdapter emptyAdapter=new HomeAdapter(getActivity(),new ArrayList<>(),this);
                homeRecycler.setAdapter(emptyAdapter);
                if(getActivity()!=null){
                    // The order of these entries fixes the positions that openHomeItem and
                    // onHomeItemClicked receive, so reordering them changes which screen each tile
                    // opens.
                    homeItems.add(new HomeModel(R.drawable.mandir_new,getActivity().getString(R.string.strings_mandir)));
                    homeItems.add(new HomeModel(R.drawable.calendar_new,getActivity().getString(R.string.strings_calendar)));
                    homeItems.add(new HomeModel(R.drawable.ic_geeta,getActivity().getString(R.string.geeta)));
                    homeItems.add(new HomeModel(R.drawable.gamesicon,getActivity().getString(R.string.games)));
                    homeItems.add(new HomeModel(R.drawable.horoscope_new,getActivity().getString(R.string.strings_rashifal)));
                    homeItems.add(new HomeModel(R.drawable.ic_stories,getActivity().getString(R.string.string_stories)));
                    homeItems.add(new HomeModel(R.drawable.holiday,getActivity().getString(R.string.strings_holidays)));
                    homeItems.add(new HomeModel(R.drawable.puja,getActivity().getString(R.string.strings_pooja)));
                    homeItems.add(new HomeModel(R.drawable.notes_new,getActivity().getString(R.string.strings_notes)));
                    homeItems.add(new HomeModel(R.drawable.muhurat_new,getActivity().getString(R.string.muhurat)));

                    homeRecycler.setLayoutManager(new GridLayoutManager(getActivity(),2));
                    HomeAdapter homeAdapter=new HomeAdapter(getActivity(),homeItems,this);
                    homeRecycler.setAdapter(homeAdapter);
                }
            }

            // Tapping the feed card goes to OpenFeedClickListener.
            feedsLayout.setOnClickListener(new OpenFeedClickListener(this));
        }
        return view;
    }


    @SuppressLint("RestrictedApi")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)  {
        if (getActivity() != null) {
            // Tying the callback to getViewLifecycleOwner() removes it when the view is destroyed.
            // Because it is created enabled, it takes every back press while the home view exists,
            // and back then shows the exit dialog instead of leaving.
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public final void handleOnBackPressed() {
                    if (HomeFragment.this.getActivity() != null) {
                        // The yes and no listeners are attached again on each back press; yes goes
                        // to CloseClickListener and no to DismissDialogClickListener.
                        yesButton.setOnClickListener(new CloseClickListener(HomeFragment.this));
                        noButton.setOnClickListener(new DismissDialogClickListener(HomeFragment.this));
                        if (closeDialog.getWindow() != null)
                            closeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        closeDialog.show();
                        // The ad is bound only after show() has the dialog on screen, and only for
                        // unsubscribed users; in every other case the ad container is hidden.
                        if (closeDialog.isShowing()) {
                            if (nativeAdView != null && nativeAd != null) {
                                AppConstants.debugLog("CheckkNativeees", "Block 1", "");
                                if (!sessionManager.isSubscribed()) {
                                    AppConstants.debugLog("CheckkNativeees", "Block 2", "");
                                    nativeAdContainer.setVisibility(View.VISIBLE);
                                    NativeAd adData = nativeAd;
                                    NativeAdView adView = nativeAdView;
                                    // Each asset view is registered with the NativeAdView before
                                    // being filled, so the ad library can link clicks and
                                    // impressions to it.
                                    MediaView mediaView = adView.findViewById(R.id.ad_media);
                                    adView.setMediaView(mediaView);
                                    adView.setHeadlineView(adView.findViewById(R.id.adTitle));
                                    adView.setCallToActionView(adView.findViewById(R.id.adInstallBtn));
                                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                                    adView.setStarRatingView(adView.findViewById(R.id.my_rating_bar));
                                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                                    TextView ratingInNumber = adView.findViewById(R.id.tvRatingInNumber);

                                    if (adView.getHeadlineView() != null && adData.getHeadline() != null)
                                        ((TextView) adView.getHeadlineView()).setText(adData.getHeadline());


                                    if (adView.getMediaView() != null && adData.getMediaContent() != null)
                                        adView.getMediaView().setMediaContent(adData.getMediaContent());



                                    if (adView.getCallToActionView() != null && adData.getCallToAction() != null) {
                                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                                        ((Button) adView.getCallToActionView()).setText(adData.getCallToAction());
                                    }

                                    if (adView.getIconView() != null) {
                                        if (adData.getIcon() != null) {
                                            ((ImageView) adView.getIconView()).setImageDrawable(
                                                    (adData.getIcon().getDrawable()));
                                            adView.getIconView().setVisibility(View.VISIBLE);
                                        }
                                    }


                                    if (adView.getPriceView() != null && adData.getPrice() != null) {
                                        adView.getPriceView().setVisibility(View.VISIBLE);
                                        ((TextView) adView.getPriceView()).setText(adData.getPrice());
                                    }

                                    // A missing store text or star rating hides its view, so an ad
                                    // without them leaves no empty slot.
                                    if (adView.getStoreView() != null && adData.getStore() != null) {
                                        adView.getStoreView().setVisibility(View.VISIBLE);
                                        ((TextView) adView.getStoreView()).setText(adData.getStore());
                                    } else
                                        adView.findViewById(R.id.ad_store).setVisibility(View.GONE);

                                    // The rating is shown twice, on the bar and as text; a rating
                                    // of 4.5, for example, sets the bar to 4.5 and the text to
                                    // "4.5".
                                    if (adView.getStarRatingView() != null && adData.getStarRating() != null) {
                                        ((RatingBar) adView.getStarRatingView())
                                                .setRating(adData.getStarRating().floatValue());
                                        ratingInNumber.setText(String.valueOf(adData.getStarRating().floatValue()));
                                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                                    } else
                                        adView.findViewById(R.id.my_rating_bar).setVisibility(View.GONE);


                                    // setNativeAd is called after the asset views are filled and
                                    // before the view is added to the container.
                                    adView.setNativeAd(adData);
                                    // Get the video controller for the ad.
                                    VideoController vc = adData.getMediaContent() != null ? adData.getMediaContent().getVideoController() : null;

                                    if (vc != null && vc.hasVideoContent()) {
                                        vc.setVideoLifecycleCallbacks(new VideoReadyCallback());
                                    } else {
                                        Log.d("TAG", ": KyaVideoAiHai No");
                                    }
                                    // removeAllViews first detaches anything left from an earlier
                                    // back press, including this same adView, so addView never
                                    // gets a view that already has a parent.
                                    nativeAdContainer.removeAllViews();
                                    nativeAdContainer.addView(adView);
                                } else {
                                    AppConstants.debugLog("CheckkNativeees", "Block 3", "");
                                    nativeAdContainer.setVisibility(View.GONE);
                                }
                            } else {
                                AppConstants.debugLog("CheckkNativeees", "Block 4", "");
                                nativeAdContainer.setVisibility(View.GONE);
                            }
                        }

                        Log.d("TAG", ": backPressCheckBYDev = HomeFragment backpress");
                    }
                }
            });
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads an interstitial before the view exists, so an ad may already be ready by the first
        // tile click.
        loadInterstitialAd();
    }

    /**
     * Requests the newest feed item with a GET (Volley method 0), adding the session token as a
     * bearer header when there is one. On success it shows the item on the card, saves it through
     * dbHelper and then runs saveUpdatedFeeds. Network errors and JSON errors both fall back to
     * loadFeedsFromDb. The view fields must already be bound, so this is only called after
     * onCreateView has found them.
     */
    public final void fetchLatestFeed() {
        StringRequest postRequest = new StringRequest(0, "https://feeds.example/api/get-feed-last/calendar_main",
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object result) {
                        String response = (String) result;
                        try {
                            // The card is shown before parsing starts; if parsing then fails,
                            // loadFeedsFromDb sets the visibility again from the database
                            // contents.
                            retryButton.setVisibility(View.GONE);
                            feedsLayout.setVisibility(View.VISIBLE);
                            retryProgressBar.setVisibility(View.GONE);

                            latestFeeds.clear();
                            JSONObject jsonObject = new JSONObject(response);

                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Only the first element of the "data" array is read; any further
                            // elements are ignored.
                            jsonObject = jsonArray.getJSONObject(0);
                            FeedsModel feed = new FeedsModel();
                            feed.setTitle(jsonObject.getString("title"));
                            feed.setSummary(jsonObject.getString("summary"));
                            feed.setDescription(jsonObject.getString("description"));
                            feed.setThumb(jsonObject.getString("thumb"));
                            feed.setImage(jsonObject.getString("image"));
                            feed.setId(jsonObject.getString("id"));
                            feed.setUpdated_at(jsonObject.getString("updated_at"));


                            latestFeedTitle.setText(feed.getTitle());
                            if (HomeFragment.this.getActivity() != null)
                                com.bumptech.glide.Glide.with(HomeFragment.this.getActivity())
                                        .load(AppConstants.IMAGE_BASE_URL + feed.getImage())
                                        .into(latestFeedImage);

                            latestFeeds.add(feed);
                            // The feed is saved before saveUpdatedFeeds runs, and that method then
                            // compares latestFeeds with whatever cachedFeeds held from the last
                            // database load.
                            dbHelper.saveFeed(feed.getTitle(),
                                    feed.getImage(),
                                    feed.getId(),
                                    feed.getUpdated_at());
                            saveUpdatedFeeds(HomeFragment.this);

                        } catch (JSONException e) {
                            loadFeedsFromDb();
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError error) {
                        loadFeedsFromDb();
                    }
                }) {
            /**
             * Passing some request headers
             * */
            @Override
            public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();

                // getToken() is called twice: once for the null check and once to build the header
                // value.
                if (sessionManager.getToken() != null)
                    headers.put("Authorization", "Bearer " + sessionManager.getToken());
                headers.put("Accept", "application/json");
                return headers;
            }

        };
        // The queue is created lazily and reused. Without getActivity() the method returns before anything
        // is queued, so the loading state below is never shown.
        if (requestQueue == null) {
            if (getActivity() == null) return;
            requestQueue = Volley.newRequestQueue(getActivity());
        }

        requestQueue.add(postRequest);
        // These visibility changes run right after queueing and show the progress bar until the
        // response or error handler replaces it.
        retryButton.setVisibility(View.GONE);
        feedsLayout.setVisibility(View.GONE);
        retryProgressBar.setVisibility(View.VISIBLE);
    }

    public final boolean isNetworkAvailable() {
        // With no getActivity(), this reports offline without querying connectivity.
        if (getActivity() == null)
            return false;

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports online only when an active network exists and is connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Offers a retry when there is no connection. Each call builds a new dialog; retrying while
     * still offline dismisses it and calls this method again, so a dialog keeps reappearing until
     * the network is back or the user presses back.
     */
    public final void showNoInternetDialog() {
        if (getActivity() == null) return;

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btn = dialog.findViewById(R.id.btn_retry);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (isNetworkAvailable()) {
                    // The progress bar and card are shown before fetchLatestFeed, which then hides
                    // the card itself after queueing the request.
                    retryProgressBar.setVisibility(View.VISIBLE);
                    feedsLayout.setVisibility(View.VISIBLE);
                    retryButton.setVisibility(View.GONE);
                    fetchLatestFeed();
                } else {
                    showNoInternetDialog();
                }


            }
        });

        // Returning true consumes every key. Back dismisses the dialog and also finishes getActivity(), so
        // the screen cannot be left without a connection.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    if (getActivity() != null)
                        getActivity().finish();
                }
                return true;
            }
        });


        // Not shown while getActivity() is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public final void onHomeItemClicked(int position) {
        if (sessionManager.isSubscribed()) {
            AppConstants.debugLog("CheckClikkked", "ELSE", "");
            openHomeItem(position);
            return; // Exit the method early if the user is subscribed
        }

        AppConstants.debugLog("CheckClikkked", "IF", "");

        // The first unsubscribed click finds the count at 0, and 0 modulo any interval is 0, so it
        // always takes the ad branch.
        if (adClickCount % AppConstants.AD_CLICK_INTERVAL == 0) {
            adClickCount = 0;
            AppConstants.debugLog("CheckAdLoaddd", "Block A: ", adClickCount);

            if (interstitialAd != null) {
                AppConstants.debugLog("CheckIntttter", "IF", "");
                // The count is incremented inside the debug log argument, so removing or changing
                // this log call would stop the count from moving after a shown ad.
                AppConstants.debugLog("CheckAdLoaddd", "Ad Showed", ++adClickCount);

                interstitialAd.show(getActivity());
                interstitialAd.setFullScreenContentCallback(new HomeAdCallback(HomeFragment.this, position));
            } else {
                // When no ad is ready the count stays at 0, so the next click takes the ad branch
                // again and gets another chance at an ad loaded in the meantime.
                loadInterstitialAd();
                openHomeItem(position);
                AppConstants.debugLog("CheckIntttter", "ELSE", "");
            }
        } else {
            adClickCount++;
            AppConstants.debugLog("CheckAdLoaddd", "Block B: ", adClickCount);
            openHomeItem(position);
        }
    }


}
