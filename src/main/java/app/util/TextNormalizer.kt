/*
 * Collects unrelated helpers on one stateless class: interface callbacks, text normalization, and
 * static utilities for resources, views, enum codes and hashing. textToByteValues builds on
 * normalizeWhitespace, and both return null either when CrashGuard.isCrashing reports true for
 * this instance or when any Throwable occurs, which is passed to CrashGuard.handleThrowable.
 * getMlDirectory applies the same guard keyed on the class. No member keeps state in the instance,
 * so the several companion instances behave alike.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.config.ConfigDefaults
import app.config.RemoteValueSupplier
import app.config.ResourcePackages
import app.context.AppContextProvider
import app.crash.CrashGuard
import app.events.CaseCallback
import app.events.CaseHandler
import app.events.EventCallback
import app.events.EventConsumer
import app.events.EventContext
import app.events.EventPayload
import app.media.Stoppable
import app.settings.SettingsFlag
import com.facebook.internal.n_2
import com.elnevo.hindicalender.R
import java.io.File
import java.nio.charset.Charset
import java.util.Objects

class TextNormalizer : RemoteValueSupplier, EventConsumer, EventCallback, n_2.a_2 {
    override fun getRemoteValue(): Any {
        val store = ConfigDefaults.store
        // The flag's value is converted with toInt and returned boxed as Any.
        return SettingsFlag.INSTANCE.get().value().toInt()
    }

    override fun handleEvent(source: Any?, eventContext: EventContext?) {
        val event = source as EventPayload?
    }

    override fun c(enabled: Boolean) {
        // The flag is only ever set to true here; a false argument leaves it unchanged.
        if (enabled) {
            AppContextProvider.featureEnabled = true
        }
    }

    override fun onStop(target: Any?) {
        // A target that is null or does not implement Stoppable throws at this cast.
        val activity = target as Stoppable
        activity.stop()
    }

    /**
     * Example: "  a \t b  " is trimmed to "a \t b", and the inner run is collapsed to give "a b".
     */
    fun normalizeWhitespace(str: String): String? {
        return if (CrashGuard.isCrashing(this)) {
            null
        } else try {
            // Trim characters <= ' ' from both ends, then collapse inner whitespace runs
            var start = 0
            // startFound is 0 while the left edge is being scanned and 1 while the right edge is
            // being scanned. The same loop indexes with start or end depending on which phase it
            // is in.
            var startFound = 0
            var end = str.length - 1
            while (start <= end) {
                // Any char whose code is at most that of a space counts as blank, so control
                // characters are trimmed at the ends. Inner runs collapse only where the \s+ regex
                // matches.
                val isBlank = str[if (startFound == 0) start else end].compareTo(' ') <= 0
                if (startFound == 0) {
                    if (!isBlank) {
                        startFound = 1
                    } else {
                        start++
                    }
                } else {
                    if (!isBlank) {
                        break
                    }
                    end--
                }
            }
            // For an all-blank input, start passes end, the subsequence is empty, and the join
            // yields an empty string rather than null.
            val join = TextUtils.join(
                " ",
                Regex("\\s+").split(str.subSequence(start, end + 1).toString()).toTypedArray()
            )
            join
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
            null
        }
    }

    fun textToByteValues(str: String?): IntArray? {
        return if (CrashGuard.isCrashing(this)) {
            null
        } else try {
            // The result always has exactly 128 entries. Bytes past the 128th are dropped, and
            // shorter text is padded with zeros.
            val values = IntArray(128)
            // A null str throws at the !! and a null result throws at the cast below. Both are
            // caught, so the method returns null.
            val normalizeWhitespace = normalizeWhitespace(str!!)
            val charset = Charset.forName("UTF-8")
            val bytes = (normalizeWhitespace as String).toByteArray(charset)
            for (i in 0..127) {
                // Masking with 255 turns signed bytes into 0..255. For example, "é" encodes to
                // bytes -61 and -87, which become 195 and 169.
                values[i] = if (i < bytes.size) bytes[i].toInt() and 255 else 0
            }
            values
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
            null
        }
    }

    companion object {
        @JvmField
        val INSTANCE: TextNormalizer = TextNormalizer()

        @JvmField
        val SHARED: TextNormalizer = TextNormalizer()

        @JvmField
        val DEFAULT: TextNormalizer = TextNormalizer()

        @JvmField
        val CASE_HANDLER: CaseHandler = CaseHandler(1)

        @JvmField
        val CASE_CALLBACK: CaseCallback = CaseCallback(0)

        @JvmField
        val COMMON: TextNormalizer = TextNormalizer()

        @JvmField
        val SINGLETON: TextNormalizer = TextNormalizer()

        @JvmStatic
        fun lookupByKey(str: String?, keys: Array<String?>, values: Array<String?>): String? {
            Objects.requireNonNull(values, "null reference")
            // keys and values are parallel arrays, and only the shorter length is searched.
            // Example: with 3 keys and 2 values, the third key is never checked.
            var count = keys.size
            val valueCount = values.size
            if (count > valueCount) {
                count = valueCount
            }
            for (i in 0 until count) {
                val candidate = keys[i]
                // A null str matches a null key. With duplicate keys, the first match wins and its
                // value at the same index is returned. No match gives null.
                if (str == null && candidate == null || str != null && str.equals(candidate)) {
                    return values[i]
                }
            }
            return null
        }

        @JvmStatic
        fun getGoogleAppId(context: Context, str: String?): String? {
            Objects.requireNonNull(context, "null reference")
            val resources = context.resources
            // An empty or null str falls back to ResourcePackages.resolve(context) as the package
            // to search.
            val identifier = resources.getIdentifier(
                "google_app_id",
                "string",
                if (TextUtils.isEmpty(str)) ResourcePackages.resolve(context) else str
            )
            var string: String? = null
            // getIdentifier returns 0 when no such string exists, and a NotFoundException on read
            // is swallowed. In both cases the result is null.
            if (identifier != 0) {
                try {
                    string = resources.getString(identifier)
                } catch (unused: Resources.NotFoundException) {
                }
            }
            return string
        }

        @JvmStatic
        fun dpToPx(context: Context?, i: Int): Int {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. At density 2.0, 10 dp becomes 20 px, and
            // toInt truncates any fraction toward zero.
            return TypedValue.applyDimension(
                1,
                i.toFloat(),
                context!!.resources.displayMetrics
            ).toInt()
        }

        @JvmStatic
        fun isTablet(context: Context?): Boolean {
            // A null context throws at the !!.
            return context!!.resources.getBoolean(R.bool.isTablet)
        }

        @JvmStatic
        fun findViewByIdRecursive(view: View?, i: Int): View? {
            // The root itself is never matched, and a non-ViewGroup always gives null.
            if (view !is ViewGroup) {
                return null
            }
            val childCount: Int = view.childCount
            for (index in 0 until childCount) {
                // findViewById on each direct child searches that child and its descendants, and
                // the first child in index order that yields a hit wins.
                val findViewById: View? = view.getChildAt(index).findViewById(i)
                if (findViewById != null) {
                    return findViewById
                }
            }
            return null
        }

        @JvmStatic
        fun getMlDirectory(): File? {
            if (CrashGuard.isCrashing(TextNormalizer::class.java)) {
                return null
            }
            try {
                val file = File(AppContextProvider.getContext().filesDir, "facebook_ml/")
                // The directory is created on first use. Null is returned only when it is missing
                // and mkdirs fails.
                return if (!file.exists() && !file.mkdirs()) {
                    null
                } else file
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(e, TextNormalizer::class.java)
                return null
            }
        }

        @JvmStatic
        fun toEnumIndex(i: Int): Int {
            // Example: 2 maps to 0 and 5 maps to 3. Only 1 is rejected.
            if (i != 1) {
                return i - 2
            }
            throw IllegalArgumentException("Can't get the number of an unknown enum value.")
        }

        @JvmStatic
        fun mapCodeToValue(i: Int): Int {
            // Codes 0 to 4 map to 2 to 6, which is the code plus two. Every other code, such as -1
            // or 7, maps to 0.
            return if (i == 0) {
                2
            } else if (i == 1) {
                3
            } else if (i == 2) {
                4
            } else if (i == 3) {
                5
            } else if (i != 4) {
                0
            } else {
                6
            }
        }

        // MurmurHash3 32-bit mixing step
        @JvmStatic
        fun scrambleHash(i: Int): Int {
            // The Int multiplications wrap on overflow, as the mixing relies on, and the
            // toLong().toInt() round trip leaves the value unchanged. For example, 0 stays 0.
            return Integer.rotateLeft((i * -862048943).toLong().toInt(), 15) * 461845907
        }

        @JvmStatic
        fun hashOf(obj: Any?): Int {
            // null hashes as 0, so hashOf(null) returns scrambleHash(0), which is 0.
            val hashCode = (obj?.hashCode() ?: 0).toLong()
            return scrambleHash(hashCode.toInt())
        }
    }
}
