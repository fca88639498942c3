/*
 * Maps keys to Gson-serialized values in the holder's per-user preference table. get reads the
 * JSON of one row, found by user id and prefixed key, and parses it into type. put writes the
 * JSON, or deletes the row when the value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps objects as JSON text in the holder's PrefIdTable, under the current user id, each key
 * stored with the prefix in front of it.
 */
public class PrefixedKeyedValues<K, V> implements KeyedValues<K, V> {
    public final UserIdHolder holder;
    public final String prefix;
    public final Class<V> type;
    public final Function1<V, K> keyOf;

    public PrefixedKeyedValues(UserIdHolder holder, String prefix, Class<V> type, Function1<V, K> keyOf) {
        this.holder = holder;
        this.prefix = prefix;
        this.type = type;
        this.keyOf = keyOf;
    }

    @Override
    public V get(K key) {
        PrefIdTable table = holder.getTable();
        // Only the value column is read, and the user id and prefixed key are the bound arguments
        // of the primary-key condition; for example, prefix "ep_" and key 7 look up "ep_7".
        String json = table.queryFirst(table.selectSql("value", PrefIdTable.primaryKeyWhere(), null, 0), table.stringReader, holder.getId(), prefix + key);
        // A missing row gives null without any parsing.
        return json == null ? null : GsonUtils.getGson().fromJson(json, type);
    }

    @Override
    public void put(K key, V value) {
        PrefIdTable table = holder.getTable();
        // Storing null deletes the key, so a later get answers null.
        if (value == null) {
            PrefIdTable.removeKey(table, holder.getId(), prefix + key);
        } else {
            PrefIdTable.insertPref(table, new CodedException(holder.getId(), prefix + key, GsonUtils.getGson().toJson(value)));
        }
    }
}
