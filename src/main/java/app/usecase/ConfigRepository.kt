package app.usecase

import app.remote.RemoteDataSource

/** The app config, fetched from the content server. */
class ConfigRepository(@JvmField val remoteSource: RemoteDataSource)
