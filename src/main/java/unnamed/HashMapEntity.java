package unnamed;

/**
 * Base of the tables TableProvider.createHashMapTableInfo describes; built through the table constructor.
 */
public abstract class HashMapEntity extends DatabaseTable {
    public HashMapEntity(BaseDatabaseHelper helper, int type, String name, int version) {
        super(helper, type, name, version);
    }
}
