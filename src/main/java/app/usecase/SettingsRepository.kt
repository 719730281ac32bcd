package app.usecase

/** Settings read by MainVM (sound effects on click and back). */
class SettingsRepository(@JvmField val dataSource: PreferencesDataSource)
