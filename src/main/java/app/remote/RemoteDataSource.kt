package app.remote

import com.android.volley.RequestQueue

/** The content server, reached through a started Volley queue. */
class RemoteDataSource(@JvmField val queue: RequestQueue)
