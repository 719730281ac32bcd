/*
 * Wraps one settings repository in a public final field that only the constructor sets.
 */
package settings;

import app.usecase.SettingsRepository;

/** Holds the settings repository whose preferences MainVM reads the sound-effects setting from. */
public final class SettingsHolder {

    public final SettingsRepository settingsSource;

    public SettingsHolder(SettingsRepository settingsSource) {
        this.settingsSource = settingsSource;
    }
}
