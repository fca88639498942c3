/*
 * Builds TableProvider instances from varargs table infos and checks the messages of its two
 * failures.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** A provider needs at least one table, and asking for an unknown table fails with its name. */
public class TableProviderTest {

    /**
     * Anonymous provider that returns the array it was given; called with no arguments, it returns
     * an empty array.
     */
    private static TableProvider provider(final TableInfo2... infos) {
        return new TableProvider() {
            @Override
            public TableInfo2[] getTableInfos() {
                return infos;
            }

            @Override
            public String getDatabaseName() {
                return "test_db";
            }
        };
    }

    @Test
    public void noTableInfoIsRefused() {
        try {
            // An empty table list makes initTables throw.
            provider().initTables();
            // Reached only if nothing was thrown, which turns a missing exception into a test
            // failure.
            fail();
        } catch (RuntimeException e) {
            assertEquals("at least 1 tableInfo", e.getMessage());
        }
    }

    @Test
    public void unknownTableNameIsReported() {
        try {
            // The only table is named prefs, so asking for "missing" fails and puts that name in
            // the message.
            provider(TableProvider.createCookieTableInfo("prefs", 1)).getTable("missing", CookieEntity.class);
            fail();
        } catch (RuntimeException e) {
            assertEquals("no table: missing", e.getMessage());
        }
    }
}
