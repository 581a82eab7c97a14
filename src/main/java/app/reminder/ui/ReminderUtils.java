/*
 * Collects static helpers for coroutine exception routing, a blocking wait on an up1 request,
 * mapping sign-in credentials to ag requests, null and Base64 helpers, logging gates, and a
 * compact chained hash table. Only the hash helpers call one another: createHashArray picks the
 * bucket array, readHashEntry and writeHashEntry hide its element width, and findHashEntry walks
 * and unlinks chains through them. The class also implements p2_2 through its INSTANCE singleton.
 */
package app.reminder.ui;

import a8.p2_2;
import a8.q2_2;
import a8.r2_2;
import a8.x_2;
import a8.y_2;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import i6.g1_2;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineExceptionHandler;

import m7.pp1;
import m7.rx1;
import m7.tt;
import m7.up1;
import m7.wq1;

import rc.u_2;

import u7.ag;

import v7.oa_2;

import w9.a0_2;
import w9.c0_2;
import w9.m0_2;
import w9.t_2;

public final class ReminderUtils implements p2_2 {
    public static final ReminderUtils INSTANCE = new ReminderUtils();

    public static final n6.f completingAlready = new n6.f("COMPLETING_ALREADY", 2);

    public static final n6.f completingWaitingChildren = new n6.f("COMPLETING_WAITING_CHILDREN", 2);

    public static final n6.f completingRetry = new n6.f("COMPLETING_RETRY", 2);

    public static final n6.f tooLateToCancel = new n6.f("TOO_LATE_TO_CANCEL", 2);
    public static final n6.f STATE_SEALED = new n6.f("SEALED", 2);
    public static final u_2 lock = new u_2();

    /**
     * Hands the exception to the context's CoroutineExceptionHandler, looked up with
     * CoroutineExceptionHandler.a_2.w; when there is none, or the handler itself throws, rc.n_2.a
     * receives it instead.
     */
    public static final void handleCoroutineException(bc.f context, Throwable exception) {
        try {

            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.a_2.w);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler rethrew the same exception it is passed on unchanged; otherwise the
            // handler's failure is wrapped, x_2.c gets the wrapper and the original, and the
            // wrapper is passed on.
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                x_2.c(wrapped, exception);

                exception = wrapped;
            }

