package dao;

/**
 * Data Access Object of MyDatabase.
 */
public interface MainDao {

    void deleteReminderById(int id);

    /**
     * Changes only the date column of the reminder with this id.
     */
    void updateDate(String newDate, int id);
}
