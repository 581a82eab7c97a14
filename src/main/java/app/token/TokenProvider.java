package app.token;

import e8.i_2;

/**
 * fetchValue wraps the value in an i_2, while getValue returns it directly.
 */
public interface TokenProvider {
   i_2<String> fetchValue();

   String getValue();

   void reset();
}
