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

    /**
     * Stores the shloks of a Geeta chapter (almerex_details_table), replacing rows with the same id.
     */
    void insertAll(java.util.List<com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail> details);
}
