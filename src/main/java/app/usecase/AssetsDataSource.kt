package app.usecase

import android.content.Context

/** Reads the bundled assets through context. */
class AssetsDataSource(@JvmField val context: Context)
