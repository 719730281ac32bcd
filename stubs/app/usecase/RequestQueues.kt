// Stands for com.android.volley.RequestQueue.add under the name a (queue.a(request) in FetchConfig / FetchReleases).
package app.usecase

import com.android.volley.Request
import com.android.volley.RequestQueue

fun <T> RequestQueue.a(request: Request<T>): Request<T> = add(request)
