/*
 * Runs one classification as a Runnable. It turns the JSON data into float features, asks
 * Classifier for a label under a key built from event, the user id and a lowercased token, and
 * logs that label against path. Every label except "other" is also stored with its event and
 * features. CrashGuard can skip the run entirely, and it receives any Throwable that is not an
 * Exception.
 */
package features

import com.facebook.internal.d0_2
import core.AppContextProvider
import crashguard.CrashGuard
import org.json.JSONObject
import app.util.Classifier
import java.util.Locale

class PredictionTask(
    private val modelManager: ModelManager,
    private val data: JSONObject,
    private val event: String,
    private val path: String?
) : Runnable {
    override fun run() {
        if (CrashGuard.isObjectCrashing(this)) return
        try {
            val tok = d0_2.n(
                AppContextProvider.getContext()
            )!!.lowercase(Locale.getDefault())
            val features = JsonFeatures.getFloatFeatures(data, tok)
            val key = JsonFeatures.buildCacheKey(event, modelManager.userId, tok)
            // The cache key is built before this check, so data without usable features still
            // builds a key but exits before prediction.
            if (features == null) return
            val predictions = Classifier.predict(
                2, arrayOf(features), arrayOf(key)
            ) ?: return
            val prediction = predictions[0]
            ResultLogger.log(path, prediction)
            // Only the first prediction is used, because a single feature array was passed in.
            if (prediction != "other") {
                ModelManager.ResultStore.store(prediction, event, features)
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
        }
    }
}
