package unnamed;

/**
 * The app's preference store, database "ytk_db_pref" with two pref tables: the primary one (kept
 * across logins: the last account, its country code) and the secondary one (the signed-in user's
 * data: login user, trial user, profile, points), which logout clears.
 */
public final class UserSessionManager extends TableProvider {
    private static volatile UserSessionManager instance;

    public static final TableInfo2 primaryPrefTable = TableProvider.createCookieTableInfo("table_pref_common", 1);
    public static final TableInfo2 secondaryPrefTable = TableProvider.createCookieTableInfo("table_pref_user", 1);

    private UserSessionManager() {
        this.initTables();
    }

    @Override
    public TableInfo2[] getTableInfos() {
        return new TableInfo2[]{primaryPrefTable, secondaryPrefTable};
    }

    @Override
    public String getDatabaseName() {
        return "ytk_db_pref";
    }

    /** Opens the store; later calls do nothing. */
    public static void initialize() {
        getInstance();
    }

    public static UserSessionManager getInstance() {
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager();
                }
            }
        }
        return instance;
    }

    public CookieEntity getPrimaryConfig() {
        return getCookieTable(primaryPrefTable.name);
    }

    public CookieEntity getSecondaryConfig() {
        return getCookieTable(secondaryPrefTable.name);
    }

    public CookieEntity getPreferences() {
        return getSecondaryConfig();
    }

    public CookieEntity getPrefs() {
        return getSecondaryConfig();
    }

    public CookieEntity userPreference() {
        return getSecondaryConfig();
    }
}
