/*
 * Supplies an empty a(), so invoking this callback has no effect.
 */
package adapters;

public final class NoOpCallback implements l8.b_2 {

    @Override
    public void a() {
    }
}
