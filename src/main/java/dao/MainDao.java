package dao;

/**
 * Data Access Object of MyDatabase.
 */
public interface MainDao {
}
