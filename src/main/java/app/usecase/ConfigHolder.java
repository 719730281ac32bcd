/*
 * The reference is final, so every reader sees the repository given at construction.
 */
package app.usecase;

/** Holds the config repository for MainVM. */
public final class ConfigHolder {

    public final ConfigRepository instance;

    public ConfigHolder(ConfigRepository instance) {
        this.instance = instance;
    }
}
