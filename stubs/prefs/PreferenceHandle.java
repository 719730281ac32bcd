package prefs;

/** Stand-in for the preference manager a tag-7 delegate holds. */
public class PreferenceHandle {
}