            rc.n_2.a(context, exception);
            return;
        }

        rc.n_2.a(context, exception);
    }


    /**
     * Blocks the calling thread for up to 50,000 ms (50 s) while request.z yields a wq1, so a
     * caller on the main thread would stall for that long.
     */
    public static wq1 awaitResponse(Context context, int requestType, String source, String target, pp1 reporter) {
        up1 request = new up1(context, requestType, source, target, reporter);
        wq1 response;

        try {
            response = request.z.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException interrupted) {

            // On interrupt, request.b is called with 2009 and the exception, and the wait ends
            // with no response.
            request.b(2009, request.C, interrupted);
            response = null;

        }

        request.b(3004, request.C, null);
        if (response != null) {
            // Static pp1.e is set only when a response arrived: 3 when its y is 7, else 2. On
            // timeout or interrupt it keeps its previous value.
            pp1.e = response.y == 7 ? 3 : 2;
        }

        wq1 result;
        // Never returns null: a timeout or interrupt yields a newly built wq1.
        if (response == null) {
            result = new wq1();
        } else {
            result = response;
        }

        return result;
    }

    // Converts a sign-in credential into the matching provider request
    public static ag toCredentialRequest(w9.d_2 credential, String value) {
        // Checks run in order and the first class the credential is assignable to wins, so a
        // subclass of an earlier-checked type maps as that type. t_2 and c0_2 pass two fields, the
        // other named types one, along with their provider id and value. An m0_2 returns its
        // stored z when present and builds one only when z is null; any other type throws
        // IllegalArgumentException.
        c7.p_2.h(credential);
        if (t_2.class.isAssignableFrom(credential.getClass())) {
            t_2 googleCredential = (t_2) credential;
            return new ag(googleCredential.w, googleCredential.x, "google.com", null, null, value, null, null);
        }
        if (w9.g_2.class.isAssignableFrom(credential.getClass())) {
            w9.g_2 facebookCredential = (w9.g_2) credential;
            return new ag(null, facebookCredential.w, "facebook.com", null, null, value, null, null);
        }
        if (c0_2.class.isAssignableFrom(credential.getClass())) {
            c0_2 twitterCredential = (c0_2) credential;
            return new ag(null, twitterCredential.w, "twitter.com", twitterCredential.x, null, value, null, null);
        }
        if (w9.s.class.isAssignableFrom(credential.getClass())) {
            w9.s githubCredential = (w9.s) credential;
            return new ag(null, githubCredential.w, "github.com", null, null, value, null, null);
        }
        if (a0_2.class.isAssignableFrom(credential.getClass())) {
            a0_2 playGamesCredential = (a0_2) credential;
            return new ag(null, null, "playgames.google.com", null, playGamesCredential.w, value, null, null);
        }
        if (!m0_2.class.isAssignableFrom(credential.getClass())) {
            throw new IllegalArgumentException("Unsupported credential type.");
        }
        m0_2 genericCredential = (m0_2) credential;
        ag existing = genericCredential.z;
        return existing == null
                ? new ag(genericCredential.x, genericCredential.y, genericCredential.w, genericCredential.B, null, value, genericCredential.A, genericCredential.C)
                : existing;
    }


    /**
     * Returns instance unchanged when non-null and throws NullPointerException otherwise; name
     * does not appear in the message.
     */
    public static Object requireNonNullProvides(Object instance, String name) {
        Object result;
        if (instance == null) {
            NullPointerException missing = new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            throw missing;
        } else {
            result = instance;
        }

        return result;
    }

    @Override
    public Object zza_3() {
        q2_2 flagHolder = r2_2.b;
        return oa_2.x.zza().i();
    }


    /**
     * Null input returns null instead of throwing; flag 0 is Base64.DEFAULT, so the output is
     * padded and wrapped into lines ending with a newline.
     */
    public static String encodeBase64(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, 0);
    }


    /**
     * True only for 1 and 2; e.g. 0 or 3 gives false.
     */
    public static final boolean isStatusFinal(int status) {
        boolean isFinal;
        if (status != 1 && status != 2) {
            isFinal = false;
        } else {
            isFinal = true;
        }
        return isFinal;
    }

    /**
     * Level 2 is Log.VERBOSE, so the message is written only when the InstallReferrerClient tag is
     * enabled at verbose.
     */
    public static void logVerbose(String message) {
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", message);
        }

    }

    /**
     * Level 5 is Log.WARN, which the default INFO threshold allows; the warning is skipped only
     * when that tag is set above WARN.
     */
    public static void logWarning(String message) {
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", message);
        }

    }

    /**
     * Forwards to g1_2.e only when tt.a.e() yields Boolean.TRUE; the cast and unboxing need a
     * non-null Boolean.
     */
    public static void logDebug(String message) {
        if (((Boolean) tt.a.e()).booleanValue()) {
            g1_2.e(message);
        }

    }

    // Picks the smallest element type that can index a table of the given power-of-two size
    public static Object createHashArray(int size) {
        // E.g. 256 gives byte[256], 1024 gives short[1024] and 131072 gives int[131072], while 0,
        // 1 and 257 are rejected.
        if ((size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) == false) {
            return size <= 256 ? new byte[size] : (size <= 65536 ? new short[size] : new int[size]);
        } else {
            String message = "must be power of 2 between 2^1 and 2^30: ";
            StringBuilder builder = new StringBuilder();
            builder.append(message);
            builder.append(size);
            throw new IllegalArgumentException(builder.toString());
        }
    }

    /**
     * Signed bytes -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation range, so this is true for
     * every other byte; e.g. 0xBF gives false and 0xC0 gives true.
     */
    public static boolean isNonContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * If java.vendor is unset, equals on the constant returns false rather than throwing.
     */
    public static boolean isAndroidVendor() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }


    /**
     * Byte and short entries are masked to their unsigned value, so 0xFF reads as 255 and 0xFFFF
     * as 65535; any other object is cast to int[].
     */
    public static int readHashEntry(Object object, int index) {
        if (object instanceof byte[]) {
            return ((byte[]) object)[index] & 0xFF;
        } else if (object instanceof short[]) {
            return ((short[]) object)[index] & 0xFFFF;
        } else {
            return ((int[]) object)[index];
        }
    }


    /**
     * The cast narrows value, so it reads back unchanged only if it fits the element width
     * unsigned; e.g. 300 stored in a byte[] reads back as 44.
     */
    public static void writeHashEntry(Object object, int index, int value) {
        if (object instanceof byte[]) {
            ((byte[]) object)[index] = (byte) value;
        } else if (object instanceof short[]) {
            ((short[]) object)[index] = (short) value;
        } else {
            ((int[]) object)[index] = value;
        }
    }


    /**
     * Finds needle, and value too when haystack is non-null, in a chained table; on a match it
     * unlinks that entry and returns its 0-based index, else -1. Bucket slots and links hold
     * 1-based indexes, with 0 for empty. Each current[i] packs the hash bits above hashCheckMask
     * with the next link below it. E.g. with mask 0xFF and a y_2.G hash of 0x1234, the bucket is
     * 0x34 and only entries whose upper bits equal 0x1200 are compared by key.
     */
    public static int findHashEntry(Object needle, Object value, int hashCheckMask, Object hashtable, int[] current, Object[] key, Object[] haystack) {
        int hKey = y_2.G(needle);
        int byteIndex = hKey & hashCheckMask;
        int byteValue = readHashEntry(hashtable, byteIndex);

        if (byteValue == 0) {
            return -1;
        }

        int hashPrefix = hKey & ~hashCheckMask;

        int lastEntry = -1;

        do {
            // Walk the singly linked bucket chain
            int nextEntry = current[--byteValue];

            // Check if both hash prefixes match
            if ((nextEntry & ~hashCheckMask) == hashPrefix) {
                // Keys are compared with rx1.e only after the cheaper prefix test has passed.
                if (rx1.e(needle, key[byteValue])) {
                    boolean valuesAlreadyExist = true;

                    // With a null haystack only the key must match; otherwise the value at the
                    // same index must match too.
                    if (haystack != null) {
                        valuesAlreadyExist = rx1.e(value, haystack[byteValue]);

                    }

                    if (valuesAlreadyExist) {
                        nextEntry = nextEntry & hashCheckMask;

                        if (lastEntry == -1) {
                            // Unlink the head of the bucket chain
                            writeHashEntry(hashtable, byteIndex, nextEntry);
                        } else {
                            // Keeps the predecessor's hash bits and replaces only its link bits,
                            // splicing the matched entry out of the chain.
                            current[lastEntry] = (current[lastEntry] & ~hashCheckMask) | nextEntry;
                        }

                        return byteValue;
                    }
                }
            }

            nextEntry = nextEntry & hashCheckMask;
            // Loop updates
            lastEntry = byteValue;
            byteValue = nextEntry;
            // A zero link ends the chain, since valid links are 1-based.
            if (nextEntry == 0) {
                return -1;
            }
        } while (true);
    }

}
