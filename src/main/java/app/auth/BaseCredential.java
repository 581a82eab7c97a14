/*
 * Abstract AuthCredential subclass that declares no members of its own.
 */
package app.auth;

public abstract class BaseCredential extends AuthCredential {
}
