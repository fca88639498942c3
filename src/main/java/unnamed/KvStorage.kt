/*
 * Maps a store name and an optional user id to one cached Store over an application preferences
 * file, and every lookup alias goes through getStorage. A Store keeps plain values in
 * SharedPreferences, objects as Gson JSON text and parcelables as Base64 text of a marshalled
 * Parcel. Stores are created on first request and are never dropped from the cache.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.google.gson.Gson

/**
 * The app's key-value stores: one store per name (tag), and per user when a user id (subTag) is
 * given. Each store is a private preferences file of the application.
 */
object KvStorage {
    /**
     * instance and DEFAULT both point at this object, for Java callers that expect a singleton
     * field.
     */
    @JvmField
    val instance: KvStorage = this

    @JvmField
    val DEFAULT: KvStorage = this

    private val gson = Gson()
    /**
     * Stores are keyed by file name and guarded by their own lock, so each name gets a single
     * Store however many threads ask for it.
     */
    private val stores = HashMap<String, Store>()

    /** The store with no name. */
    @JvmStatic
    val defaultStore: Store
        get() = getStorage(null, null)

    @JvmStatic
    @JvmOverloads
    fun getStorage(tag: String?, subTag: Any? = null): Store {
        // Example: tag "video" with subTag 42 gives "kv_video_42". A null tag with no subTag gives
        // "kv_default", which is the same file as tag "default". The subTag is written through its
        // toString, so 42 and "42" share a file.
        val name = "kv_" + (tag ?: "default") + (if (subTag != null) "_$subTag" else "")
        // getOrPut runs inside the lock, so the preferences file is opened at most once per name
        // and later calls get the cached Store.
        return synchronized(stores) {
            stores.getOrPut(name) {
                Store(AppContextProvider.getContext().getSharedPreferences(name, Context.MODE_PRIVATE))
            }
        }
    }

    /**
     * Every function from here to singleBoxData passes its arguments straight to getStorage, so a
     * change to the naming there changes them all.
     */
    @JvmStatic
    @JvmOverloads
    fun getStore(tag: String?, subTag: Any? = null): Store = getStorage(tag, subTag)

    @JvmStatic
    @JvmOverloads
    operator fun get(tag: String?, subTag: Any? = null): Store = getStorage(tag, subTag)

    @JvmStatic
    @JvmOverloads
    fun open(tag: String?, subTag: Any? = null): Store = getStorage(tag, subTag)

    @JvmStatic
    @JvmOverloads
    fun openStorage(tag: String?, subTag: Any? = null): Store = getStorage(tag, subTag)

    @JvmStatic
    @JvmOverloads
    fun storage(tag: String?, subTag: Any? = null): Store = getStorage(tag, subTag)

    @JvmStatic
    @JvmOverloads
    fun store(tag: String?, subTag: Any? = null): Store = getStorage(tag, subTag)

    @JvmStatic
    @JvmOverloads
    fun getKeyValueStore(tag: String?, subTag: Any? = null): Store = getStorage(tag, subTag)

    @JvmStatic
    @JvmOverloads
    fun getDefault(tag: String? = null, subTag: Any? = null): Store = getStorage(tag, subTag)

    @JvmStatic
    @JvmOverloads
    fun getInstance(tag: String? = null, subTag: Any? = null): Store = getStorage(tag, subTag)

    @JvmStatic
    fun getUserStore(tag: String?, userId: Any?): Store = getStorage(tag, userId)

    @JvmStatic
    fun getStorageForUser(tag: String?, userId: Int): Store = getStorage(tag, userId)

    @JvmStatic
    fun forUser(tag: String?, userId: Any?): Store = getStorage(tag, userId)

    @JvmStatic
    fun whenUser(tag: String?, userId: Any?): Store = getStorage(tag, userId)

    @JvmStatic
    fun singleBoxData(tag: String?, userId: Any?): Store = getStorage(tag, userId)

