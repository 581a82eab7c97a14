package dao;

import com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail;

import java.util.List;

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
     * Stores the details in almerex_details_table; a row with the same id is replaced.
     */
    void insertAll(List<DataAlmerexDetail> details);
}
