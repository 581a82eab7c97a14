package app.calendar.handlers;

import u2.q_2;

/**
 * Discards every error; requests given this listener have no failure handling.
 */
public final class EmptyErrorListener implements q_2.a_2 {
   @Override
   public final void e(u2.u_2 error) {
   }
}
