/*
 * Binds a property to a JSON-serializable config entry: reads fall back to a default when the
 * store has nothing under the key, and writes go straight to the store.
 */
package unnamed;

import com.zensazo.android.common.json.IJsonable;

import org.jetbrains.annotations.NotNull;

public final class PropertyDelegate<T extends IJsonable> implements DelegateField {
    @NotNull
    public final ConfigStore store;
    @NotNull
    public final String key;
    @NotNull
    public final Class<T> clazz;
    @NotNull
    public final T defaultValue;

    public PropertyDelegate(@NotNull ConfigStore configStore, @NotNull String str, @NotNull Class<T> cls, @NotNull T t) {
        this.store = configStore;
        this.key = str;
        this.clazz = cls;
        this.defaultValue = t;
    }

    @Override
    public Object getValue(Object obj, PropertyReference property) {
        // The receiver and property arguments are ignored; only the stored key decides the value.
        Object value = ConfigReader.readJsonable(this.store, this.key, this.clazz);
        if (value == null) {
            // The default is returned as the same instance each time, not a copy, so mutating it
            // changes later fallbacks.
            value = this.defaultValue;
        }
        return (IJsonable) value;
    }

    @Override
    public void setValue(Object obj, PropertyReference property, Object obj2) {
        ConfigReader.writeJsonable(this.store, this.key, (IJsonable) obj2);
    }
}
