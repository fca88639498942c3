package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.account.data.Profile
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.moshi.JsonReader
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.service.account.AccountConfigManager
import kotlinx.coroutines.flow.Flow
import java.io.IOException
import java.lang.annotation.Annotation

public object AccountProfileHelper : ApiProfileService {
    @JvmField
    val COMMODITY_DETAIL_PATHS = arrayOf("commodityDetail")

    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun createFailure(exception: Throwable): Any = Result.Failure(exception)

    @JvmStatic
    fun dismissDialog(activity: YtkActivity, dialogClass: Class<*>) {
        // Nothing happens when the activity has no context delegate.
        activity.contextDelegate?.dismissDialog(dialogClass)
    }

    @JvmStatic
    fun annotationClassOf(annotation: Annotation): ReflectClass {
        val type = annotation.annotationType()
        return kotlinClassOf(type)
    }

    @JvmStatic
    fun javaClassOf(type: ReflectClass): Class<*> {
        return (type as ClassBackedContainer).toJavaClass()
    }

    @JvmStatic
    fun javaObjectTypeOf(type: ReflectClass): Class<*> {
        val javaClass: Class<*> = (type as ClassBackedContainer).toJavaClass()
        // Non-primitive classes are returned unchanged; primitives map to their boxed class by JVM
        // name, for example "int" to Integer.
        if (!javaClass.isPrimitive) {
            return javaClass
        }
        return when (javaClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> javaClass
        }
    }

    @JvmStatic
    fun javaPrimitiveTypeOf(type: ReflectClass): Class<*>? {
        // Primitive classes are returned unchanged; wrapper names map back to their primitive
        // TYPE, and any other class gives null.
        val javaClass: Class<*> = (type as ClassBackedContainer).toJavaClass()
        if (javaClass.isPrimitive) {
            return javaClass
        }
        return when (javaClass.name) {
            "java.lang.Integer" -> java.lang.Integer.TYPE
            "java.lang.Float" -> java.lang.Float.TYPE
            "java.lang.Short" -> java.lang.Short.TYPE
            "java.lang.Character" -> java.lang.Character.TYPE
            "java.lang.Boolean" -> java.lang.Boolean.TYPE
            "java.lang.Byte" -> java.lang.Byte.TYPE
            "java.lang.Long" -> java.lang.Long.TYPE
            "java.lang.Void" -> java.lang.Void.TYPE
            "java.lang.Double" -> java.lang.Double.TYPE
            else -> null
        }
    }

    @JvmStatic
    fun kotlinClassOf(type: Class<*>): ReflectClass {
        return ReflectionFactory.classOf(type)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseKeyframes(reader: JsonReader, composition: LottieComposition, valueParser: ValueParser<*>): List<*>? {
        // A scale of 1.0 leaves parsed values unscaled.
        return KeyframesParser.parse(reader, composition, 1.0f, valueParser)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseKeyframeValue(reader: JsonReader, composition: LottieComposition): KeyframeValue {
        return KeyframeValue(parseKeyframes(reader, composition, KeyframeValueParser.INSTANCE))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseScaledValue(reader: JsonReader, composition: LottieComposition): ScaledKeyframeValue {
        // Defaults to dp scaling.
        return parseScaledValue(reader, composition, true)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseScaledValue(reader: JsonReader, composition: LottieComposition, isDp: Boolean): ScaledKeyframeValue {
        return ScaledKeyframeValue(
            KeyframesParser.parse(
                reader,
                composition,
                if (isDp) DisplayScale.dpScale() else 1.0f,
                ScaledValueParser.INSTANCE
            )
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseKeyframeListValue(reader: JsonReader, composition: LottieComposition): KeyframeListValue {
        return KeyframeListValue(parseKeyframes(reader, composition, KeyframeListValueParser.INSTANCE))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseDpValue(reader: JsonReader, composition: LottieComposition): DpKeyframeValue {
        return DpKeyframeValue(
            KeyframesParser.parse(reader, composition, DisplayScale.dpScale(), DpValueParser.INSTANCE)
        )
    }

    @JvmStatic
    fun showDialog(activity: YtkActivity, dialogClass: Class<*>, bundle: Bundle): DialogFragment? {
        return activity.contextDelegate?.showDialog(dialogClass, bundle)
    }

    @JvmStatic
    fun showDialog(activity: YtkActivity, dialogClass: Class<*>, vararg args: Pair<String, Any?>): DialogFragment? {
        // With no pairs, null is passed instead of an empty bundle.
        if (args.isEmpty()) {
            return activity.contextDelegate?.showDialog(dialogClass, null)
        }
        return showDialog(activity, dialogClass, bundleOf(*args))
    }

    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun throwOnFailure(value: Any) {
        // Any other value is treated as success and returns without effect.
        if (value is Result.Failure) {
            throw value.exception
        }
    }

    override fun release() {
        // The flag is set before the call is enqueued, so later release calls while logged in
        // never send a second profile request.
        if (!ProfileSyncState.userProfileRequested) {
            val core = UserAccountStore.getInstance()
            val shouldMarkAsLogined = core.isLoggedIn()
            // When not logged in the flag stays unset, so a later release call can still send the
            // request.
            if (shouldMarkAsLogined) {
                ProfileSyncState.userProfileRequested = true
                DebugLogFactory.DEFAULT.create(UserProfileLogTag.INSTANCE)
                    .log("buildGetUserProfileCall, name: %s", *arrayOf(UserAccountStore.getInstance().getProfile()?.name ?: ""))
                val call = ApiCall(AccountConfigManager.getConfig().profileApi.userProfile)
                call.enqueue(null, UserProfileCallback())
            }
        }
    }

    /**
     * 从网络获取用户信息
     */
    override fun getProfileCall(
        ignoreCache: Boolean,
        type: Int,
    ): ApiCall<Profile> {
        // A mapping failure is logged and replaced by an empty profile type, so the request is
        // still built.
        val profileType = runCatching {
            ProfileTypeMapper.map(type.toString())
        }.onFailure {
            ErrorLogFactory.DEFAULT.create(ProfileLogTag.INSTANCE).error(it, "buildGetProfile onFailure: ")
        }.getOrNull() ?: ""
        return ApiCall(
            AccountConfigManager.getConfig().profileApi.getProfile(
                ignoreCache,
                profileType
            )
        )
    }

    override fun getCurrentProfileCall(): ApiCall<Profile> = ApiCall(AccountConfigManager.getConfig().profileApi.userProfile)

    override fun putUserProfile2(profile: Profile, force: Boolean): Flow<*> {
        // The builder receives the profile before the put call is created from the same config.
        AccountConfigManager.getConfig().profileApiBuilder.setProfile(profile)
        return AccountConfigManager.getConfig().profileApi.putUserProfile2(profile, force)
    }

}
