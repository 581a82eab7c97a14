/*
 * Stores the app's calendar data in a local SQLite database, ShubhCalendar.db, at schema version
 * 2. onCreate builds thirteen tables the first time the file is created. Each save method inserts
 * one new row and reports success by checking insert's -1 failure value. List data for muhurat,
 * holidays and festivals is turned into JSON with Gson and kept in one TEXT column beside its
 * date, and the get methods decode it back through the TypeToken subclasses. Every method opens
 * the database through getWritableDatabase, so the first call to any of them is what triggers
 * onCreate.
 */
package app.calendar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.elnevo.hindicalender.java.model.FestivalsModel;
import com.elnevo.hindicalender.java.model.HolidaysModel;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import com.elnevo.hindicalender.java.model.MuhuratModel;

import java.util.ArrayList;

public final class CalendarDatabaseHelper extends SQLiteOpenHelper {

    public CalendarDatabaseHelper(Context context) {
        // SQLiteOpenHelper compares version 2 with the version stored in the file: a missing file
        // goes to onCreate, and an older one goes to onUpgrade.
        super(context, "ShubhCalendar.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("a", "checkDatabasez ok: ");
        // Runs only when the database file is first created. Every table gets an AUTOINCREMENT Id
        // as column 0, which is why the readers below find their payload at fixed column indexes
        // under SELECT *.
        db.execSQL("CREATE TABLE AllHolidaysDb(Id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Date TEXT,Type Type, Image TEXT, month_name TEXT)");
        db.execSQL("CREATE TABLE LastFeeds(Id INTEGER PRIMARY KEY AUTOINCREMENT, last_feeds TEXT, last_feeds_image TEXT, last_feeds_id TEXT, updatedAt TEXT  )");
        db.execSQL("CREATE TABLE SaveNotification(ID INTEGER PRIMARY KEY AUTOINCREMENT, NotificationText TEXT)");
        db.execSQL("CREATE TABLE calander(Id INTEGER PRIMARY KEY AUTOINCREMENT, month TEXT, image TEXT,year TEXT)");
        db.execSQL("CREATE TABLE RecentHoliday(Id INTEGER PRIMARY KEY AUTOINCREMENT, recent_holiday_id TEXT, recent_holiday_name TEXT, recent_holiday_image TEXT, recent_holiday_date TEXT)");
        db.execSQL("CREATE TABLE RecentFestival(Id INTEGER PRIMARY KEY AUTOINCREMENT, recent_festival_id TEXT, recent_festival_name TEXT, recent_festival_image TEXT, recent_festival_date TEXT)");
        db.execSQL("CREATE TABLE RecentMuhurat(Id INTEGER PRIMARY KEY AUTOINCREMENT, recent_muhurat_id TEXT, recent_muhurat_name TEXT, recent_muhurat_image TEXT, recent_muhurat_date TEXT)");
        db.execSQL("CREATE TABLE RecentPanchang(Id INTEGER PRIMARY KEY AUTOINCREMENT, recent_panchang_id TEXT, recent_panchang_date TEXT, recent_panchang_name TEXT)");
        // muhurat_table, holidays_table and festivals_table each hold one JSON array per row next
        // to its date string. Under SELECT * the JSON sits at column index 2 (Id 0, date 1, object
        // 2).
        db.execSQL("CREATE TABLE muhurat_table(Id INTEGER PRIMARY KEY AUTOINCREMENT, muhurat_date TEXT, muhurat_object TEXT)");
        db.execSQL("CREATE TABLE holidays_table(Id INTEGER PRIMARY KEY AUTOINCREMENT, holiday_date TEXT, holiday_object TEXT)");
        db.execSQL("CREATE TABLE festivals_table(Id INTEGER PRIMARY KEY AUTOINCREMENT, festival_date TEXT, festival_object TEXT)");
        db.execSQL("CREATE TABLE mandir_image_table(Id INTEGER PRIMARY KEY AUTOINCREMENT, mandir_img_id TEXT, mandir_image TEXT)");
        db.execSQL("CREATE TABLE panchang_table(Id INTEGER PRIMARY KEY AUTOINCREMENT, panchang_id TEXT, panchang_date TEXT, panchang_desc TEXT, panchang_sun TEXT, panchang_moon TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only logs the version change and alters or drops nothing. A database created at an
        // earlier version keeps the tables it already has, and onCreate's statements do not run
        // for it.
        Log.d("a", "checkDatabasez upgrade: " + oldVersion + " -> " + newVersion);
    }

    public void saveCalendarData(String month, String url, String year){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("month", month);
        contentValues.put("image", url);
        contentValues.put("year", year);
        // insert returns the new row id, or -1 on failure. That value is only logged, so callers
        // cannot tell whether the row was stored.
        long value = db.insert("calander", null, contentValues);
        Log.d("a", value == -1 ? "saveDataz Not Inserted: " : "saveDataz Inserted: " );
    }

    public boolean saveLastFeeds(String lastFeeds, String lastFeedImage, String lastFeedId, String updatedAt){
        Log.d("a", "checkDbbb feed: "+lastFeeds);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("last_feeds",lastFeeds);
        contentValues.put("last_feeds_image",lastFeedImage);
        contentValues.put("last_feeds_id",lastFeedId);
        contentValues.put("updatedAt",updatedAt);

        // Each call appends a row rather than replacing the previous feed, so the table grows by
        // one row for each successful call.
        long value = db.insert("LastFeeds",null, contentValues);
        Log.d("a", "checkkkdataaz SaveDb: " + lastFeeds + " -> " + lastFeedImage + " -> " +
                lastFeedId + " -> " + updatedAt);
        if (value == -1){
            Log.d("a", "saveFeedsss if: "+lastFeeds);
            return false;
        }
        Log.d("a", "saveFeedsss else: "+lastFeeds);
        return true;
    }

    // Returns the list stored in the last matching row, or an empty list.
    public ArrayList<MuhuratModel> getMuhurat(String date){
        SQLiteDatabase db = this.getWritableDatabase();
        // Column index 2 is muhurat_object, the JSON written by saveMuhurat. saveMuhurat appends a
        // new row even for a date already stored, and the loop overwrites muhurat on each row, so
        // only the last row the cursor returns decides the result.
        Cursor cursor = db.rawQuery("SELECT * FROM muhurat_table WHERE muhurat_date=?", new String[]{date});
        ArrayList<MuhuratModel> muhurat = null;
        if(cursor != null) {
            while (cursor.moveToNext()){
                try {
                    String json = cursor.getString(2);

                    Gson gson = new Gson();
                    // The assignment happens before get(0). A row holding [] still sets muhurat to
                    // an empty list even though get(0) then throws into the catch, and a JSON null
                    // sets muhurat to null and throws NullPointerException there too.
                    muhurat = gson.fromJson(json, new MuhuratListTypeToken().getType());
                    Log.d("a", "DbCheckId ok :  -> " + muhurat.get(0).getId());

                }catch (Exception e){
                    e.printStackTrace();
                    Log.d("a", "DbCheckId Exp :  -> " + e.toString());
                }

            }
            cursor.close();
        }else{
            Log.d("a", "DbCheckId cursorNull : ");
        }

        // muhurat is null when no row matched, when the cursor was null, or when the last row
        // decoded to null. The caller always gets a non-null list.
        if(muhurat == null){
            return new ArrayList<>();
        }else{
            return muhurat;
        }
    }

    public boolean saveMuhurat(String date, ArrayList<MuhuratModel> muhurat){
        Gson gson = new Gson();
        // Gson writes an empty list as [] and a null list as the text null. getMuhurat decodes
        // null back to null and then returns an empty list in its place.
        String json = gson.toJson(muhurat);

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("muhurat_date", date);
        contentValues.put("muhurat_object", json);
        Log.d("a", "MuhuratDataCheck Save: "+json);
        // Adds a row on every call, even for a date already present. Any row id other than -1
        // counts as success.
        long value = db.insert("muhurat_table",null, contentValues);

        return value !=-1;
    }

    /**
     * Stores the holidays list as one JSON array row keyed by date, the same layout as
     * muhurat_table. HolidaysListTypeToken is the matching type for decoding it.
     */
    public boolean saveHolidays(String date, ArrayList<HolidaysModel> holidaysModels){
        Gson gson = new Gson();
        String json = gson.toJson(holidaysModels);

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("holiday_date", date);
        contentValues.put("holiday_object", json);
        Log.d("a", "MuhuratDataCheck Save: "+json);

        return db.insert("holidays_table",null, contentValues) !=-1;
    }

    /**
     * Same date-plus-JSON layout for festivals, which decode with FestivalsListTypeToken.
     */
    public boolean saveFestivals(String date, ArrayList<FestivalsModel> festivalsModels){
        Gson gson = new Gson();
        String json = gson.toJson(festivalsModels);

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("festival_date", date);
        contentValues.put("festival_object", json);
        Log.d("a", "MuhuratDataCheck Save: "+json);

        return db.insert("festivals_table",null, contentValues) !=-1;
    }

    // Returns the list stored in the last row, or an empty list.
    public ArrayList<MandirSoundsModel> getMandirSounds(){
        Gson gson = new Gson();
        SQLiteDatabase db = this.getWritableDatabase();
        // There is no WHERE clause, so every row is read and mandirImages ends up as the list from
        // the last row returned. Column index 2 is mandir_image, which holds the JSON array.
        Cursor cursor = db.rawQuery("SELECT * FROM mandir_image_table", new String[]{});
        ArrayList<MandirSoundsModel> mandirImages = null;
        if(cursor != null) {
            while (cursor.moveToNext()) {
                String json = cursor.getString(2);
                // There is no try block here, unlike getMuhurat, so a malformed JSON row throws
                // out of this method to the caller.
                mandirImages = gson.fromJson(json, new MandirSoundsListTypeToken().getType());
                Log.d("a", "checkMandirImaggg ok: "+mandirImages.toString());
            }
            cursor.close();
        }

        if(mandirImages == null){
            return new ArrayList<>();
        }else {
            return mandirImages;
        }
    }

    /**
     * Inserts unconditionally. To keep one row per id, check isPanchangSaved first, since it
     * matches on panchang_id.
     */
    public boolean savePanchang(String panchangId, String date, String desc, String sun, String moon){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("panchang_id", panchangId);
        contentValues.put("panchang_date", date);
        contentValues.put("panchang_desc", desc);
        contentValues.put("panchang_sun", sun);
        contentValues.put("panchang_moon", moon);

        return db.insert("panchang_table",null, contentValues) != -1;
    }

    public boolean isPanchangSaved(String date){
        SQLiteDatabase db = this.getWritableDatabase();
        // The argument, although named date, is compared with panchang_id and not panchang_date.
        // Any match count above zero gives true, so duplicate rows answer the same as one row.
        Cursor cursor = db.rawQuery("SELECT * FROM panchang_table WHERE panchang_id=?", new String[]{date});
        if(cursor.getCount() <= 0) {
            cursor.close();
            Log.d("a", "checkCursorValue if: " + cursor.getCount());
            return false;
        }
        Log.d("a", "checkCursorValue out: " + cursor.getCount());
        cursor.close();
        return true;
    }

    public boolean isRecentPanchangSaved(String date){
        SQLiteDatabase db = this.getWritableDatabase();
        // Compares with recent_panchang_id, and counts one match or several alike.
        Cursor cursor = db.rawQuery("SELECT * FROM RecentPanchang WHERE recent_panchang_id=?", new String[]{date});
        if(cursor.getCount() <= 0) {
            cursor.close();
            Log.d("a", "checkCursorValue if: " + cursor.getCount());
            return false;
        }
        Log.d("a", "checkCursorValue out: " + cursor.getCount());
        cursor.close();
        return true;
    }

    /**
     * Same count-based check as isPanchangSaved, made against recent_muhurat_id.
     */
    public boolean isRecentMuhuratSaved(String id){
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM RecentMuhurat WHERE recent_muhurat_id=?", new String[]{id});
        if(cursor.getCount() <= 0) {
            cursor.close();
            Log.d("a", "checkCursorValue if: " + cursor.getCount());
            return false;
        }
        Log.d("a", "checkCursorValue out: " + cursor.getCount());
        cursor.close();
        return true;
    }

    /**
     * Appends a row on each call. Checking isRecentHolidaySaved on the same id first keeps a
     * single row per holiday.
     */
    public boolean saveRecentHoliday(String id, String name, String image, String date){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("recent_holiday_id", id);
        contentValues.put("recent_holiday_name", name);
        contentValues.put("recent_holiday_image", image);
        contentValues.put("recent_holiday_date", date);
        Log.d("a", "recentHolidayyy saveDb: "+id+" -> "+name+" -> "+date);
        return db.insert("RecentHoliday",null, contentValues) !=-1;
    }

    public boolean isRecentHolidaySaved(String id){
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM RecentHoliday WHERE recent_holiday_id=?", new String[]{id});
        if(cursor.getCount() <= 0) {
            cursor.close();
            Log.d("a", "checkCursorValue if: " + cursor.getCount());
            return false;
        }
        Log.d("a", "checkCursorValue out: " + cursor.getCount());
        cursor.close();
        return true;
    }

    /**
     * Same count-based check, made against RecentFestival.recent_festival_id.
     */
    public boolean isRecentFestivalSaved(String id){
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM RecentFestival WHERE recent_festival_id=?", new String[]{id});
        if(cursor.getCount() <= 0) {
            cursor.close();
            Log.d("a", "checkCursorValue if: " + cursor.getCount());
            return false;
        }
        Log.d("a", "checkCursorValue out: " + cursor.getCount());
        cursor.close();
        return true;
    }

}
