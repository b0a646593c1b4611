// androidx.datastore's DataStore<Preferences> under the name the code uses; update is updateData.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

typealias KeyValueStore = DataStore<Preferences>

suspend fun KeyValueStore.update(transform: EditTask): Preferences = updateData { transform(it) }
