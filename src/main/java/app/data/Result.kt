/*
 * Models every outcome of loading the bundled list or fetching from the content server as one
 * sealed type, so a when over Result covers all cases without an else branch.
 */
package app.data

import app.error.ErrorKind
import org.json.JSONObject

/** What a load or a fetch produced. */
sealed class Result

/** MainVM.playerState before anything was asked for. */
object Idle : Result()

/** MainVM.playerState while the config is being fetched. */
object Loading : Result()

/**
 * Any failed fetch; error says why, for example NETWORK when the server did not answer.
 */
data class ErrorResult(@JvmField val error: ErrorKind) : Result()

data class ReleasesResult(@JvmField val releases: List<Release>) : Result()

/** The content server's config-v1.json. */
data class ConfigResult(@JvmField val config: JSONObject) : Result()

data class BundledResult(@JvmField val ringtones: List<BundledItem>) : Result()

/** The bundled list could not be read; an unreadable or malformed data.json is a JSON_EXCEPTION. */
data class EmptyBundle(@JvmField val error: ErrorKind = ErrorKind.JSON_EXCEPTION) : Result()

/** One entry of assets/data/data.json: the file under assets/ringtones/ and its title. */
data class BundledItem(@JvmField val fileName: String, @JvmField val title: String)
