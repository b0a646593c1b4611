// ColorFilterHolder.preferencesDataStore hands on here. preferencesDataStore(name) stands for
// androidx.datastore's delegate of that name: it makes the real store the same way (the real
// factory, on the real file, preferencesDataStoreFile(name)), but keeps one per application
// context where the real one keeps one per process, so that each Robolectric test's application
// gets its own store on its own files dir. In the app, with its one application, they are the same.
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.WeakHashMap
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object PreferenceStores {
    @JvmStatic
    fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> {
        val stores = WeakHashMap<Context, DataStore<Preferences>>()
        return object : ReadOnlyProperty<Context, DataStore<Preferences>> {
            override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
                synchronized(stores) {
                    val context = thisRef.applicationContext
                    stores.getOrPut(context) {
                        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile(name) }
                    }
                }
        }
    }
}
