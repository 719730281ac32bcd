package settings

import app.usecase.BundledRepository

/** The start screen's access to the bundled ringtone list. */
class SettingsRepository(@JvmField val dataSource: BundledRepository)
