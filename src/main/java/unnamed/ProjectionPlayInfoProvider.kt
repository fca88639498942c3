package unnamed

import com.vallenix.android.projection.tv.PlayListBean
import com.vallenix.android.projection.tv.SecretKeyData

/** What a screen hands to TV projection: the start position, the play list, its key and url (each may be absent). */
interface ProjectionPlayInfoProvider {
    fun getDefaultValue(): Int

    fun getPlayList(): PlayListBean?

    fun getSecretKeyData(): SecretKeyData?

    fun getPlayUrl(): String?
}
