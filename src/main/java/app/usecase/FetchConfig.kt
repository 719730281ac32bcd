/*
 * Suspends the caller until ConfigSuccessListener or ResponseErrorListener, both given the same
 * continuation, resumes it.
 */
package app.usecase

import app.remote.ConfigSuccessListener
import app.remote.ResponseErrorListener
import kotlin.coroutines.suspendCoroutine
import l4.h_2

class FetchConfig(private val repository: ConfigRepository) {
    suspend operator fun invoke() = suspendCoroutine<Any> {
        repository.remoteSource.queue.a(h_2("https://content.example/app/json/config-v1.json", ConfigSuccessListener(it), ResponseErrorListener(0, it), 1))
    }
}
