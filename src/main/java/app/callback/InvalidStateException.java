/*
 * An IllegalStateException subtype that declares no fields or constructors.
 */
package app.callback;

public final class InvalidStateException extends IllegalStateException {
}
