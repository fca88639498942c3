/*
 * Declares a static entry point that takes a Room auto-migration spec and the database being
 * migrated.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationHelper {
    public static void runAutoMigration(AutoMigrationSpec autoMigrationSpec, @NonNull SupportSQLiteDatabase supportSQLiteDatabase) {}
}
