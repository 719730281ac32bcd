package app.data

/**
 * One of the other releases listed by the content server (releases.json). countries holds the network
 * countries where the release is not offered.
 */
data class Release(
    @JvmField val id: Int,
    @JvmField val enabled: Boolean,
    @JvmField val packageName: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val imageUrl: String,
    @JvmField val thumbUrl: String,
    @JvmField val countries: String
)
