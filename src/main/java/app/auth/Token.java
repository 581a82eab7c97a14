/*
 * Wraps one mutable token string; hashCode and toString are derived from that string alone.
 */
package app.auth;

import c7.n_2;

import java.util.Arrays;

public final class Token {
    public String token;

    public Token(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object p) {
        return (p instanceof Token) && n_2.a(token, ((Token)p).token);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the string's hash, or 31 when token is
        // null.
        final Object arrayOfObject[] = new Object[1];
        arrayOfObject[0] = token;
        return Arrays.hashCode(arrayOfObject);
    }

    @Override
    public final String toString() {
        n_2.a_2 helper = new n_2.a_2(this);
        helper.a("token", token);
        return helper.toString();
    }
}