    /** Reads a flag of the default store. */
    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = defaultStore.getBoolean(key, defValue)

    object Companion {
        @JvmStatic
        fun defaultInstance(tag: String?): Store = getStorage(tag, null)
    }

    /** One store; objects are kept as JSON, parcelables as Base64 of their parcel. */
    class Store(private val prefs: SharedPreferences) : KeyValueStore {
        /**
         * Every write uses apply: the in-memory value changes at once, and the file is written in
         * the background with no result reported.
         */
        override fun clear() = prefs.edit().clear().apply()

        override fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

        override fun getFloat(key: String, defValue: Float): Float = prefs.getFloat(key, defValue)

        /**
         * Reading a key that was stored under a different type throws ClassCastException, as
         * SharedPreferences does.
         */
        override fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

        fun getInt(key: String): Int = prefs.getInt(key, 0)

        override fun getLong(key: String): Long = prefs.getLong(key, 0L)

        fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

        override fun getString(key: String): String? = prefs.getString(key, null)

        fun getString(key: String, defValue: String): String = prefs.getString(key, null) ?: defValue

        override fun getStringSet(key: String): Set<String>? = prefs.getStringSet(key, null)

        override fun getIntValue(key: String): Int = prefs.getInt(key, 0)

        override fun get(key: String, defValue: String): String = prefs.getString(key, null) ?: defValue

        override fun get(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

        fun get(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

        fun get(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

        override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

        override fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

        override fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

        override fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

        override fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

        /**
         * Returns a raw editor, and nothing is saved until the caller applies or commits it.
         */
        fun edit(): SharedPreferences.Editor = prefs.edit()

        override fun putStringSet(key: String, set: Set<String>?) = prefs.edit().putStringSet(key, set).apply()

        override fun remove(key: String) = prefs.edit().remove(key).apply()

        fun put(key: String, value: String?) = putString(key, value)

        fun put(key: String, value: Long) = putLong(key, value)

        fun put(key: String, value: Int) = putInt(key, value)

        fun put(key: String, value: Boolean) = putBoolean(key, value)

        /**
         * A missing key gives null, and text that is not valid JSON for cls makes Gson throw.
         */
        fun <T> getObject(key: String, cls: Class<T>): T? = prefs.getString(key, null)?.let { gson.fromJson(it, cls) }

        /**
         * A null value stores null, which SharedPreferences treats as removing the key.
         */
        fun putObject(key: String, value: Any?) = putString(key, value?.let { gson.toJson(it) })

        /** Same as putObject: the stored object is replaced. */
        fun appendObject(key: String, value: Any?) = putObject(key, value)

        override fun <T : Parcelable> getParcelable(key: String?, cls: Class<T>?): T? {
            val data = prefs.getString(key, null) ?: return null
            // The stored text is the Base64 of a whole marshalled Parcel, as putParcelable writes
            // it.
            val bytes = Base64.decode(data, Base64.DEFAULT)
            val parcel = Parcel.obtain()
            return try {
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the position at the end, so it is reset to 0 before reading.
                parcel.setDataPosition(0)
                // The class loader of cls lets the parcel find the parcelable's class. A null cls
                // passes a null loader.
                @Suppress("DEPRECATION")
                parcel.readParcelable(cls?.classLoader)
            } finally {
                parcel.recycle()
            }
        }

        override fun putParcelable(key: String, parcelable: Parcelable?) {
            // A null parcelable removes the key rather than storing an empty parcel.
            if (parcelable == null) {
                remove(key)
                return
            }
            val parcel = Parcel.obtain()
            try {
                // writeParcelable writes the class name ahead of the data, and getParcelable's
                // readParcelable needs that name to rebuild the object.
                parcel.writeParcelable(parcelable, 0)
                putString(key, Base64.encodeToString(parcel.marshall(), Base64.DEFAULT))
            } finally {
                parcel.recycle()
            }
        }
    }
}
