/*
 * Groups static helpers callable from Java with an implementation of ApiProfileService. The
 * helpers convert between Kotlin and Java class objects and their primitive or boxed forms, wrap
 * and unwrap Kotlin Result failures, show and dismiss dialogs through an activity's
 * contextDelegate, and parse Lottie keyframe JSON into animatable values, scaling by display
 * density where asked. The service methods build ApiCall objects from
 * AccountConfigManager.config.profileApi. release requests the user profile only while
 * ProfileSyncState.userProfileRequested is false and a user is logged in, and it sets that flag
 * first.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.account.data.Profile
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatableScaleValue
import com.airbnb.lottie.model.animatable.AnimatableShapeValue
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.IntegerParser
import com.airbnb.lottie.parser.KeyframesParserAccess as KeyframesParser
import com.airbnb.lottie.parser.ScaleXYParser
import com.airbnb.lottie.parser.ShapeDataParser
import com.airbnb.lottie.utils.Utils as DisplayScale
import com.airbnb.lottie.value.Keyframe
import com.airbnb.lottie.parser.moshi.JsonReader
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.service.account.AccountConfigManager
import kotlinx.coroutines.flow.Flow
import java.io.IOException
import java.lang.annotation.Annotation
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

public object AccountProfileHelper : ApiProfileService {
    @JvmField
    val COMMODITY_DETAIL_PATHS = arrayOf("commodityDetail")

    /**
     * Wraps the throwable in Kotlin's internal Result.Failure so Java callers can produce a failed
     * Result value; throwOnFailure unwraps it again.
     */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun createFailure(exception: Throwable): Any = Result.Failure(exception)

    @JvmStatic
    fun dismissDialog(activity: YtkActivity, dialogClass: Class<out DialogFragment>) {
        // When the activity has no contextDelegate, nothing is dismissed and no error is raised.
        activity.contextDelegate?.dismissDialog(dialogClass)
    }

    /**
     * Goes from the annotation instance to its Java annotation interface, then to the matching
     * KClass through kotlinClassOf.
     */
    @JvmStatic
    fun annotationClassOf(annotation: Annotation): KClass<*> {
        val type = annotation.annotationType()
        return kotlinClassOf(type)
    }

    @JvmStatic
    fun javaClassOf(type: KClass<*>): Class<*> {
        // The cast throws ClassCastException for any KClass that is not a
        // ClassBasedDeclarationContainer; the same holds for the two methods below.
        return (type as ClassBasedDeclarationContainer).jClass
    }

    @JvmStatic
    fun javaObjectTypeOf(type: KClass<*>): Class<*> {
        val javaClass: Class<*> = (type as ClassBasedDeclarationContainer).jClass
        if (!javaClass.isPrimitive) {
            return javaClass
        }
        // Primitive classes are matched by name and mapped to their wrappers, e.g. a KClass backed
        // by int yields java.lang.Integer; non-primitive classes were already returned unchanged
        // above.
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
    fun javaPrimitiveTypeOf(type: KClass<*>): Class<*>? {
        val javaClass: Class<*> = (type as ClassBasedDeclarationContainer).jClass
        if (javaClass.isPrimitive) {
            return javaClass
        }
        // This is the reverse mapping: a wrapper class name gives its primitive TYPE, e.g.
        // java.lang.Integer gives int, and any other non-primitive class gives null.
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
    fun kotlinClassOf(type: Class<*>): KClass<*> {
        return Reflection.getOrCreateKotlinClass(type)
    }

    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
    @Throws(IOException::class)
    fun <T> parseKeyframes(reader: JsonReader, composition: LottieComposition, valueParser: com.airbnb.lottie.parser.ValueParser<T>): List<Keyframe<T>> {
        // A scale of 1.0 leaves the parsed values as they appear in the JSON.
        return KeyframesParser.parse(reader, composition, 1.0f, valueParser)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseKeyframeValue(reader: JsonReader, composition: LottieComposition): AnimatableIntegerValue {
        return AnimatableIntegerValue(parseKeyframes(reader, composition, IntegerParser.INSTANCE))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseScaledValue(reader: JsonReader, composition: LottieComposition): AnimatableFloatValue {
        // Defaults to scaling by display density.
        return parseScaledValue(reader, composition, true)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseScaledValue(reader: JsonReader, composition: LottieComposition, isDp: Boolean): AnimatableFloatValue {
        // With isDp true, each parsed value is multiplied by DisplayScale.dpScale(), e.g. 10 at a
        // scale of 2.0 becomes 20; with false the factor is 1.0.
        return AnimatableFloatValue(
            KeyframesParser.parse(
                reader,
                composition,
                if (isDp) DisplayScale.dpScale() else 1.0f,
                FloatParser.INSTANCE
            )
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseKeyframeListValue(reader: JsonReader, composition: LottieComposition): AnimatableScaleValue {
        return AnimatableScaleValue(parseKeyframes(reader, composition, ScaleXYParser.INSTANCE))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseDpValue(reader: JsonReader, composition: LottieComposition): AnimatableShapeValue {
        // Shape data is always scaled by dpScale, unlike values read through parseKeyframes.
        return AnimatableShapeValue(
            KeyframesParser.parse(reader, composition, DisplayScale.dpScale(), ShapeDataParser.INSTANCE)
        )
    }

    @JvmStatic
    fun showDialog(activity: YtkActivity, dialogClass: Class<out DialogFragment>, bundle: Bundle): DialogFragment? {
        // Returns null when the activity has no contextDelegate.
        return activity.contextDelegate?.showDialog(dialogClass, bundle)
    }

    @JvmStatic
    fun showDialog(activity: YtkActivity, dialogClass: Class<out DialogFragment>, vararg args: Pair<String, Any?>): DialogFragment? {
        // With no pairs, a null bundle is passed rather than an empty one.
        if (args.isEmpty()) {
            return activity.contextDelegate?.showDialog(dialogClass, null)
        }
        // Otherwise bundleOf turns the pairs into Bundle entries, and the call goes through the
        // Bundle overload.
        return showDialog(activity, dialogClass, bundleOf(*args))
    }

    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun throwOnFailure(value: Any?) {
        // For a failed Result the wrapped exception is rethrown; any other value, including null,
        // returns normally.
        if (value is Result.Failure) {
            throw value.exception
        }
    }

    override fun release() {
        if (!ProfileSyncState.userProfileRequested) {
            val core = UserSession.getInstance()
            val shouldMarkAsLogined = core.isLoggedIn()
            if (shouldMarkAsLogined) {
                // The flag is set before the call starts, so later release calls skip the request
                // for as long as the flag stays true.
                ProfileSyncState.userProfileRequested = true
                BizTagProvider.TagBuilder.buildTag(AccountBizTagProvider.INSTANCE)
                    .log("buildGetUserProfileCall, name: %s", *arrayOf(UserSession.getInstance().getProfile()?.name ?: ""))
                val call = ApiCall(AccountConfigManager.config.profileApi.userProfile)
                call.call(null, UserProfileCallback())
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
        // If encoding the type throws, the error is logged and an empty string is sent as the
        // profile type, so the call is still built.
        val profileType = runCatching {
            ProfileParamEncoder.encode(type.toString())
        }.onFailure {
            BizTagProvider.TagBuilder.buildTag(AccountBizTagProvider.INSTANCE).error(it, "buildGetProfile onFailure: ")
        }.getOrNull() ?: ""
        return ApiCall(
            AccountConfigManager.config.profileApi.getProfile(
                ignoreCache,
                profileType
            )
        )
    }

    override fun getCurrentProfileCall(): ApiCall<Profile> = ApiCall(AccountConfigManager.config.profileApi.userProfile)

    override fun putUserProfile2(profile: Profile, force: Boolean): Flow<ZResponse<com.vallenix.android.network.data.Result<Profile>>> {
        // The profile is stored on profileApiBuilder first, then the flow from
        // profileApi.putUserProfile2 is returned with the same profile and force flag.
        AccountConfigManager.config.profileApiBuilder.setProfile(profile)
        return AccountConfigManager.config.profileApi.putUserProfile2(profile, force)
    }

}
