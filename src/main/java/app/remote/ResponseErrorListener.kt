/*
 * Turns any Volley failure into an ordinary result, so the waiting coroutine resumes with
 * ErrorResult instead of an exception, whatever the cause.
 */
package app.remote

import android.util.Log
import app.data.ErrorResult
import app.data.Result
import app.error.ErrorKind
import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes a fetch (request 0 = config, 1 = releases) with ErrorResult(NETWORK) when the server does not answer. */
class ResponseErrorListener(private val request: Int, private val continuation: Continuation<Result>) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // The request number tells config and releases failures apart in the log; the VolleyError
        // goes no further.
        Log.w("ResponseErrorListener", "request $request failed", error)
        continuation.resume(ErrorResult(ErrorKind.NETWORK))
    }
}
