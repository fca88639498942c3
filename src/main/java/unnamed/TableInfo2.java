package unnamed;

/**
 * Describes one table of a TableProvider: the DatabaseTable class built for it, its type, name and version.
 */
public class TableInfo2 {
    public final Class<? extends DatabaseTable> tableClass;
    public final int tableType;
    public final String name;
    public final int version;

    public TableInfo2(Class<? extends DatabaseTable> tableClass, int tableType, String name, int version) {
        this.tableClass = tableClass;
        this.tableType = tableType;
        this.name = name;
        this.version = version;
    }
}
