package v7;

import app.usecase.SettingsRepository;

/** Holds the settings repository whose preferences MainVM reads the sound-effects setting from. */
public final class b_2 {

    public final SettingsRepository settingsSource;

    public b_2(SettingsRepository settingsSource) {
        this.settingsSource = settingsSource;
    }
}
