/*
 * Opens the private settings file once, at construction; the sound-effects flag is read and
 * written through this SharedPreferences.
 */
package app.usecase

import android.content.Context
import android.content.SharedPreferences

/** The app's one settings file, read and written for KEY_USE_SOUND_EFFECTS. */
class PreferencesDataSource(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    companion object {
        const val FILE = "settings"
        const val KEY_USE_SOUND_EFFECTS = "KEY_USE_SOUND_EFFECTS"
    }
}
