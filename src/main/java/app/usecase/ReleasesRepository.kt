package app.usecase

import app.data.Result
import app.remote.RemoteDataSource

/** The other releases, fetched from the content server. */
class ReleasesRepository(@JvmField val remoteSource: RemoteDataSource) {
    /** ReleasesResult, or ErrorResult (EMPTY_DATA, JSON_EXCEPTION, NETWORK). */
    suspend fun fetchReleases(): Result = FetchReleases(this)()
}
