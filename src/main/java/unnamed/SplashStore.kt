package unnamed

import com.google.gson.reflect.TypeToken
import com.vallenix.android.zebraenglish.splash.data.Splash

/**
 * The splash screens' stored state: the key-value store "store_splash" (the splash video's mute
 * state, the splash list) and whether the splash list has finished loading.
 */
object SplashStore {
    @JvmField
    val store: KvStorage.Store = KvStorage.getStorage("store_splash", null)

    fun store(): KvStorage.Store = store

    /** The type of the stored splash list, for GsonUtils.toJsonList. */
    @JvmField
    val gson: TypeToken<List<Splash>> = object : TypeToken<List<Splash>>() {}

    /** Cleared when a splash list request starts. */
    @JvmField
    var loadingDone: Boolean = false
}
