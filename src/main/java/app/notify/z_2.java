/*
 * Builds the static value a once, at class load, by registering three classes, each paired with a
 * value, and then calling b().
 */
package app.notify;

public abstract class z_2 {
    public static final ga.h_2 a;

    static {
        ga.h_2.a_2 builder = new ga.h_2.a_2();
        builder.a(z_2.class, c_2.a);
        builder.a(sa.b_2.class, b_2.a);
        builder.a(sa.a_2.class, a_2.a);
        a = builder.b();
    }

    public abstract sa.b_2 a();
}
