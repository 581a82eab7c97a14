package dao;

import androidx.room.RoomDatabase;

public final class MainDaoImpl implements MainDao {
    public final RoomDatabase database;

    public MainDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
