/*
 * Suspends until ReleasesResponseListener or ResponseErrorListener resumes the shared
 * continuation; each call passes a fresh ArrayList, so earlier fetches never leak in.
 */
package app.usecase

import app.remote.ReleasesResponseListener
import app.remote.ResponseErrorListener
import kotlin.coroutines.suspendCoroutine
import l4.h_2
import app.data.Result

class FetchReleases(private val repository: ReleasesRepository) {
    suspend operator fun invoke() = suspendCoroutine<Result> {
        repository.remoteSource.queue.a(h_2("https://content.example/app/json/releases.json", ReleasesResponseListener(ArrayList(), it), ResponseErrorListener(1, it), 0))
    }
}
