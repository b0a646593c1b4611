// Stand-in: androidx.datastore's runMigrations update lambda: each migration that should run migrates the data,
// and its cleanUp is added to cleanUps.
package unnamed

import androidx.datastore.core.DataMigration

class MigrationPass(private val migrations: List<Any?>, private val cleanUps: ArrayList<suspend () -> Unit>) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(start: Any?): Any? {
        var data = start
        for (migration in migrations as List<DataMigration<Any?>>) {
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
