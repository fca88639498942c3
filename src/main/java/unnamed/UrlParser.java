/*
 * Gathers unrelated static helpers alongside a Glide Lifecycle whose addListener starts each
 * listener at once and whose removeListener does nothing. The helpers take URL fragments and query
 * parameters with fallback defaults, intersect Kotlin reflection types, read and rewrite payment
 * trace data held in JSON, map indexes to HomePageTab values, convert durations and build
 * qualified names. None of the helpers reads or writes the two static fields.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.statistic.network.AesHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.DynamicTypesKt;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.time.DurationUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlParser implements Lifecycle {
    public static StaticHolder holder;

    /** The share waiting for WeChat's answer; WXEntryActivity reports it once and clears it. */
    public static ShareResultHandler pendingCallback;

    @Override
    public void addListener(@NonNull LifecycleListener lifecycleListener) {
        // Calls onStart at once on registration, as if the lifecycle were already started; nothing
        // here ever calls onStop or onDestroy.
        lifecycleListener.onStart();
    }

    @Override
    public void removeListener(@NonNull LifecycleListener lifecycleListener) {

    }

    @Nullable
    public static final String firstFragment(@Nullable String str) {
        if (str == null) {
            return null;
        }
        // Splits on every '#' and takes the first piece: "a#b#c" gives "a", a string with no '#'
        // comes back whole, and "#x" gives an empty string.
        return CollectionsKt.firstOrNull(StringsKt.split(str, new String[]{"#"}, false, 0));
    }

    /**
     * Empty input throws IllegalStateException, and a single type skips the intersection logic.
     * Any element that is neither SimpleType nor FlexibleType throws
     * NoWhenBranchMatchedException.
     */
    @NotNull
    public static final KotlinType intersectTypes(@NotNull List<? extends KotlinType> list) {
        int size = list.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types".toString());
        }
        KotlinType kotlinType = null;
        if (size != 1) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            boolean hasFlexible = false;
            boolean hasError = false;
            // Each element contributes one simple type, itself if simple or its lower bound if
            // flexible, while the error flag accumulates over all elements.
            for (KotlinType type : list) {
                hasError = hasError || KotlinTypeKt.isError(type);
                if (type instanceof SimpleType) {
                    kotlinType = (SimpleType) type;
                } else if (type instanceof FlexibleType) {
                    // A dynamic flexible type is returned as is, before the error check, even
                    // if an earlier input was an error type.
                    if (DynamicTypesKt.isDynamic(type)) {
                        return type;
                    }
                    kotlinType = ((FlexibleType) type).getLowerBound();
                    hasFlexible = true;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                arrayList.add(kotlinType);
            }
            // Checked only after the loop, so an error type anywhere in the list wins over every
            // non-dynamic result.
            if (hasError) {
                return (ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, list.toString()));
            }
            // With only simple types a single intersection of them is the result.
            if (!hasFlexible) {
                return TypeIntersector.INSTANCE.intersectTypes$descriptors(arrayList);
            }
            // With any flexible input, the intersection of lower bounds and the intersection of
            // upper bounds are both passed to KotlinTypeFactory.flexibleType.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            // Upper bounds come from the original list: a flexible type gives its upper bound and
            // a simple type gives itself.
            Iterator<? extends KotlinType> it = list.iterator();
            while (it.hasNext()) {
                arrayList2.add(FlexibleTypesKt.upperIfFlexible((KotlinType) it.next()));
            }
            TypeIntersector a_4 = TypeIntersector.INSTANCE;
            return KotlinTypeFactory.flexibleType(a_4.intersectTypes$descriptors(arrayList), a_4.intersectTypes$descriptors(arrayList2));
        }
        // A single element is returned unchanged, even if it is an error type.
        return (KotlinType) CollectionsKt.single(list);
    }

    @NotNull
    public static final Annotations createAnnotations(
            @NotNull LazyJavaResolverContext javaResolveContext,
            @NotNull JavaAnnotationOwner annotationsOwner) {
        // A null context or owner throws here, before any annotations are built.
        Intrinsics.checkNotNullParameter(javaResolveContext, "<this>");
        Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        return new LazyJavaAnnotations(javaResolveContext, annotationsOwner, false);
    }

    public static final boolean isHttpUrl(String str) {
        boolean isHttp = false;
        if (str == null) {
            return false;
        }
        if (StringsKt.startsWith(str, "http://", false) || StringsKt.startsWith(str, "https://", false)) {
            isHttp = true;
        }
        return isHttp;
    }

    /**
     * Returns true only when the fullyTransparent query parameter parses as true, ignoring case; a
     * null URL, a missing parameter, any other value or any throwable during parsing gives false.
     */
    public static final boolean parseFullyTransparent(@Nullable String str) {
        Object obj;
        try {
            boolean transparent = false;
            if (str != null) {
                String queryParameter = Uri.parse(str).getQueryParameter("fullyTransparent");
                if (queryParameter != null) {
                    transparent = Boolean.parseBoolean(queryParameter);
                }
            }
            obj = Boolean.valueOf(transparent);
        } catch (Throwable t) {
            // The throwable becomes a Result failure that the check below swaps for false, so
            // parsing errors do not propagate.
            obj = ResultKt.createFailure(t);
        }
        Object valueOf = Boolean.FALSE;
        if ((obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null) != null) {
            obj = valueOf;
        }
        return ((Boolean) obj).booleanValue();
    }

    /**
     * Reads hdHorizontalSpaceRatio as a float: "0.25" yields 0.25f, while a null URL, a missing
     * parameter, text such as "abc" or any throwable yields 0.0f. Values are not range-checked, so
     * "-3" returns -3.0f.
     */
    public static final float parseHdHorizontalSpaceRatio(@Nullable String s) {
        Object obj;
        try {
            String queryParameter;
            Object parsed;
            if (s != null && (queryParameter =
                    Uri.parse(s).getQueryParameter("hdHorizontalSpaceRatio")) != null &&
                    (parsed =
                            StringsKt.toFloatOrNull(queryParameter)) !=
                            null) {
                obj = parsed;
            } else {
                obj = Float.valueOf(0.0f);
            }
        } catch (Throwable t) {
            obj = ResultKt.createFailure(t);
        }
        Object valueOf = Float.valueOf(0.0f);
        if ((obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null) != null) {
            obj = valueOf;
        }
        return ((Number) obj).floatValue();
    }

    /**
     * Same lookup for hdTranslucentBlockRatio; "1.5" yields 1.5f and anything unparsable or
     * missing falls back to 0.0f.
     */
    public static final float parseHdTranslucentBlockRatio(@Nullable String s) {
        Object obj;
        try {
            String queryParameter;
            Object parsed;
            if (s != null && (queryParameter =
                    Uri.parse(s).getQueryParameter("hdTranslucentBlockRatio")) != null &&
                    (parsed =
                            StringsKt.toFloatOrNull(queryParameter)) !=
                            null) {
                obj = parsed;
            } else {
                obj = Float.valueOf(0.0f);
            }
        } catch (Throwable t) {
            obj = ResultKt.createFailure(t);
        }
        Object valueOf = Float.valueOf(0.0f);
        if ((obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null) != null) {
            obj = valueOf;
        }
        return ((Number) obj).floatValue();
    }

    /**
     * Reads tradeTraceId from the tradeTraceContext object; an id failing PayUtils.isValid returns
     * an empty string. When the context is empty or lacks the key, the JSONException is logged and
     * traceId keeps its initial empty value.
     */
    public static String getMerchantTraceId(String str) {
        String traceId = "";
        try {
            traceId = new JSONObject(getTradeTraceContext(str)).getString("tradeTraceId");
            if (!PayUtils.isValid(traceId)) {
                return "";
            }
        } catch (JSONException unused) {
            Logger4.tag("PayLogger").e("getMerchantTraceId() fail");
        }
        return traceId;
    }

    /**
     * Same lookup for translucentBlockRatio, with 0.0f for a null URL, a missing or non-numeric
     * value, or any throwable.
     */
    public static final float parseTranslucentBlockRatio(@Nullable String s) {
        Object obj;
        try {
            String queryParameter;
            Object parsed;
            if (s != null && (queryParameter = Uri.parse(s).getQueryParameter("translucentBlockRatio")) != null && (parsed = StringsKt.toFloatOrNull(queryParameter)) != null) {
                obj = parsed;
            } else {
                obj = Float.valueOf(0.0f);
            }
        } catch (Throwable t) {
            obj = ResultKt.createFailure(t);
        }
        Object valueOf = Float.valueOf(0.0f);
        if ((obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null) != null) {
            obj = valueOf;
        }
        return ((Number) obj).floatValue();
    }

    /**
     * Returns the tradeTraceContext object re-serialized as a string, or an empty string when the
     * input is not JSON, lacks the key or holds a non-object there.
     */
    public static String getTradeTraceContext(String str) {
        String context = "";
        try {
            context = new JSONObject(str).getJSONObject("tradeTraceContext").toString();
            return context;
        } catch (Exception unused) {
            return context;
        }
    }

    public static void updateTraceId(String oriTraceId, PreOrderParameters
            preOrderInfo) {
        // Start empty so that an empty expandInfo still ends as valid JSON; if expandInfo itself
        // is not JSON, the catch leaves this object empty and expandInfo becomes "{}".
        JSONObject merchantTraceContext = new JSONObject();
        JSONObject traceContext = new JSONObject();
        JSONObject traceSource = new JSONObject();
        try {
            String source = "";
            String subSource = "";
            String merchantTraceId = "";
            // With empty expandInfo only the fallback id is filled, giving tradeTraceContext with
            // oriTraceId and a tradeTraceSource of empty source and subSource.
            if (!TextUtils.isEmpty(preOrderInfo.expandInfo)) {
                merchantTraceContext = new JSONObject(preOrderInfo.expandInfo);
                traceContext = new
                        JSONObject(merchantTraceContext.optString("tradeTraceContext"));
                traceSource = new JSONObject(traceContext.optString("tradeTraceSource"));
                merchantTraceId = traceContext.optString("tradeTraceId");
                source = traceSource.optString("source");
                subSource = traceSource.optString("subSource");
                Logger4.tag("PayLogger").i("start:tradeTraceId:" +
                        merchantTraceId +
                        "--source:" + source + "--subSource:" + subSource);
            }
            String merchantTraceId2 = merchantTraceId;
            if (!TextUtils.isEmpty(source)) {
                // Source is cut to at most 64 characters before validation, so a 70-character
                // source keeps its first 64; if it still fails PayUtils.isValid, it is replaced by
                // AesHelper.c applied to its bytes.
                if (source.length() > 64) {
                    source = source.substring(0, 64);
                }
                if (!PayUtils.isValid(source)) {
                    source = AesHelper.c(source.getBytes());
                }
            }
            if (!TextUtils.isEmpty(subSource)) {
                // The same rule with a 127-character cap for subSource.
                if (subSource.length() > 127) {
                    subSource = subSource.substring(0, 127);
                }
                if (!PayUtils.isValid(subSource)) {
                    subSource = AesHelper.c(subSource.getBytes());
                }
            }
            // The merchant's id is kept only when non-empty and valid; otherwise oriTraceId takes
            // its place.
            if (TextUtils.isEmpty(merchantTraceId2) || !PayUtils.isValid(merchantTraceId2)) {
                merchantTraceId2 = oriTraceId;
            }
            Logger4.tag("PayLogger").i("end:tradeTraceId:" + merchantTraceId2 + "--source:" +
                    source + "--subSource:" + subSource);
            // Values go back into the parsed objects, so other keys already in expandInfo are
            // kept.
            traceSource.putOpt("source", source);
            traceSource.putOpt("subSource",
                    subSource);
            traceContext.putOpt("tradeTraceId", merchantTraceId2);
            traceContext.putOpt("tradeTraceSource", traceSource);
            merchantTraceContext.putOpt("tradeTraceContext", traceContext);
        } catch (JSONException unused) {
            Logger4.tag("PayLogger").e("updateTraceId() fail");
        }
        // Runs after the catch, so expandInfo is rewritten even after a JSONException part way
        // through.
        preOrderInfo.expandInfo = merchantTraceContext.toString();
    }

    @NotNull
    public static final HomePageTab homeTabFromIndex(int index) {
        HomePageTab homePageTab = HomePageTab.LESSON;
        if (index != homePageTab.ordinal()) {
            homePageTab = HomePageTab.MISSION;
            if (index != homePageTab.ordinal()) {
                homePageTab = HomePageTab.READING;
                if (index != homePageTab.ordinal()) {
                    homePageTab = HomePageTab.MISC;
                    if (index != homePageTab.ordinal()) {
                        return HomePageTab.LESSON;
                    }
                }
            }
        }
        return homePageTab;
    }

    /**
     * Delegates to TimeUnit.convert, which truncates toward zero and saturates at Long.MIN_VALUE
     * or Long.MAX_VALUE on overflow; 1500 milliseconds to seconds gives 1.
     */
    public static final long convertDuration(long duration,
                                             @NotNull DurationUnit sourceUnit,
                                             @NotNull DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(duration, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    /**
     * Computes the same as convertDuration; 90 seconds to minutes gives 1.
     */
    public static final long convertDurationUnits(long duration,
                                                  @NotNull DurationUnit sourceUnit,
                                                  @NotNull DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(duration, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final FqName safeChild(FqNameUnsafe fqNameUnsafe, String str) {
        // Appends str as a single identifier segment, then converts the unsafe name to a safe
        // FqName.
        FqName safe = fqNameUnsafe.child(Name.identifier(str)).toSafe();
        Intrinsics.checkNotNullExpressionValue(safe, "child(Name.identifier(name)).toSafe()");
        return safe;
    }

    public static final FqName child2(FqName fqName, String str) {
        // Like safeChild, but starts from a name that is already safe, so no conversion step is
        // needed.
        return fqName.child(Name.identifier(str));
    }

}
