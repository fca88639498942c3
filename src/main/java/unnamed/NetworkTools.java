/*
 * Gathers static network helpers: the User-Agent string, host registration and switching, and
 * checks of the active network's connectivity and type. A single lazily created HostRegistry is
 * shared process-wide. Its updateHosts registers each host with HttpDns and fills two static name
 * sets. setHost persists a new host, pushes it into every URL group, then feeds the resolved hosts
 * back through updateHosts. The connectivity checks read ConnectivityManager through capabilities
 * on API 23 and later and through NetworkInfo before it, and they return false whenever the
 * manager or network is missing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.vallenix.android.network.storage.NetworkStore;
import com.zebra.android.common.util.Type;
import com.zebra.android.lib.net.NetConfigManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NetworkTools {

    /**
     * Volatile, so the double-checked creation in getHostListener publishes a fully built registry
     * to other threads.
     */
    @Nullable
    public static volatile HostRegistry hostListener;

    /**
     * Names of hosts flagged needAddParameter, including the custom host when it applies. Entries
     * are only ever added here, never removed.
     */
    @Nullable
    public static Set<String> primaryHosts = new HashSet();

    /**
     * Names of hosts flagged needParseDate, filled the same way as primaryHosts.
     */
    @Nullable
    public static Set<String> backupHosts = new HashSet();

    @NotNull
    public static final String getUserAgent() {
        NetConfigManager netConfigManager = NetConfigManager.INSTANCE;
        // Formats the config key, app version name, manufacturer and model into the fixed
        // template, which ends in a trailing space. The result is returned only after
        // interceptUserAgent has processed it.
        String userAgent = String.format("%s/%s Android Zebra ZensaZo ZBSupplier/%s ZBModel/%s ", NetConfigManager.getConfig().getHeaderParameterConfig().getKey(), DeviceUtils.getVersionName(), Build.MANUFACTURER, Build.MODEL);
        UserAgentHelper userAgentHelper = UserAgentHelper.INSTANCE;
        return UserAgentHelper.interceptUserAgent(userAgent);
    }

    public static final HostRegistry getHostListener() {
        if (hostListener == null) {
            // Checked again inside the lock so that two racing threads still create only one
            // registry.
            synchronized (NetworkTools.class) {
                if (hostListener == null) {
                    // Registers every host with HttpDns and records which hosts need extra handling
                    hostListener = new HostRegistry() {
                        @Override
                        public void updateHosts(@NotNull Collection<Host> hostSet) {
                            HttpDns httpDnsAdapter = HttpDns.getInstance();
                            for (Host host : hostSet) {
                                httpDnsAdapter.addHost(host.name);
                                if (host.needAddParameter) {
                                    NetworkTools.primaryHosts.add(host.name);
                                }
                                if (host.needParseDate) {
                                    NetworkTools.backupHosts.add(host.name);
                                }
                                // Read again for every host. A CUSTOM-named host with a non-empty
                                // stored custom host also puts that custom host into the same sets
                                // as its flags.
                                String customHost = NetworkStore.getInstance().getCustomHost();
                                if (TextUtils.equals(host.name, Type.CUSTOM.getName()) && !TextUtils.isEmpty(customHost)) {
                                    if (host.needAddParameter) {
                                        NetworkTools.primaryHosts.add(customHost);
                                    }
                                    if (host.needParseDate) {
                                        NetworkTools.backupHosts.add(customHost);
                                    }
                                }
                            }
                        }
                    };
                }
            }
        }
        return hostListener;
    }

    public static final void setHost(@NotNull String host) {
        // Persisted under "host.set.name" before any in-memory change.
        ConfigReader.putString(NetworkStore.getInstance().getPreferences(), "host.set.name", host);
        HostRegistry registry = getHostListener();
        registry.currentHost = host;
        Set<Host> hostSet = new HashSet<>();
        Iterator<UrlGroup> iterator = registry.urlGroups.iterator();
        while (iterator.hasNext()) {
            UrlGroup urlGroup = iterator.next();
            String str = registry.currentHost;
            // Each group's key is set before resolve(), so the resolved hosts come from the new
            // host. The listener hears about the change before resolution.
            urlGroup.store.currentKey = str;
            UrlGroup.Callback2 changeListener = urlGroup.listener;
            if (changeListener != null) {
                changeListener.onKeyChanged(str);
            }
            // Hosts from all groups are merged into one set, so updateHosts sees each distinct
            // host only once.
            hostSet.addAll(urlGroup.resolve().hosts.values());
        }
        registry.updateHosts(hostSet);
    }

    public static final boolean isWifiConnected() {
        Object result;
        ConnectivityManager cm = (ConnectivityManager) AppUtils2.getAppContext().getSystemService("connectivity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // A failure from getActiveNetwork is caught as a Result failure and treated as no
                // network, which returns false.
                result = cm == null ? null : cm.getActiveNetwork();
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            Network networkActive = (Network) (result instanceof Result.Failure ? null : result);
            if (networkActive != null && cm != null) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(networkActive);
                if (networkCapabilities != null) {
                    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                }
                return false;
            }
        } else if (cm != null) {
            try {
                NetworkInfo currentNetwork = cm.getActiveNetworkInfo();
                if (currentNetwork != null) {
                    return currentNetwork.getType() == ConnectivityManager.TYPE_WIFI;
                }
                return false;
            } catch (Exception e) {
                Logger4.forTag("NetworkTools").error((Throwable) e);
                return false;
            }
        }
        return false;
    }

    /**
     * Same structure as isWifiConnected, but it tests the cellular transport and takes the context
     * from the caller instead of the app context.
     */
    public static final boolean isMobileConnected(@NotNull Context context) {
        Object result;
        NetworkInfo activeNetworkInfo;
        NetworkCapabilities networkCapabilities;
        Intrinsics.checkNotNullParameter(context, "context");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                result = cm == null ? null : cm.getActiveNetwork();
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            Network networkActive = (Network) (result instanceof Result.Failure ? null : result);
            if (networkActive == null) {
                return false;
            }
            if (cm != null && (networkCapabilities = cm.getNetworkCapabilities(networkActive)) != null) {
                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            }
            return false;
        }
        if (cm == null) {
            return false;
        }
        try {
            activeNetworkInfo = cm.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            }
            return false;
        } catch (Exception e) {
            Logger4.forTag("NetworkTools").error((Throwable) e);
            return false;
        }
    }

    public static final boolean isNetworkAvailable() {
        NetworkCapabilities networkCapabilities;
        NetworkInfo activeNetworkInfo;
        ConnectivityManager cm = (ConnectivityManager) AppUtils2.getAppContext().getSystemService("connectivity");
        // On API 23 and later, the capabilities of the active network decide, and a null manager
        // or null capabilities gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = null;
            if (cm != null) {
                try {
                    network = cm.getActiveNetwork();
                } catch (Exception e) {
                    Logger4.forTag("NetworkTools").error((Throwable) e);
                }
            }
            // Wi-Fi, cellular, ethernet or bluetooth transport counts as available
            if (cm != null && (networkCapabilities = cm.getNetworkCapabilities(network)) != null) {
                return networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(2);
            }
        } else if (cm != null) {
            // Before API 23, any connected active network counts, whatever its type.
            try {
                activeNetworkInfo = cm.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    return activeNetworkInfo.isConnected();
                }
                return false;
            } catch (Exception e2) {
                Logger4.forTag("NetworkTools").error((Throwable) e2);
                return false;
            }
        }
        return false;
    }

    // The same checks under the names other callers use (NetworkUtils is this class).
    public static final boolean isConnected() {
        return isNetworkAvailable();
    }

    public static final boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    public static final boolean hasNetwork() {
        return isNetworkAvailable();
    }

    public static final boolean isAvailable() {
        return isNetworkAvailable();
    }

    public static final boolean hasWifi() {
        return isWifiConnected();
    }

    public static final boolean isWifiNetwork() {
        return isWifiConnected();
    }

    public static final boolean isMobile(@NotNull Context context) {
        return isMobileConnected(context);
    }

    public static final boolean isMobileNetwork() {
        // Uses the application context, so it needs no caller context.
        return isMobileConnected(AppUtils2.getAppContext());
    }

    /**
     * The active network as NetworkType reads it: "offline", "wifi", "2G".."5G" for cellular (from
     * the active NetworkInfo's subtype), else "unknown".
     */
    public static final String getNetworkDesc() {
        // Order matters: offline is checked first, and Wi-Fi wins over cellular. An available
        // network that is neither Wi-Fi nor cellular reports "unknown".
        if (!isNetworkAvailable()) {
            return "offline";
        }
        if (isWifiConnected()) {
            return "wifi";
        }
        if (isMobileNetwork()) {
            ConnectivityManager cm = (ConnectivityManager) AppUtils2.getAppContext().getSystemService("connectivity");
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // The subtype comes from the legacy NetworkInfo even on newer APIs. A missing info
            // maps to NETWORK_TYPE_UNKNOWN and so to "unknown", and LTE, for example, maps to
            // "4G".
            switch (info == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";
                default:
                    return "unknown";
            }
        }
        return "unknown";
    }

    public static final String networkType() {
        return getNetworkDesc();
    }
}
