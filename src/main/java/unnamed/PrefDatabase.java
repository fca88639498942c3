/*
 * Holds one shared preference database, fixed by name, with four static tables that getTableInfos
 * returns in a fixed order.
 */
package unnamed;

public class PrefDatabase extends TableProvider {
    public static TableInfo2 commonTable = new TableInfo2(CookieEntity.class, 0, "table_pref_common", 1);
    public static TableInfo2 userIdTable = new TableInfo2(UserIdEntity.class, 0, "table_pref_user_id", 1);
    public static TableInfo2 userTable = new TableInfo2(CookieEntity.class, 1, "table_pref_user", 1);
    public static TableInfo2 memcacheTable = new TableInfo2(CookieEntity.class, 1, "table_pref_memcache", 1);
    public static PrefDatabase instance = null;

    /**
     * The first caller builds the instance under the class lock. The second null check stops two
     * threads that both saw null from each building one.
     */
    public static PrefDatabase getInstance(){
        if(instance == null){
            synchronized (PrefDatabase.class){
                if(instance == null){
                    instance = new PrefDatabase();
                }
            }
        }
        return instance;
    }

    public PrefDatabase(){
        super();
        initTables();

    }

    @Override
    public TableInfo2[] getTableInfos() {
        return new TableInfo2[]{
            commonTable,userIdTable,userTable, memcacheTable
        };
    }

    @Override
    public String getDatabaseName() {
        return "db_fb_pref";
    }
}
