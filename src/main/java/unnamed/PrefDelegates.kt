package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Property delegates of the key/value stores, used by EpisodeStore: each property is kept in a
// CookieEntity table under its own name; objects as their JSON text.

inline fun <reified T> CookieEntity.objectPref(): ReadWriteProperty<Any?, T?> = ObjectPref(this, T::class.java)

class ObjectPref<T>(private val table: CookieEntity, private val type: Class<T>) : ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
        table.getString(property.name, null)?.let { GsonUtils.getGson().fromJson(it, type) }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // A null value removes the key, so the next read answers null again.
        if (value == null) table.remove(property.name) else table.putString(property.name, GsonUtils.getGson().toJson(value))
    }
}

fun CookieEntity.intPref(defaultValue: Int = 0): ReadWriteProperty<Any?, Int> = object : ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = getLong(property.name, defaultValue.toLong()).toInt()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) = putLong(property.name, value.toLong())
}

fun CookieEntity.booleanPref(defaultValue: Boolean = false): ReadWriteProperty<Any?, Boolean> = object : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = getBoolean(property.name, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = putBoolean(property.name, value)
}

/**
 * A flag kept per user: in the key/value storage of the provider's current user (KvStorage.getStorageForUser),
 * read again on each access so it follows log-in and log-out.
 */
fun UserIdProvider.keyedBooleanPref(key: String, defaultValue: Boolean = false): ReadWriteProperty<Any?, Boolean> {
    val provider = this
    return object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            KvStorage.getStorageForUser(null, provider.getId()).getBoolean(key, defaultValue)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) =
            KvStorage.getStorageForUser(null, provider.getId()).putBoolean(key, value)
    }
}

/** The items of one kind kept in a table, each under the key keyOf gives it. */
class KeyedStore<T, K>(val table: CookieEntity, val keyOf: (T) -> K)

fun <T, K> CookieEntity.keyedStore(keyOf: (T) -> K): KeyedStore<T, K> = KeyedStore(this, keyOf)
