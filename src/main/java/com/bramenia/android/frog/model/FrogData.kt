/*
 * Holds one analytics event and moves it two ways: into the generated FrogProto.Frog message
 * through toFrogProto, and across Android process or bundle boundaries as a Parcelable. The five
 * constructor values are fixed when the event is created. The mutable body properties carry
 * device, page, user and session details that are assigned afterwards. Parceling is a strict
 * sequential protocol: writeToParcel and the Parcel constructor must handle the same fields in the
 * same order. CREATOR routes Android's unparceling into that constructor.
 */
package com.bramenia.android.frog.model

import android.os.Parcel
import android.os.Parcelable
import com.bramenia.android.frog.proto.FrogProto

@Suppress("MemberVisibilityCanBePrivate")
data class FrogData(
    val productId: Int,
    val appVersion: String,
    val url: String,
    val eventId: Long,
    var customExtends: Map<String, String>
) : Parcelable {
    /**
     * Properties from here down are outside the data-class equals, hashCode, toString and copy,
     * which use only the five constructor parameters. Two events that differ only in these
     * properties compare equal, and copy() resets them all to their initial values.
     */
    var net: FrogProto.Net? = null

    var sessionId: Map<String, Long>? = null
    /**
     * toFrogProto always sets platformType, yfdU, timestamp and seqId on the builder, so if they
     * are never assigned they are sent with their initial values rather than left unset.
     */
    internal var platformType: FrogProto.PlatformType = FrogProto.PlatformType.UNKNOWN
    internal var yfdU: String = ""
    internal var timestamp: Long = 0L
    internal var seqId: Long = 0L

    var userId: Int? = null

    var model: String? = null
    var manufacturer: String? = null
    var vendor: String? = null
    var operator: String? = null
    var osType: String? = null
    var osVersion: String? = null
    var screenSize: Double? = null
    var screenWidth: Double? = null
    var screenHeight: Double? = null
    var imei: String? = null
    var language: String? = null
    var currentPage: String? = null
    var refPage: String? = null
    var hostProductId: Int? = null
    var duration: Long? = null
    var keyFrom: String? = null

    var eventAction: String? = null
    var eventName: String? = null
    var originUserId: Long? = null
    var primaryUserId: Long? = null

    var oaid: String? = null

    var yfdS: String? = null

    // Optional fields are only set on the builder when present.
    internal fun toFrogProto(): FrogProto.Frog {
        return FrogProto.Frog.newBuilder().apply {
            setProductId(this@FrogData.productId)
            setAppVersion(this@FrogData.appVersion)
            setUrl(this@FrogData.url)
            setEventId(this@FrogData.eventId)
            // Each customExtends entry becomes one KeyValue message. For example, mapOf("page" to
            // "home") adds a single KeyValue with key page and value home, and an empty map adds
            // nothing.
            addAllCustomExtends(this@FrogData.customExtends.map { (key, value) ->
                FrogProto.KeyValue.newBuilder().setKey(key).setValue(value).build()
            })
            setPlatformType(this@FrogData.platformType)
            setYfdU(this@FrogData.yfdU)
            setTimestamp(this@FrogData.timestamp)
            setSeqId(this@FrogData.seqId)

            this@FrogData.model?.also { setModel(it) }
            this@FrogData.manufacturer?.also { setManufacturer(it) }
            this@FrogData.vendor?.also { setVendor(it) }
            this@FrogData.operator?.also { setOperator(it) }
            this@FrogData.osType?.also { setOsType(it) }
            this@FrogData.osVersion?.also { setOsVersion(it) }
            this@FrogData.screenSize?.also { setScreenSize(it) }
            this@FrogData.screenWidth?.also { setScreenWidth(it) }
            this@FrogData.screenHeight?.also { setScreenHeight(it) }
            this@FrogData.imei?.also { setImei(it) }
            this@FrogData.language?.also { setLanguage(it) }
            this@FrogData.currentPage?.also { setCurrentPage(it) }
            this@FrogData.refPage?.also { setRefPage(it) }
            this@FrogData.hostProductId?.also { setHostProductId(it) }
            this@FrogData.duration?.also { setDuration(it) }
            this@FrogData.keyFrom?.also { setKeyFrom(it) }
            // Unlike customExtends, the session map is nullable, and null adds no SessionId
            // entries. Each entry maps its key to name and its Long to value.
            this@FrogData.sessionId?.also {
                addAllSessionId(it.map { (key, value) ->
                    FrogProto.SessionId.newBuilder().setName(key).setValue(value).build()
                })
            }

            this@FrogData.eventAction?.also { setEventAction(it) }
            this@FrogData.eventName?.also { setEventName(it) }
            this@FrogData.originUserId?.also { setOriginUserId(it) }
            this@FrogData.primaryUserId?.also { setPrimaryUserId(it) }
            this@FrogData.oaid?.also { setOaid(it) }

            this@FrogData.yfdS?.also { setYfdS(it) }

            // userId is held as an Int, but the builder's setUserId is passed a Long, so the value
            // is widened; 42 becomes 42L.
            this@FrogData.userId?.also {
                setUserId(it.toLong())
            }
            this@FrogData.net?.also { setNet(it) }
        }.build()
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * This write order is the read order in the Parcel constructor. Inserting, removing or
     * reordering a line on one side without the other shifts every later read onto the wrong
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.productId)
        dest.writeString(this.appVersion)
        dest.writeString(this.url)
        dest.writeLong(this.eventId)
        // writeMap writes the entry count and then each key and value through writeValue, which
        // readHashMap reverses.
        dest.writeMap(this.customExtends)
        dest.writeString(this.yfdU)
        dest.writeLong(this.timestamp)
        dest.writeLong(this.seqId)
        // Nullable numbers go through writeValue, which writes a type tag before the value, so
        // null is preserved; writeInt or writeLong has no way to mark a missing value.
        dest.writeValue(this.userId)
        dest.writeString(this.model)
        dest.writeString(this.manufacturer)
        dest.writeString(this.vendor)
        dest.writeString(this.operator)
        dest.writeString(this.osType)
        dest.writeString(this.osVersion)
        dest.writeValue(this.screenSize)
        dest.writeValue(this.screenWidth)
        dest.writeValue(this.screenHeight)
        dest.writeString(this.imei)
        dest.writeString(this.language)
        dest.writeString(this.currentPage)
        dest.writeString(this.refPage)
        dest.writeValue(this.hostProductId)
        dest.writeValue(this.duration)
        dest.writeString(this.keyFrom)
        dest.writeString(this.eventAction)
        dest.writeString(this.eventName)
        dest.writeValue(this.originUserId)
        dest.writeValue(this.primaryUserId)
        dest.writeString(this.oaid)
        dest.writeString(this.yfdS)
    }

    /**
     * Reads back in writeToParcel's order. The first five reads feed the primary constructor
     * before this body assigns the rest, and a null appVersion or url becomes an empty string
     * because those parameters are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readHashMap(ClassLoader.getSystemClassLoader())
            .takeIf {
                // A null result from readHashMap fails this check, so customExtends falls back to
                // an empty map instead of throwing.
                it is Map<*, *>
            }?.let {

                // The cast is unchecked: entries are not verified to be String pairs here, so a
                // map holding other types would only fail later, when an entry is used as a
                // String.
                @Suppress("UNCHECKED_CAST")
                it as Map<String, String>
            } ?: emptyMap<String, String>()
    ) {
        this.yfdU = parcel.readString() ?: ""
        this.timestamp = parcel.readLong()
        this.seqId = parcel.readLong()
        // readValue returns null for a null written by writeValue, and as? Int turns null or any
        // non-Int value into null rather than throwing.
        this.userId = parcel.readValue(Int::class.java.classLoader) as? Int
        this.model = parcel.readString() ?: null
        this.manufacturer = parcel.readString() ?: null
        this.vendor = parcel.readString() ?: null
        this.operator = parcel.readString() ?: null
        this.osType = parcel.readString() ?: null
        this.osVersion = parcel.readString() ?: null
        this.screenSize = parcel.readValue(Double::class.java.classLoader) as? Double
        this.screenWidth = parcel.readValue(Double::class.java.classLoader) as? Double
        this.screenHeight = parcel.readValue(Double::class.java.classLoader) as? Double
        this.imei = parcel.readString() ?: null
        this.language = parcel.readString() ?: null
        this.currentPage = parcel.readString() ?: null
        this.refPage = parcel.readString() ?: null
        this.hostProductId = parcel.readValue(Int::class.java.classLoader) as? Int
        this.duration = parcel.readValue(Long::class.java.classLoader) as? Long
        this.keyFrom = parcel.readString() ?: null
        this.eventAction = parcel.readString() ?: null
        this.eventName = parcel.readString() ?: null
        this.originUserId = parcel.readValue(Long::class.java.classLoader) as? Long
        this.primaryUserId = parcel.readValue(Long::class.java.classLoader) as? Long
        this.oaid = parcel.readString() ?: null
        this.yfdS = parcel.readString() ?: null
    }


    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * unparcel this class. It delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<FrogData> {
        override fun createFromParcel(parcel: Parcel): FrogData {
            return FrogData(parcel)
        }

        /**
         * Supplies the typed array Android needs when unparceling arrays of this class; every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<FrogData?> {
            return arrayOfNulls(size)
        }
    }
}
