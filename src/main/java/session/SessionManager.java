package session;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.NotificationModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's stored session: login token and state, the user's profile, the subscription flag and
 * the small values the screens keep between runs. Callers read the preferences and the editor
 * directly too; every field names the same file, and values written through the editor are
 * stored when the caller applies it.
 */
public class SessionManager {
    public static final String NOTIFICATION_VALUE = "notification_value";
    public static final String KEY_NOTIFICATIONS = "notifications";
    public static final String KEY_API_PREFIX = "api_prefix";
    public static final String MUHURAT = "muhurat";
    // year range of the last holidays/festivals/muhurat answer (one range: each screen clears and
    // rewrites it on its fetch)
    public static final String KEY_MIN_YEAR = "min_year";
    public static final String KEY_MAX_YEAR = "max_year";
    public static final String MIN_YEAR_MUHURAT_KEY = KEY_MIN_YEAR;
    public static final String MAX_YEAR_MUHURAT_KEY = KEY_MAX_YEAR;
    public static final String PANCHANG_YEAR_FROM = "panchang_first_year";
    public static final String PANCHANG_YEAR_TO = "panchang_last_year";
    public static final String PANCHANG_FIRST_YEAR = PANCHANG_YEAR_FROM;
    public static final String PANCHANG_LAST_YEAR = PANCHANG_YEAR_TO;
    // next/last fetch times, one per screen
    public static final String KEY_API_CALL_TIME = "api_call_time";
    public static final String KEY_LAST_API_CALL = "last_api_call";
    public static final String KEY_HOLIDAYS_NEXT_FETCH = "holidays_next_fetch";
    public static final String KEY_HOLIDAY_TIME = "holiday_time";
    public static final String KEY_NEXT_FETCH_TIME = "next_fetch_time";
    public static final String KEY_LAST_CALL_TIME = "last_call_time";
    public static final String NEXT_API_CALL_TIME = "next_api_call_time";
    public static final String NEXT_FETCH_TIME_KEY = "muhurat_next_fetch_time";
    public static final String NEXT_REFRESH_TIME = "next_refresh_time";
    public static final String KEY_NEXT_REFRESH_TIME = NEXT_REFRESH_TIME;
    // calendar screen: scroll hint shown once; the year range its month images come in
    public static final String KEY_FIRST_LAUNCH = "first_launch";
    public static final String KEY_FIRST_YEAR = KEY_MIN_YEAR;
    public static final String KEY_FIRST_OPEN = "first_open";
    public static final String KEY_FIRST_RUN = "first_run";
    public static final String KEY_HIDE_FOREVER = "hide_forever";
    public static final String tutorialPendingKey = "tutorial_pending";
    // mandir
    public static final String KEY_GOD_SELECTED = "god_selected";
    public static final String KEY_SELECTED_POSITION = "selected_position";
    public static final String KEY_SELECTED_GOD_ID = "selected_god_id";
    public static final String KEY_SELECTED_INDEX = "selected_index";
    public static final String KEY_RANDOM_INDEX = "random_index";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_LOGIN = "login_status";
    private static final String KEY_SUBSCRIBED = "is_subscribed";
    private static final String KEY_AARTI = "clicked_aarti_name";

    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    public SharedPreferences pref;
    public SharedPreferences appPreface;
    public SharedPreferences.Editor editor;

    public SessionManager(Context context) {
        prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
        pref = prefs;
        appPreface = prefs;
        editor = prefs.edit();
    }

    public void init() {
        editor = prefs.edit();
    }

    public void refreshSession() {
        init();
    }

    // token; null when nobody is logged in (callers then send no Authorization header)
    public String getToken() {
        return prefs.getString(KEY_TOKEN, null);
    }

    public String getAuthToken() {
        return getToken();
    }

    // login status: 1 logged in, 0 guest
    public int getLoginStatus() {
        return prefs.getInt(KEY_LOGIN, 0);
    }

    public int getLoginState() {
        return getLoginStatus();
    }

    public int getStatus() {
        return getLoginStatus();
    }

    public int getLoginType() {
        return getLoginStatus();
    }

    public boolean isLoggedIn() {
        return getLoginStatus() == 1;
    }

    public void setLoginState(int state) {
        editor.putInt(KEY_LOGIN, state).apply();
    }

    public void setLoggedIn() {
        setLoginState(1);
    }

    public void markLoggedIn() {
        setLoginState(1);
    }

    public void setFacebookLoggedIn() {
        setLoginState(1);
    }

    // a mobile-number login: the home screen's avatar is the phone-user picture
    public void saveProfileState() {
        editor.putInt("save_phone_profile", 1).apply();
    }

    public long getLoginTime() {
        return getSessionTime();
    }

    public long getSessionTime() {
        return prefs.getLong("session_time", 0L);
    }

    public void setSessionTime(long time) {
        editor.putLong("session_time", time).apply();
    }

    public void resetSession() {
        editor.remove("session_time").apply();
    }

    public String getUserName() {
        return prefs.getString("user_name", "");
    }

    public void setUserName(String name) {
        editor.putString("user_name", name).apply();
    }

    public String getUserEmail() {
        return prefs.getString("user_email", "");
    }

    public void setUserEmail(String email) {
        editor.putString("user_email", email).apply();
    }

    public String getPhoneNumber() {
        return prefs.getString("phone_number", "");
    }

    public String getProfileImage() {
        return prefs.getString("save_profile", "");
    }

    public String getDob() {
        return prefs.getString("dob", "");
    }

