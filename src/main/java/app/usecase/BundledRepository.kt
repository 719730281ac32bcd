package app.usecase

import app.data.Result

/** The bundled ringtone list (assets/data/data.json). */
class BundledRepository(@JvmField val assetsSource: AssetsDataSource) {
    /** BundledResult, or EmptyBundle when data.json cannot be read. */
    suspend fun loadBundledData(): Result = LoadBundledData(this)()
}
