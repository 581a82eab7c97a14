/*
 * A SQLite helper that creates the app's fourteen tables on first open and offers insert and
 * lookup helpers for some of them. Each save method opens the writable database, inserts one row,
 * closes the connection and reports whether insert returned -1. List data such as muhurats,
 * holidays, festivals and mandir sounds is stored as one Gson JSON string per row, keyed by a date
 * or id, and getMuhuratByDate rebuilds muhurat lists through MuhuratListType. None of the save
 * methods check for an existing row themselves; the is...Exist methods count matching rows so that
 * callers can check first.
 */
package calendar.db;

import constants.AppConstants;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.elnevo.hindicalender.java.model.CalendarModel;
import com.elnevo.hindicalender.java.model.FestivalsModel;
import com.elnevo.hindicalender.java.model.HolidaysModel;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import com.elnevo.hindicalender.java.model.MuhuratModel;

import java.util.ArrayList;

public  final class CalendarDatabase extends SQLiteOpenHelper {


    /**
     * The file name and schema version 3 are fixed here. Raising the version makes
     * SQLiteOpenHelper call onUpgrade on an existing file instead of onCreate.
     */
    public CalendarDatabase(Context context) {
        super(context, "ShubhCalendar.db", null, 3);
    }

    /**
     * Runs only when no database file exists yet, so changing a CREATE statement here has no
     * effect on installs that already have the file.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE AllHolidaysDb(Id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Date TEXT,Type Type, Image TEXT, month_name TEXT)");
        db.execSQL("CREATE TABLE LastFeeds(Id INTEGER PRIMARY KEY AUTOINCREMENT, last_feeds TEXT, last_feeds_image TEXT, last_feeds_id TEXT, updatedAt TEXT  )");
        db.execSQL("CREATE TABLE SaveNotification(ID INTEGER PRIMARY KEY AUTOINCREMENT, NotificationText TEXT)");
        db.execSQL("CREATE TABLE calander(Id INTEGER PRIMARY KEY AUTOINCREMENT, month TEXT, image TEXT,year TEXT)");
        db.execSQL("CREATE TABLE RecentHoliday(Id INTEGER PRIMARY KEY AUTOINCREMENT, recent_holiday_id TEXT, recent_holiday_name TEXT, recent_holiday_image TEXT, recent_holiday_date TEXT)");
        db.execSQL("CREATE TABLE RecentFestival(Id INTEGER PRIMARY KEY AUTOINCREMENT, recent_festival_id TEXT, recent_festival_name TEXT, recent_festival_image TEXT, recent_festival_date TEXT)");
        db.execSQL("CREATE TABLE RecentMuhurat(Id INTEGER PRIMARY KEY AUTOINCREMENT, recent_muhurat_id TEXT, recent_muhurat_name TEXT, recent_muhurat_image TEXT, recent_muhurat_date TEXT)");
        db.execSQL("CREATE TABLE RecentPanchang(Id INTEGER PRIMARY KEY AUTOINCREMENT, recent_panchang_id TEXT, recent_panchang_date TEXT, recent_panchang_name TEXT)");
        db.execSQL("CREATE TABLE muhurat_table(Id INTEGER PRIMARY KEY AUTOINCREMENT, muhurat_date TEXT, muhurat_object TEXT)");
        db.execSQL("CREATE TABLE holidays_table(Id INTEGER PRIMARY KEY AUTOINCREMENT, holiday_date TEXT, holiday_object TEXT)");
        db.execSQL("CREATE TABLE festivals_table(Id INTEGER PRIMARY KEY AUTOINCREMENT, festival_date TEXT, festival_object TEXT)");
        // Unlike most tables, this one and stories_table use a caller-supplied integer id as the
        // primary key without AUTOINCREMENT, so inserting an id that is already present fails.
        db.execSQL("CREATE TABLE mandir_image_table(mandir_img_id INTEGER PRIMARY KEY, mandir_image TEXT)");
        db.execSQL("CREATE TABLE panchang_table(Id INTEGER PRIMARY KEY AUTOINCREMENT, panchang_id TEXT, panchang_date TEXT, panchang_desc TEXT, panchang_sun TEXT, panchang_moon TEXT)");
        db.execSQL("CREATE TABLE stories_table(stories_id INTEGER PRIMARY KEY, stories_duration TEXT)");
    }

    /**
     * Does nothing on a version change, so an existing database keeps exactly the tables and
     * columns it was first created with.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Nothing is returned to the caller; the outcome of the insert only reaches the debug log.
     */
    public final void saveCalendar(String month, String jpg, String calYear) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("month", month);
        cv.put("image", jpg);
        cv.put("year", calYear);
        long rowInserted = db.insert("calander", null, cv);
        // Closing after each call means the next getWritableDatabase or getReadableDatabase call
        // reopens the connection.
        db.close();
        if (rowInserted == -1) {
            Log.d("a","saveDataz Not Inserted: ");
        } else {
            Log.d("a","saveDataz Inserted: ");
        }
    }

    public final boolean saveFeed(String feed, String feedImage, String feedID, String date) {
        Log.d("a","checkDbbb feed: "+feed);
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("last_feeds", feed);
        cv.put("last_feeds_image", feedImage);
        cv.put("last_feeds_id", feedID);
        cv.put("updatedAt", date);
        long rowInsert = db.insert("LastFeeds", null, cv);
        db.close();
        // SQLiteDatabase.insert returns -1 on failure and the new row id otherwise, so z is true
        // only when a row was actually written.
        boolean z;
        if (rowInsert == -1) {
            Log.d("a","saveFeedsss if: "+feed);
            z = false;
        } else {
            Log.d("a","saveFeedsss else: "+feed);
            z = true;
        }
        return z;
    }

    /**
     * The whole list becomes one JSON array in a single row, so two models produce one row holding
     * a two-element array. Saving the same date twice adds a second row rather than replacing the
     * first.
     */
    public final boolean saveMuhurat(String date, ArrayList<MuhuratModel> dataList) {
        String muhuratObject = new Gson().toJson(dataList);
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("muhurat_date", date);
        cv.put("muhurat_object", muhuratObject);
        long insertMuhurat = db.insert("muhurat_table", null, cv);
        db.close();
        return insertMuhurat != -1;
    }


    public final boolean isPanchangExist(String panchangId) {
        boolean rType = false;
        Cursor cursor = null;

        try {
            // A match is only a row count; the row's contents are not read.
            cursor = getWritableDatabase().rawQuery("SELECT * FROM panchang_table WHERE panchang_id=?", new String[]{panchangId});
            if (cursor != null) {
                int count = cursor.getCount();
                if (count > 0) {
                    rType = true;
                }
            } else {
                // A null cursor counts as existing, but an exception leaves rType false, so a
                // failed query reports the panchang as missing.
                rType = true;
            }
        } catch (Exception expp) {
            Log.e("a", "isPanchangExist Exp: " + expp.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return rType;
    }

    /**
     * The arguments go into the columns in parameter order, so imMatra is stored in panchang_sun
     * and rahuKalam in panchang_moon.
     */
    public final boolean savePanchang(String panchangId, String panchangDate, String panchangDesc, String imMatra, String rahuKalam) {

        boolean z;
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("panchang_id", panchangId);
        cv.put("panchang_date", panchangDate);
        cv.put("panchang_desc", panchangDesc);
        cv.put("panchang_sun", imMatra);
        cv.put("panchang_moon", rahuKalam);
        long insertPanchang = db.insert("panchang_table", null, cv);
        db.close();
        z = insertPanchang != -1;
        return z;

    }

    /**
     * Both a null cursor and an exception give false. Callers should check this before
     * saveMandirImage, because a repeated id breaks the primary key.
     */
    public final boolean isMandirImgExist(int mandirImgId) {
        boolean rType = false;
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery("SELECT * FROM mandir_image_table WHERE mandir_img_id =? ", new String[]{String.valueOf(mandirImgId)});
            if (cursor != null) {
                int count = cursor.getCount();
                if (count > 0) {
                    AppConstants.log("CheckMandirImgExist", "Yes", "");
                    rType = true;
                } else {
                    AppConstants.log("CheckMandirImgExist", "No", "");
                }
            }
        } catch (Exception expp) {
            Log.e("a", "isMandirImgExist Exp: " + expp.getMessage());
            // Returning here still runs the finally block, so the cursor is closed on this path
            // too.
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return rType;
    }

    /**
     * If mandirImgId is already stored, the primary-key conflict makes insert return -1, and this
     * returns false without changing the existing row.
     */
    public final boolean saveMandirImage(int mandirImgId, ArrayList<MandirSoundsModel> dataList) {

        boolean z;
        String json = new Gson().toJson(dataList);
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("mandir_img_id", mandirImgId);
        cv.put("mandir_image", json);
        AppConstants.log("CheckMandirImgExist", "CheckJson", json);
        long insertMandirImage = db.insert("mandir_image_table", null, cv);
        db.close();
        z = insertMandirImage != -1;
        return z;

    }

    /**
     * Like saveMuhurat, each call adds a new row even when the date already has one.
     */
    public final boolean saveHolidays(String date, ArrayList<HolidaysModel> dataList) {
        String holidayObject = new Gson().toJson(dataList);
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("holiday_date", date);
        cv.put("holiday_object", holidayObject);
        Log.d("a","MuhuratDataCheck Save: "+holidayObject);
        long insertHoliday = db.insert("holidays_table", null, cv);
        db.close();
        return insertHoliday != -1;
    }

    /**
     * Festivals for a date go into festivals_table as one JSON array under festival_date. The
     * local name and log tag are the same as in saveHolidays.
     */
    public final boolean saveFestivals(String date, ArrayList<FestivalsModel> dataList) {
        String holidayObject = new Gson().toJson(dataList);
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("festival_date", date);
        cv.put("festival_object", holidayObject);
        Log.d("a","MuhuratDataCheck Save: "+holidayObject);
        long insertFestivals = db.insert("festivals_table", null, cv);
        db.close();
        return insertFestivals != -1;
    }

    /**
     * Always returns a non-null list. It is empty when there is no row for the date, when nothing
     * decodes, or when the query fails.
     */
    public final ArrayList<MuhuratModel> getMuhuratByDate(String date) {
        Cursor rValue = null;
        ArrayList<MuhuratModel> rType = null;

        try {
            SQLiteDatabase db = getWritableDatabase();
            rValue = db.rawQuery("SELECT * FROM muhurat_table WHERE muhurat_date=?", new String[]{date});
            if (rValue != null) {
                // Each decoded row overwrites rType, so when a date was saved several times the
                // last row that parses wins. A row that throws while parsing keeps the previous
                // result.
                while (rValue.moveToNext()) {
                    try {
                        // Column index 2 is muhurat_object, following the CREATE order Id,
                        // muhurat_date, muhurat_object.
                        String dateObj = rValue.getString(2);
                        Gson gson = new Gson();
                        // MuhuratListType's type field gives Gson the generic target
                        // ArrayList<MuhuratModel>, which a plain class literal cannot express.
                        rType = gson.fromJson(dateObj, new MuhuratListType().type);
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }


                }
            }
            // rType is still null here when no row matched or no row decoded, so callers get an
            // empty list instead.
            if (rType == null) {
                rType = new ArrayList();
            }

        } catch (Exception exp) {
            Log.e("a", "getMuhuratByDate Exp: " + exp.getMessage());
            rType = new ArrayList();
        } finally {
            if (rValue != null) {
                rValue.close();
            }
        }
        return rType;
    }

    /**
     * Returns the calendar rows whose year matches, as models, or an empty list when there are
     * none or the query throws; the result is never null.
     */
    public final ArrayList<CalendarModel> getCalendars(int yearCurrentAll) {
        ArrayList<CalendarModel> rtype;
        Cursor rValue = null;

        try {
            // The int goes straight into the SQL text. Because year has TEXT affinity, SQLite
            // compares the literal 2024 as the text '2024', so rows saved with "2024" by
            // saveCalendar match.
            rValue = getReadableDatabase().rawQuery("SELECT * FROM calander WHERE  year=" + yearCurrentAll, null);
            rtype = new ArrayList();
            if (rValue != null && rValue.getCount() > 0) {
                Log.d("a","month: Not Empty database");
                String month;
                String year;
                String image;
                rValue.moveToFirst();
                if (rValue.moveToFirst()) {
                    do {
                        // Indexes 1 to 3 follow the calander CREATE order: month, image, year.
                        // Index 0 is the Id.
                        month = rValue.getString(1);
                        image = rValue.getString(2);
                        year = rValue.getString(3);
                        CalendarModel model = new CalendarModel();
                        model.setMonth(month);
                        model.setImage(image);
                        model.setYear(year);
                        rtype.add(model);
                    } while (rValue.moveToNext());
                }
            }
        } catch (Exception expp) {
            Log.e("a", "getCalanders Exp: " + expp.getMessage());
            rtype = new ArrayList();
        } finally {
            if (rValue != null) {
                rValue.close();
            }
        }
        return rtype;
    }

    // Unlike the other lookups, a failed query is reported as existing.
    public final boolean isRecentHolidayExist(String model_id) {
        boolean rType = true;
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery("SELECT * FROM RecentHoliday WHERE recent_holiday_id=?", new String[]{model_id});
            if (cursor != null) {
                int count = cursor.getCount();
                if (count <= 0) {
                    rType = false;
                }
            }

        } catch (Exception expp) {
            Log.e("a", "isRecentHolidayExist DbExp: " + expp.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return rType;
    }

    /**
     * A null cursor is treated as existing, while an exception leaves the result false.
     */
    public final boolean isRecentFestivalExist(String model_id) {
        boolean rType = false;
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery("SELECT * FROM RecentFestival WHERE recent_festival_id=?", new String[]{model_id});
            if (cursor != null) {
                int count = cursor.getCount();
                if (count > 0) {
                    rType = true;
                }
            } else {
                rType = true;
            }
        } catch (Exception expp) {
            Log.e("a", "isRecentFestivalExist Exp: " + expp.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return rType;
    }

    /**
     * Same rules as isRecentFestivalExist: true for a match or a null cursor, false for no match
     * or an exception.
     */
    public final boolean isRecentMuhuratExist(String model_id) {
        boolean rType = false;

        Cursor cursor = null;

        try {
            cursor = getWritableDatabase().rawQuery("SELECT * FROM RecentMuhurat WHERE recent_muhurat_id=?", new String[]{model_id});
            if (cursor != null) {
                int count = cursor.getCount();
                if (count > 0) {
                    rType = true;
                }
            } else {
                rType = true;
            }
        } catch (Exception expp) {
            Log.e("a", "isRecentMuhuratExist Exp: " + expp.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return rType;
    }

    // Unlike the other lookups, a failed query is reported as existing.
    public final boolean isRecentPanchangExist(String model_id) {
        boolean rType =true;
        Cursor  cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery("SELECT * FROM RecentPanchang WHERE recent_panchang_id=?", new String[]{model_id});
            if (cursor != null) {
                int count = cursor.getCount();
                if (count <= 0) {
                    rType = false;
                }
            }
        } catch (Exception expp) {
            Log.e("a", "isRecentPanchangExist Exp: " + expp.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return rType;
    }

}
