/*
 * Collects static helpers for sizing and compacting collections, reporting a repeated Rx subscribe
 * and a lazy singleton, plus device-identifier setup. initIdentifiers probes up to three
 * identifier provider packages in order and stops at the first one found. It records the outcome
 * in static flags on AppStartupHelper and CommonHelper and in a source tag on IdentifierManager.
 * isIdentifierAvailable and isOuidSupported only read those flags, so initIdentifiers must run
 * first; isIdentifierAvailable logs error 1001 when it has not.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogDetailParams;
import com.vallenix.android.bizencyclopedia.handbook.model.BackgroundResourceVO;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList;
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam;

import io.reactivex.exceptions.ProtocolViolationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IdentifierHelper {
    private static IdentifierHelper instance;

    public static final <E> void addIfNotNull(@NotNull Collection<? super E> collection, @Nullable E e) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        if (e != null) {
            collection.add(e);
        }
    }

    // Capacity large enough to hold the given number of entries without rehashing
    public static final int computeCapacity(int i) {
        // For 9 entries this gives 9/3 + 9 + 1 = 13; any count below 3 gets 3.
        return i < 3 ? 3 : (i / 3) + i + 1;
    }

    @NotNull
    public static final HashMap newHashMapWithCapacity(int size) {
        return new HashMap(computeCapacity(size));
    }

    /**
     * Returns the shared empty list for no elements and a list built by listOfSingle for one
     * element. For more elements it returns the caller's own list, trimmed in place rather than
     * copied.
     */
    @NotNull
    public static final List toCompactList(@NotNull ArrayList arr) {
        List result = EmptyList.INSTANCE;
        int size = arr.size();
        if (size != 0) {
            if (size != 1) {
                arr.trimToSize();
                return arr;
            }
            result = CollectionUtils3.listOfSingle(CollectionsKt.Q(arr));
        }
        return result;
    }

    /**
     * Hands a ProtocolViolationException naming the class twice to RxPlugins.onError instead of
     * throwing it.
     */
    public static void reportMultipleSubscribe(Class clazz) {
        String name = clazz.getName();
        RxPlugins.onError(new ProtocolViolationException(VisibilityExtractorsFactory.concatFiveStrings("It is not allowed to subscribe with a(n) ", name, " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead.")));
    }

    @NotNull
    public static final ResultListener getSharedConfig() {
        return SharedConfigHolder.holder.get();
    }

    /**
     * Creates the instance on the first call, checking again under the class lock so two racing
     * first calls build only one.
     */
    public static IdentifierHelper getInstance() {
        if (instance == null) {
            synchronized (IdentifierHelper.class) {
                if (instance == null) {
                    instance = new IdentifierHelper();
                }
            }
        }
        return instance;
    }

    @Deprecated
    public static boolean isOuidSupported(Context context) {

        HashMap<String, String> deviceIds;
        boolean z = false;
        // Returns false whenever initIdentifiers found the first provider, without reading device
        // ids.
        if (AppStartupHelper.isEnabled)
            return false;


        deviceIds = CommonHelper.getDeviceIds(context, 32);
        // A missing OUID_STATUS counts as FALSE; only a case-insensitive TRUE gives true.
        if ("TRUE".equalsIgnoreCase(deviceIds.get("OUID_STATUS") == null ? "FALSE" : deviceIds.get("OUID_STATUS")))
            z = true;
        return z;
    }

    public static void initIdentifiers(Context context) {

        boolean oplusInstalled;
        boolean secondInstalled;
        boolean thirdInstalled;

        IdentifierSource firstSource = ((IdentifierSourceFactory.FirstHolder)null).source;
        Context applicationContext;
        if (context != null && context.getApplicationContext() != null)
            applicationContext = context.getApplicationContext();
        else
            applicationContext = context;
        firstSource.context = applicationContext;

        try {
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo("com.oplus.stdid", 0);
            // Counts as installed only if the package exists, its version code is at least 1 and
            // PackageCheckUtil also reports it installed; a missing package throws
            // NameNotFoundException and counts as not installed.
            oplusInstalled = (packageInfo == null || packageInfo.versionCode < 1) ? false : PackageCheckUtil.isPackageInstalled(firstSource.context, "com.oplus.stdid");
        } catch (PackageManager.NameNotFoundException e) {
            oplusInstalled = false;
        }
        // isStarted and isEnabled both record whether the first provider was found; isEnabled
        // decides which flags the readers use.
        AppStartupHelper.isStarted = oplusInstalled;

        if (oplusInstalled) {
            AppStartupHelper.isEnabled = true;
        } else {
            AppStartupHelper.isEnabled = false;
            IdentifierSource secondSource = ((IdentifierSourceFactory2.SecondHolder)null).source;

            secondSource.context = CommonHelper.toAppContext(context);

            // The package name comes from resolveName on an encoded string; the check mirrors the
            // first provider's.
            String secondPackage = PackageCheckUtil.resolveName("Y29tLmhleXRhcC5vcGVuaWQ=");
            try {
                PackageInfo pi = secondSource.context.getPackageManager().getPackageInfo(secondPackage, 0);
                secondInstalled = (pi == null || pi.versionCode < 1) ? false : PackageCheckUtil.isPackageInstalled(secondSource.context, secondPackage);
            } catch (PackageManager.NameNotFoundException e) {
                secondInstalled = false;
            }
            CommonHelper.running = secondInstalled;


            if (secondInstalled) {
                // Finding the second provider ends the probe and tags the source OP_APP.
                IdentifierManager.getInstance().source = "OP_APP";
            } else {
                IdentifierSource thirdSource = ((IdentifierSourceFactory3.ThirdHolder)null).source;

                thirdSource.context = CommonHelper.toAppContext(context);

                String thirdPackage = PackageCheckUtil.resolveName("Y29tLmNvbG9yb3MubWNz");
                try {
                    PackageInfo pi = thirdSource.context.getPackageManager().getPackageInfo(thirdPackage, 0);
                    // Only SDK levels up to 28 qualify, and the version code must be at least
                    // 11200. getLongVersionCode is called only at level 28, the level that added
                    // it; lower levels use the int versionCode.
                    thirdInstalled = pi != null &&
                            Build.VERSION.SDK_INT <= 28 &&
                            (Build.VERSION.SDK_INT == 28 ? pi.getLongVersionCode() : pi.versionCode) >= 11200L;

                } catch (PackageManager.NameNotFoundException e) {
                    thirdInstalled = false;
                }
                CommonHelper.foreground = thirdInstalled;
                // The source is tagged MCS_APP even when the third provider was not found.
                IdentifierManager.getInstance().source = "MCS_APP";
            }
            // isIdentifierAvailable checks this before it reads running and foreground.
            CommonHelper.initialized = true;
        }
        // Set on every path, including the first-provider path that skips the fallback.
        AppStartupHelper.isInitialized = true;
    }

    /**
     * If initIdentifiers has not run, this logs code 1001 and still returns whatever the flags
     * currently hold.
     */
    public static boolean isIdentifierAvailable() {
        boolean available;
        if (AppStartupHelper.isEnabled) {
            if (!AppStartupHelper.isInitialized) {
                Log.e("IDHelper", String.valueOf(1001));
            }
            available = AppStartupHelper.isStarted;
        } else {
            if (!CommonHelper.initialized) {
                Log.e("IDHelper", String.valueOf(1001));
            }
            // In the fallback path, finding either the second or the third provider makes
            // identifiers available.
            available = CommonHelper.running || CommonHelper.foreground;
        }
        return available;
    }
}
