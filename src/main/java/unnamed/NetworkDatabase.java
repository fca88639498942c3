/*
 * Declares a database named "ytk_db_network" holding one table, "table_pref_common", built once in
 * the static block by TableProvider.createCookieTableInfo. Each constructor call runs initTables.
 */
package unnamed;

public class NetworkDatabase extends TableProvider {
   public static NetworkDatabase instance;
   public static TableInfo2 commonPrefTable;

   static {
      commonPrefTable = TableProvider.createCookieTableInfo("table_pref_common", 1);
   }

   public NetworkDatabase() {
      this.initTables();
   }

   @Override
   public TableInfo2[] getTableInfos() {
      return new TableInfo2[]{commonPrefTable};
   }

   @Override
   public String getDatabaseName() {
      return "ytk_db_network";
   }

}
