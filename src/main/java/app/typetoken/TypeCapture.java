/*
 * Holds a canonical generic Type with its raw class and a cached hash. The no-argument constructor
 * reads the type argument of the subclass's generic superclass, so new
 * TypeCapture<List<String>>(){} yields type List<String> and raw type List; the other constructor
 * takes the type directly. Equality compares types through Gson's helpers.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeCapture<T> {
    public final int hash;
    public final Type type;
    public final Class<? super T> rawType;

    public TypeCapture() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        // A direct instance or a raw subclass has a plain Class as superclass, with no type
        // argument, and gets the exception below.
        if (!(genericSuperclass instanceof Class)) {
            this.type = $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            this.hash = this.type.hashCode();
            return;
        }
        throw new RuntimeException("Missing type parameter.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeCapture)) {
            return false;
        }
        return $Gson$Types.equals(this.type, ((TypeCapture) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }

    public TypeCapture(Type type) {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }
}
