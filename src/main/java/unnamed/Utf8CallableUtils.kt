/*
 * Groups unrelated static helpers in a companion object: a span appender, tagged logging, two
 * Kotlin reflection descriptor utilities, a UTF-8 validator and three helpers that run a Callable
 * synchronously and feed its mapped result to an Rx observer. findInvalidUtf8Index does the UTF-8
 * scan. It hands an unfinished trailing sequence to malformedTailIndex, which turns the pending
 * bytes into one Int state through encodeTwoBytes or encodeThreeBytes. Instances log on
 * construction when invalid-call tracing is on and report no mission for any type.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.util.Log
import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zebraenglish.log.SlsClog
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.Observer
import io.reactivex.SingleSource
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.operators.maybe.MaybeToObservable
import io.reactivex.internal.operators.single.SingleToObservable
import java.util.Objects
import java.util.concurrent.Callable
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType

open class Utf8CallableUtils : MissionProvider, MissionManager {

    /**
     * Runs for every instance, subclasses included, and sends an /invalidCall record with the
     * current error message only when tracing is enabled.
     */
    init {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.logToConan("/invalidCall", "error" to ErrorMessages.getMessage())
        }
    }
    /**
     * Returns null for every type; the class is open, so subclasses may override this.
     */
    override fun getMission(type: Int): Mission? {
        return null
    }

    companion object {
        @JvmField
        val couponListKeys = arrayOf("couponList")
        @JvmField
        val thirdPartyKeys = arrayOf("thirdPartScheme", "url")

        /**
         * The start is taken before appending, so the span covers exactly the appended text. For
         * example, builder "ab" plus "cd" gets a span from 2 to 4. The same builder is returned
         * for chaining.
         */
        @JvmStatic
        fun appendSpan(
            builder: SpannableStringBuilder,
            text: CharSequence?,
            span: Any?,
            flags: Int
        ): SpannableStringBuilder {
            val start = builder.length
            builder.append(text)
            builder.setSpan(span, start, builder.length, flags)
            return builder
        }
        /**
         * Both log helpers put the same fixed prefix before the tag. A null tag is concatenated as
         * the text null rather than failing.
         */
        @JvmStatic
        fun logError(tag: String? , msg: String){
            Log.e("SecurityComp10200303: " + tag, msg);
        }

        @JvmStatic
        fun logInfo(tag: String? , msg: String){
            Log.i("SecurityComp10200303: " + tag, msg);
        }

        /**
         * Builds new parameter descriptors for newOwner by pairing each new type with the old
         * parameter at the same position. Each one keeps the old index, annotations, name,
         * default-value, crossinline and noinline flags and source. The size check is a Kotlin
         * assert, which only runs with JVM assertions enabled. Without it, zip stops at the
         * shorter collection and silently drops any extras.
         */
        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: Collection<KotlinType>,
            oldValueParameters: Collection<ValueParameterDescriptor>,
            newOwner: CallableDescriptor
        ): List<ValueParameterDescriptorImpl> {
            assert(newValueParameterTypes.size == oldValueParameters.size)
            val result: MutableList<ValueParameterDescriptorImpl> = java.util.ArrayList(
                newValueParameterTypes.size
            )
            for ((newType, valueParameter) in newValueParameterTypes.zip(oldValueParameters)) {
                val index = valueParameter.index
                val annotations = valueParameter.annotations
                val name = valueParameter.name
                val declaresDefaultValue = valueParameter.declaresDefaultValue()
                val isCrossinline = valueParameter.isCrossinline
                val isNoinline = valueParameter.isNoinline
                var varargElementType: KotlinType? = null
                // For a vararg parameter, the element type is recomputed from newType through the
                // owner module's built-ins, so it follows the new array type rather than the old
                // element type.
                if (valueParameter.varargElementType != null) {
                    varargElementType = DescriptorUtilsKt.getModule(newOwner).builtIns.getArrayElementType(newType)
                }
                result.add(
                    ValueParameterDescriptorImpl(
                        newOwner, null, index, annotations, name, newType,
                        declaresDefaultValue, isCrossinline, isNoinline, varargElementType, valueParameter.source
                    )
                )
            }
            return result
        }

        /**
         * Recursively climbs to the first class or enum supertype, skipping Any, until one has a
         * LazyJavaStaticClassScope as its static scope. It returns null as soon as a level has no
         * such supertype.
         */
        @JvmStatic
        fun findStaticClassScope(classDescriptor: ClassDescriptor): LazyJavaStaticClassScope? {
            var outerClass: ClassDescriptor? = null
            // Only the first matching supertype is followed, and interfaces are passed over
            // because they are neither class nor enum.
            for (supertype in classDescriptor.defaultType.constructor.supertypes) {
                if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) continue
                val descriptor = supertype.constructor.declarationDescriptor
                if (DescriptorUtils.isClassOrEnumClass(descriptor)) {
                    outerClass = descriptor as ClassDescriptor
                    break
                }
            }
            if (outerClass == null) {
                return null
            }
            val staticScope: MemberScope = outerClass.staticScope
            if (staticScope is LazyJavaStaticClassScope) {
                return staticScope
            }
            return findStaticClassScope(outerClass)
        }
        /**
         * Combines a pending lead byte and one more byte into an Int state, with b2 shifted up by
         * 8. It returns -1 when the lead is above -12 or b2 is above -65, which is 0xBF as a
         * signed byte and the largest continuation byte.
         */
        @JvmStatic
        fun encodeTwoBytes(b1: Int, b2: Int): Int {
            return if (b1 <= -12 && b2 <= -65) b1 xor (b2 shl 8) else -1
        }

        @JvmStatic
        fun encodeThreeBytes(b1: Int, b2: Int, b3: Int): Int {
            return if (b1 <= -12 && b2 <= -65 && b3 <= -65
            ) b1 xor (b2 shl 8) xor (b3 shl 16) else -1
        }

        /**
         * Called when a multi-byte lead at tailIndex - 1 lacks some continuation bytes. endIndex -
         * tailIndex counts those present (0 to 2), and any other count throws. For example, a lone
         * lead 0xE2 ending the range leaves 0 present and returns -30.
         */
        @JvmStatic
        fun malformedTailIndex(
            byteArr: ByteArray,
            tailIndex: Int,
            endIndex: Int
        ): Int {
            // Returns -1 if the trailing bytes are malformed, else the state of the incomplete sequence
            val byte1 = byteArr[tailIndex - 1]
            return when (endIndex - tailIndex) {
                0 ->
                    if (byte1 > -12) -1 else byte1.toInt()
                1 ->
                    encodeTwoBytes(byte1.toInt(), byteArr[tailIndex].toInt())
                2 ->
                    encodeThreeBytes(
                        byte1.toInt(), byteArr[tailIndex].toInt(), byteArr[tailIndex + 1].toInt()
                    )
                else -> throw AssertionError()
            }
        }

        /**
         * Returns whether the given bytes are all well-formed UTF-8 bytes.
         *
         * @param startIndex the starting offset of the range to check
         * @param endIndex the ending offset of the range to check, exclusive
         */
        @JvmStatic
        fun isValidUtf8(
            byteArr: ByteArray,
            startIndex: Int,
            endIndex: Int
        ): Boolean {
            // A truncated sequence at the end gives a nonzero state, so it also counts as invalid
            // here.
            return findInvalidUtf8Index(byteArr, startIndex, endIndex) == 0
        }

        /**
         * Returns 0 if the bytes are all well-formed UTF-8, -1 if they are malformed,
         * or the state of an incomplete sequence at the end of the range.
         */
        @JvmStatic
        fun findInvalidUtf8Index(
            byteArr: ByteArray,
            startIndex: Int,
            endIndex: Int
        ): Int {
            var index = startIndex

            // skip over ascii
            while (index < endIndex && byteArr[index] >= 0) {
                index++
            }
            // ASCII bytes met later inside this loop fail the byte1 < 0 test and are simply passed
            // over.
            while (index < endIndex) {
                val byte1 = byteArr[index++]
                if (byte1 < 0) {
                    // two-byte form
                    if (byte1 < 0xE0.toByte()) { // <= 0xDF
                        // Simultaneously checks for illegal trailing-byte in
                        // leading position (<= '11000001')
                        if (index >= endIndex) {
                            // When the lead is the last byte, its own value becomes the incomplete
                            // state; for example, 0xC3 ending the range returns -61.
                            return byte1.toInt()
                        }
                        // Lead bytes 0xC0 and 0xC1 and stray continuation bytes 0x80 to 0xBF all
                        // compare below 0xC2 as signed bytes, so this single test rejects them.
                        if (byte1 < 0xC2.toByte() ||
                            byteArr[index++] > 0xBF.toByte()
                        ) {
                            return -1
                        }
                    } else if (byte1 < 0xF0.toByte()) { // <= 0xEF
                        // three-byte form
                        if (index + 1 >= endIndex) {
                            return malformedTailIndex(byteArr, index, endIndex)
                        }
                        val byte2 = byteArr[index++]
                        // All bounds are signed byte comparisons, so above 0xBF means not a
                        // continuation byte. For example, E0 9F is rejected while E0 A0 passes.
                        // The third byte is read only if the earlier tests pass.
                        if (byte2 > 0xBF.toByte() || // overlong? 5 most significant bits must not all be zero
                            byte1 == 0xE0.toByte() && byte2 < 0xA0.toByte() || // check for illegal surrogate codepoints
                            byte1 == 0xED.toByte() && byte2 >= 0xA0.toByte() ||  // byte3
                            byteArr[index++] > 0xBF.toByte()
                        ) {
                            return -1
                        }
                    } else { // 4-byte form
                        // Three continuation bytes are needed; with fewer left, the tail goes to
                        // malformedTailIndex.
                        if (index + 2 >= endIndex) {
                            return malformedTailIndex(byteArr, index, endIndex)
                        }
                        val byte2 = byteArr[index++]
                        // Traced: F0 90 gives 0 + 0, so the shift yields 0 and passes. F0 8F gives
                        // -1, and F4 90 gives 0x40000000; both shift to nonzero and are rejected.
                        if (byte2 > 0xBF.toByte() || // Check that 1 <= plane <= 16
                            ((byte1.toInt() shl 28) + (byte2 - 0x90.toByte())) shr 30 != 0 ||  // byte3
                            byteArr[index++] > 0xBF.toByte()
                        ) {
                            return -1
                        }
                        // byte4
                        if (byteArr[index++] > 0xBF.toByte()) {
                            return -1
                        }
                    }
                }
            }
            // The end of the range was reached with every sequence complete.
            return 0
        }

        /**
         * Returns false only when callable is not a Callable, leaving the caller to handle it.
         * Otherwise it runs call() synchronously and returns true in every case. A null value
         * completes the observer without calling the mapper. A non-fatal exception from call, the
         * mapper or the null check goes to the observer as an error, while fatal ones are rethrown
         * by throwIfFatal.
         */
        @JvmStatic
        fun callableToCompletable(
            callable: Any?,
            mapper: ThrowingFunction<Any?, CompletableSource>,
            observer: CompletableObserver
        ): Boolean {
            return if (callable is Callable<*>) {
                var cs: CompletableSource? = null
                try {
                    val v = callable.call()
                    if (v != null) {
                        cs = mapper.apply(v)
                        Objects.requireNonNull(cs, "The mapper returned a null CompletableSource")
                    }
                } catch (ex: Throwable) {
                    Exceptions.throwIfFatal(ex)
                    EmptyDisposable.error(ex, observer)
                    // Returning here means the observer gets only the error and no later
                    // completion or subscription.
                    return true
                }
                if (cs == null) {
                    EmptyDisposable.complete(observer)
                } else {
                    cs.subscribe(observer)
                }
                true
            } else {
                false
            }
        }

        /**
         * Follows the same flow as callableToCompletable but targets an Observer.
         * MaybeToObservable.create wraps the observer so the Maybe's outcome arrives as Observable
         * events.
         */
        @JvmStatic
        fun callableToMaybe(
            callable: Any?,
            mapper: ThrowingFunction<Any?, MaybeSource<Any?>>,
            observer: Observer<Any?>
        ): Boolean {
            return if (callable is Callable<*>) {
                var ms: MaybeSource<Any?>? = null
                try {
                    val v = callable.call()
                    if (v != null) {
                        ms = mapper.apply(v)
                        Objects.requireNonNull(ms, "The mapper returned a null MaybeSource")
                    }
                } catch (ex: Throwable) {
                    Exceptions.throwIfFatal(ex)
                    EmptyDisposable.error(ex, observer)
                    return true
                }
                if (ms == null) {
                    EmptyDisposable.complete(observer)
                } else {
                    // The mapped source is subscribed only after the try block, so its own errors
                    // are not caught here.
                    ms.subscribe(MaybeToObservable.create(observer))
                }
                true
            } else {
                false
            }
        }

        /**
         * Mirrors callableToMaybe, using SingleToObservable.create as the bridge. A null Callable
         * result still completes the observer empty, even though a Single alone never completes
         * without a value.
         */
        @JvmStatic
        fun callableToSingle(
            callable: Any?,
            mapper: ThrowingFunction<Any?, SingleSource<Any?>>,
            observer: Observer<Any?>
        ): Boolean {
            return if (callable is Callable<*>) {
                var ss: SingleSource<Any?>? = null
                try {
                    val v = callable.call()
                    if (v != null) {
                        ss = mapper.apply(v)
                        Objects.requireNonNull(ss, "The mapper returned a null SingleSource")
                    }
                } catch (ex: Throwable) {
                    Exceptions.throwIfFatal(ex)
                    EmptyDisposable.error(ex, observer)
                    return true
                }
                if (ss == null) {
                    EmptyDisposable.complete(observer)
                } else {
                    ss.subscribe(SingleToObservable.create(observer))
                }
                true
            } else {
                false
            }
        }

    }


}
