package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * Stands for androidx.datastore.preferences.core.Preferences.Key, under the name PreferenceKeys gives
 * it: the real key, whose value keeps the type it is stored with.
 */
public final class PreferenceKey {
    public final Preferences.Key<Object> key;

    public PreferenceKey(String name) {
        this.key = new Preferences.Key<>(name);
    }
}
