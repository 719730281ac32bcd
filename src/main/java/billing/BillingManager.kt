/*
 * Stores the sound-effects choice in the settings file and reads it back.
 */
package billing

import app.usecase.PreferencesDataSource

/** Writes the sound-effects setting (the start screen's sound button). */
class BillingManager(private val preferences: PreferencesDataSource) {
    /** Saves enabled and returns the setting as now stored. */
    fun checkSoundEffects(enabled: Boolean): Boolean {
        val prefs = preferences.sharedPreferences
        prefs.edit().putBoolean(PreferencesDataSource.KEY_USE_SOUND_EFFECTS, enabled).apply()
        // apply updates the in-memory preferences at once, so this read already returns enabled.
        return prefs.getBoolean(PreferencesDataSource.KEY_USE_SOUND_EFFECTS, true)
    }
}
