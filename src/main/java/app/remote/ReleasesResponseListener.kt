/*
 * Turns a JSON array response into Release objects and resumes the waiting coroutine with one
 * Result: the list, an EMPTY_DATA error when the array has no elements, or a JSON_EXCEPTION error
 * when any element fails to parse.
 */
package app.remote

import k4.n
import org.json.JSONArray
import org.json.JSONObject
import app.data.ErrorResult
import app.data.Release
import app.data.ReleasesResult
import app.data.Result
import app.error.ErrorKind
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ReleasesResponseListener(private val releases: ArrayList<Release>, private val continuation: Continuation<Result>) : n<JSONArray> {
    override fun a(response: JSONArray) {
        try {
            val jsonArray = response
            val size = jsonArray.length()
            // For size 0 the range 0..-1 is empty, so nothing is added and the check below reports
            // EMPTY_DATA.
            for (index in 0..(size-1)) {
                // A non-object element or a missing key throws here, which the catch turns into
                // JSON_EXCEPTION.
                val item = jsonArray.get(index) as JSONObject
                // release ids start at 1
                releases.add(
                    Release(
                        index + 1, item.getBoolean("is_online"),
                        item.getString("android_package"), item.getString("title"),
                        item.getString("description"), item.getString("image"),
                        item.getString("thumb"), item.getString("deny_country")
                    )
                )
            }
            if(releases.isEmpty()) {
                continuation.resume(ErrorResult(ErrorKind.EMPTY_DATA))
                return
            }
            // releases is supplied by the caller, so new entries are appended after anything it
            // already held.
            continuation.resume(ReleasesResult(releases))
        }catch (e: Exception) { continuation.resume(ErrorResult(ErrorKind.JSON_EXCEPTION))
        }
    }

}
