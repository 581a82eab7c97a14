package dao;

import androidx.room.RoomDatabase;

public final class MainDaoImpl implements MainDao {
    public final RoomDatabase database;

    public MainDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final void deleteReminderById(int id) {
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM reminder_table WHERE id = ?", new Object[]{id});
    }

    @Override
    public final void updateDate(String newDate, int id) {
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE reminder_table SET date = ? WHERE id = ?", new Object[]{newDate, id});
    }
}
