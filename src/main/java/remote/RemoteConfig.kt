package remote

import app.usecase.ReleasesRepository

/** The start screen's access to the other releases. */
class RemoteConfig(@JvmField val repository: ReleasesRepository)
