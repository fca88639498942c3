package unnamed;

/**
 * A store whose values live in a PrefIdTable, one row set per user id.
 */
public interface UserIdHolder {
    PrefIdTable getTable();

    int getId();
}
