package app.token;

import com.google.android.gms.tasks.Task;

/**
 * fetchValue wraps the value in a Task, while getValue returns it directly.
 */
public interface TokenProvider {
   Task<String> fetchValue();

   String getValue();

   void reset();
}