    public String getSavedDate() {
        return prefs.getString("converted_date", "");
    }

    // subscription: one flag; subscribed users are premium and see no ads
    public boolean isSubscribed() {
        return prefs.getBoolean(KEY_SUBSCRIBED, false);
    }

    public boolean isPremium() {
        return isSubscribed();
    }

    public boolean isPremiumUser() {
        return isSubscribed();
    }

    public boolean isAdFree() {
        return isSubscribed();
    }

    public void setSubscribed(boolean subscribed) {
        editor.putBoolean(KEY_SUBSCRIBED, subscribed).apply();
    }

    public void setPremium(boolean premium) {
        setSubscribed(premium);
    }

    // the same flag as 1 (subscribed) or 0 (free)
    public int getSubscriptionStatus() {
        return isSubscribed() ? 1 : 0;
    }

    public int getSubscriptionState() {
        return getSubscriptionStatus();
    }

    public int getUserType() {
        return getSubscriptionStatus();
    }

    public int getPlanType() {
        return getSubscriptionStatus();
    }

    public void setEndpoint(String endpoint) {
        editor.putString(KEY_API_PREFIX, endpoint).apply();
    }

    public void clear() {
        editor.clear().apply();
    }

    public void clearSession() {
        clear();
    }

    // calendar screens
    public int getMinYear() {
        return prefs.getInt(KEY_MIN_YEAR, 0);
    }

    public int getMaxYear() {
        return prefs.getInt(KEY_MAX_YEAR, 0);
    }

    public int getStartYear() {
        return getMinYear();
    }

    public int getEndYear() {
        return getMaxYear();
    }

    public int getFirstYear() {
        return getMinYear();
    }

    public int getLastYear() {
        return getMaxYear();
    }

    public void clearYearRange() {
        editor.remove(KEY_MIN_YEAR).remove(KEY_MAX_YEAR).apply();
    }

    public void clearHolidayYears() {
        clearYearRange();
    }

    public void clearCache() {
        clearYearRange();
    }

    public void clearCachedData() {
        clearYearRange();
    }

    public void clearMuhuratCache() {
        clearYearRange();
    }

    public void reset() {
        clearYearRange();
    }

    public long getNextRefreshTime() {
        return prefs.getLong(NEXT_REFRESH_TIME, 0L);
    }

    public void saveCurrentMonth(String month) {
        editor.putString("save_current_month", month).apply();
    }

    public void saveMonth(String month) {
        saveCurrentMonth(month);
    }

    // mandir
    public int getMode() {
        return prefs.getInt("mandir_mode", 0);
    }

    public int getSelectedIndex() {
        return prefs.getInt(KEY_SELECTED_INDEX, -1);
    }

    public void setCurrentIndex(int index) {
        editor.putInt(KEY_SELECTED_INDEX, index).apply();
    }

    public int getSelectedGodId() {
        return prefs.getInt(KEY_SELECTED_GOD_ID, -1);
    }

    public void setSelectedGod(String god) {
        editor.putString("selected_god", god).apply();
    }

    // the aarti/pooja playing (or last clicked), read back under "clicked_aarti_name"
    public void setClickedAartiName(String name) {
        editor.putString(KEY_AARTI, name).apply();
    }

    public void setPoojaName(String name) {
        setClickedAartiName(name);
    }

    public void setPlayingTitle(String name) {
        setClickedAartiName(name);
    }

    public void saveLastPlayed(String name) {
        setClickedAartiName(name);
    }

    // Geeta audio listened to (from the server's preferences and as it plays; the lists read
    // "PreferenceForAlmerexAudio" themselves), chapters completed, stories heard
    public Set<String> getListenedIds() {
        return prefs.getStringSet("PreferenceForAlmerexAudio", new HashSet<>());
    }

    public Set<String> getModuleIds() {
        return getListenedIds();
    }

    public void addListenedId(int id) {
        addTo("PreferenceForAlmerexAudio", String.valueOf(id));
    }

    public void saveModuleId(int id) {
        addListenedId(id);
    }

    public void saveCompletedParent(int id) {
        addTo("completed_parent_ids", String.valueOf(id));
    }

    // Geeta chapters the server's "Almerex" preferences mark as completed: the completed parents
    public Set<String> getModules() {
        return prefs.getStringSet("completed_parent_ids", new HashSet<>());
    }

    public void addModule(int id) {
        saveCompletedParent(id);
    }

    public void saveStoryId(String id) {
        addTo("PreferenceForStories", id);
    }

    // one more story unlocked by a rewarded ad: the counter runs 1 to 10, then starts again at 1
    public void updateStoryUnlocks() {
        int count = prefs.getInt("saveTwoUnlockStories", 0);
        editor.putInt("saveTwoUnlockStories", count == 10 ? 1 : count + 1).apply();
    }

    private void addTo(String key, String id) {
        Set<String> ids = new HashSet<>(prefs.getStringSet(key, new HashSet<>()));
        ids.add(id);
        editor.putStringSet(key, ids).apply();
    }

    /** The push messages FirebaseMessageReceiver stored under KEY_NOTIFICATIONS, oldest first. */
    public ArrayList<NotificationModel> getNotifications() {
        ArrayList<NotificationModel> list = new Gson().fromJson(prefs.getString(KEY_NOTIFICATIONS, ""),
                new TypeToken<ArrayList<NotificationModel>>() {
                }.getType());
        return list != null ? list : new ArrayList<>();
    }
}
