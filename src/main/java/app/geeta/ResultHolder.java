/*
 * Carries one mutable CallbackDispatcher.Callback reference in its public target field.
 */
package app.geeta;

public final class ResultHolder implements r1.e_2 {
    public CallbackDispatcher.Callback target;
}
