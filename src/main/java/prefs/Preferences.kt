package prefs

import app.usecase.PreferencesDataSource

/** The settings file as the start screen reads it. */
class Preferences(@JvmField val preferences: PreferencesDataSource)
