package analytics

import prefs.Preferences

/** Where the start screen reads the sound-effects setting: store.preferences.sharedPreferences. */
class Analytics(@JvmField val store: Preferences)
