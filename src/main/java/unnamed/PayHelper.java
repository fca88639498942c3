/*
 * buildPayParams normalizes payment parameters and flattens them, together with device, app and
 * trace details, into a string map. startPay installs that map as StatisticsReporter's global
 * parameters and then initializes the reporter. buildHeaderBytes serializes CommonState as a
 * key-value header. Static helpers draw random numbers from inclusive ranges and compute a floor
 * base-2 logarithm, and the instance reports the navigation bar height from the real screen size.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;

import com.oplus.pay.opensdk.eum.BizKeyType;
import com.oplus.pay.opensdk.eum.BizNode;
import com.oplus.pay.opensdk.eum.TraceSource;
import com.oplus.pay.opensdk.model.PayParameters;
import com.bramenia.android.carp.data.DataType;
import com.bramenia.android.carp.proto.CarpProto$Header;
import com.bramenia.android.carp.proto.CarpProto$KeyValue;
import com.bramenia.android.carp.utils.CarpProtoExtensionKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

public class PayHelper implements NavigationBarHeightProvider {
    public static SigAuthLogger payConfig = new SigAuthLogger();

    public static Map buildPayParams(Context context, PayParameters payParameters) {
        // Every later read uses the object returned by the normalizer.
        payParameters = PayParamsNormalizer.normalize(payParameters);

        HashMap<String, String> result = new HashMap<>();

        // The token is blanked before convert() runs, so the serialized request built next carries
        // it empty.
        payParameters.mToken = "";

        result.put("paySdkRequest", payParameters.convert());
        result.put("paySdkRequestId", payParameters.mPayId);
        result.put("osCountryCode", DeviceInfoUtils2.getSystemProp());
        result.put("sdkVersionName", "2.3.3");
        result.put("sdkVersionCode", "20303");
        result.put("paySdkModel", Build.MODEL);
        result.put("paySdkBrand", Build.BRAND);
        result.put("order", payParameters.mPartnerOrder);
        result.put("partnerId", payParameters.mPartnerId);
        result.put("source", payParameters.mSource);
        // Falls back to the application context's package name when the parameters carry a null or
        // empty one.
        result.put("packageName", TextUtils.isEmpty(payParameters.mPackageName) ? context.getApplicationContext().getPackageName() : payParameters.mPackageName);
        result.put("productName", payParameters.mProductName);
        result.put("countryCode", payParameters.mCountryCode);
        result.put("prePayToken", payParameters.prePayToken);
        // Derived rather than passed: a token such as "abc" gives "1", and a null or empty token
        // gives "0".
        result.put("isPrePay", "" + (!TextUtils.isEmpty(payParameters.prePayToken) ? 1 : 0));

        result.put("ouid", "");
        result.put("guid", "");
        result.put("appPackageName", context.getPackageName());
        result.put("appVersionCode", "" + PayUtils.getVersionCode(context, context.getPackageName()));
        result.put("hwType", DeviceTypeUtils.getDeviceType(context));
        result.put("romVer", DeviceInfoUtils2.getDeviceId());
        result.put("osVerCode", "" + DeviceInfoUtils2.getPlatformVersion());
        result.put("androidVer", DeviceInfoUtils2.getSdkVersion());
        result.put("eventTime", "" + System.currentTimeMillis());

        // The trace source defaults to the merchant value. It switches to the SDK value only when
        // the trace id from expandInfo starts with "sdk-" (case-sensitive), so a null or empty id
        // keeps the merchant value.
        String bizId = UrlParser.getTraceId(payParameters.expandInfo);
        String sourceVal = TraceSource.Merch.getValue();
        if (!TextUtils.isEmpty(bizId)) {
            TraceIdUtils traceIdUtils = TraceIdUtils.INSTANCE;

            boolean startWith = false;
            if (bizId != null) {
                startWith = StringsKt.startsWith(bizId, "sdk-", false);
            }

            if (startWith) {
                sourceVal = TraceSource.SDK.getValue();
            }
        }
        // Trace fields are merged last with putAll, so they override any earlier entry that has
        // the same key.
        HashMap<String, String> mTraceData = new HashMap<>();
        mTraceData.put(BizKeyType.KEY_TRACE_ID.getValue(), bizId);
        mTraceData.put(BizKeyType.KEY_BIZ_NODE.getValue(), BizNode.START_PAY.getValue());
        mTraceData.put(BizKeyType.KEY_TRACE_SOURCE.getValue(), sourceVal);
        mTraceData.put(BizKeyType.KEY_TRACE_CONTEXT.getValue(), UrlParser.getTraceContext(payParameters.expandInfo));
        result.putAll(mTraceData);
        return result;
    }

    public static void startPay(Context context, PayParameters payParameters) {
        // Only the country code goes to initialize; the full parameter map reaches the reporter
        // through its static global parameters.
        HashMap<String, String> map = new HashMap<>();
        map.put("countryCode", payParameters.mCountryCode);

        Map payParams = buildPayParams(context, payParameters);
        StatisticsReporter INSTANCE = StatisticsReporter.INSTANCE;
        // Handlers and global parameters are cleared and refilled before initialize runs, so each
        // call replaces the state left by a previous payment instead of adding to it.
        StatisticsReporter.stateHandlers.clear();
        StatisticsReporter.stateHandlers.add(new DefaultPayStateHandler());
        StatisticsReporter.globalParams.clear();
        StatisticsReporter.globalParams.putAll(payParams);
        INSTANCE.initialize(context, map);
    }

    /**
     * Creates HeaderBytes
     */
    public static final byte[] buildHeaderBytes(CommonState info) {
        // Fixed device and user fields form the base map. extendedProperties are merged over it
        // afterwards, so an extended entry with a key such as "model" replaces the fixed value.
        Map infoMap = kotlin.collections.b.s(new Pair[]{
                new Pair<>("userId", String.valueOf(info.userId)),
                new Pair<>("YFD_U", info.yfdU),
                new Pair<>("hostProductId", String.valueOf(info.hostProductId)),
                new Pair<>("osVersion", info.osVersion),
                new Pair<>("hostAppVersion", info.hostAppVersion),
                new Pair<>("model", info.model),
                new Pair<>("manufacturer", info.manufacturer)
        });
        Map map = infoMap;
        map.putAll(info.extendedProperties);
        CarpProto$Header.Builder headerBuilder = CarpProto$Header.newBuilder();
        List keyValues = new ArrayList<>(map.size());
        // Each entry becomes one key-value message. Keys and values are cast to String, so
        // extendedProperties must hold only strings.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            keyValues.add(CarpProto$KeyValue.newBuilder().setKey(key).setValue(value).build());
        }
        headerBuilder.addAllKeyValues(keyValues);
        CarpProto$Header header = headerBuilder.build();
        return CarpProtoExtensionKt.serializeWithType(header, DataType.HEADER);
    }

    @NotNull
    public static final String randomRangeEmptyMessage(@NotNull Object from, @NotNull Object until) {
        // Formats the bounds as a half-open interval, e.g. 5 and 5 give "Random range is empty:
        // [5, 5).".
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static final int floorLog2(int value) {
        // Gives the index of the highest set bit: 8 has 28 leading zeros and gives 3, and 10 also
        // gives 3. 0 gives -1 and any negative value gives 31.
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    public static final int nextIntInRange(@NotNull Random random, @NotNull IntRange2 range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }

        // Converts the inclusive range to the half-open form nextInt needs, normally [first,
        // last+1). When last is Integer.MAX_VALUE, adding 1 would overflow, so the draw shifts to
        // [first-1, last) and adds 1 back; e.g. 5..MAX draws from [4, MAX) and yields 5..MAX. The
        // full int range uses plain nextInt().
        int n = range.last < Integer.MAX_VALUE ? random.nextInt(range.first, range.last + 1) : range.first > Integer.MIN_VALUE ? random.nextInt(range.first - 1, range.last) + 1 : random.nextInt();
        return n;
    }

    public static final long nextLongInRange(@NotNull Random random, @NotNull LongRange2 range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }

        // Uses the same shift as the int version to avoid overflow at Long.MAX_VALUE, and falls
        // back to nextLong() for the full long range.
        long j = range.last < Long.MAX_VALUE ? random.nextLong(range.first, range.last + 1) : range.first > Long.MIN_VALUE ? random.nextLong(range.first - 1, range.last) + 1 : random.nextLong();
        return j;
    }

    @Override
    public int getNavigationBarHeight(@NotNull Context context) {
        Point realScreenSize = NavigationBarUtils.getRealScreenSize(context);
        int x = realScreenSize.x;
        int y = realScreenSize.y;

        // The navigation bar height is subtracted only when the screen is not wider than it is
        // tall, so the difference from the real height is the bar's height there and 0 otherwise.
        if (x <= y) {
            y = y - NavigationBarUtils.getNavBarHeightIfShown(context);
        }
        // For example, a 1080x2340 portrait screen with a 126-pixel bar gives y = 2214 and returns
        // 126; in landscape, y is unchanged and 0 is returned.
        return realScreenSize.y - y;
    }
}
