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

    @Override
    public final void insertAll(java.util.List<com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail> details) {
        for (com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail d : details) {
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT OR REPLACE INTO almerex_details_table (created_at, geeta_id, id, meaning, name, shlok, status, updated_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{d.getCreated_at(), d.getGeeta_id(), d.getId(), d.getMeaning(), d.getName(), d.getShlok(), d.getStatus(), d.getUpdated_at()});
        }
    }
}
