/*
 * Wraps the received JSON in ConfigResult and resumes the waiting fetch with it, so the caller
 * gets a Result rather than raw JSON.
 */
package app.remote

import app.data.ConfigResult
import k4.n
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the config fetch with the received config. */
class ConfigSuccessListener(private val continuation: Continuation<Any>) : n<JSONObject> {
    override fun a(response: JSONObject) {
        continuation.resume(ConfigResult(response))
    }
}
