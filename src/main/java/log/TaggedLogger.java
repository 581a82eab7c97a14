/*
 * Logger subclass that only forwards its tag string to the Logger constructor.
 */
package log;

import common.Logger;

public final class TaggedLogger extends Logger {

    public TaggedLogger(String str) {
        super(str);
    }
}
