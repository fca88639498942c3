/*
 * OkHttp interceptor that estimates the offset between server and device clocks from responses of
 * hosts in NetworkTools.backupHosts. It parses the Date header with the formats in
 * DateFormatHolder.formats and records the offset in NetworkStore's recentTimestamps. Once ten or
 * more samples exist, it takes their median. The result becomes NetworkStore.timeDelta and is
 * saved under "time.delta" when it moved by more than 20 seconds. For every backup-host response,
 * even when parsing fails, the store's server time is then pushed to the NetConfigManager config,
 * and the response is returned unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.vallenix.android.network.storage.NetworkStore;
import com.zebra.android.lib.net.NetConfigManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class TimeSyncInterceptor implements Interceptor {
    @Override
    @SuppressLint({"NewApi"})
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // The call proceeds first, because the Date header is only available on the response;
        // exceptions from the chain pass straight out.
        Response response = chain.proceed(request);
        Set<String> set = NetworkTools.backupHosts;
        String host = request.url().host();
        if (((HashSet) set).contains(host)) {
            NetworkStore ins = NetworkStore.getInstance();
            List<SimpleDateFormat> list = DateFormatHolder.formats;
            String header = response.header("Date");
            // j stays 0 when the header is empty or no format parses it, and 0 means no sample is
            // recorded.
            long j = 0;
            if (StringUtils.isNotEmpty(header)) {
                // The first format that parses the header wins.
                Iterator it = ((ArrayList) DateFormatHolder.formats).iterator();
                // A parse failure logs and moves on to the next format. The first success, or
                // running out of formats, reaches the warning check and then leaves the loop.
                while (true) {
                    if (it.hasNext()) {
                        SimpleDateFormat format = (SimpleDateFormat) it.next();
                        try {
                            // SimpleDateFormat instances are not thread-safe, so each shared
                            // format is locked while it parses.
                            synchronized (format) {
                                j = format.parse(header).getTime();
                            }
                        } catch (Exception e) {
                            Logger4.tag("HttpUtils").error("%s msg:%s", header, e.getMessage());
                            continue;
                        }
                    }
                    if (j == 0) {
                        Logger4.tag("HttpUtils").warn("parseHeaderTime failed");
                    }
                    break;
                }
            }
            Objects.requireNonNull(ins);
            if (j > 0) {
                // The offset is server time minus device time. For example, a header of 12:00:05
                // against a device clock of 12:00:00 gives 5000 ms.
                long currentTimeMillis = j - System.currentTimeMillis();
                Long l = null;
                synchronized (ins) {
                    ins.recentTimestamps.add(Long.valueOf(currentTimeMillis));
                    LinkedList linkedList = (LinkedList) ins.recentTimestamps.clone();
                    // The sort runs on a clone, so recentTimestamps keeps arrival order. With 10
                    // samples, index (10-1)/2 = 4 picks the lower middle value; with fewer than
                    // 10, the fresh sample is used as is.
                    if (linkedList != null && linkedList.size() >= 10) {
                        Collections.sort(linkedList);
                        currentTimeMillis = ((Number) linkedList.get((linkedList.size() - 1) / 2)).longValue();
                    }
                    l = Long.valueOf(currentTimeMillis);
                }
                long longValue = l.longValue();
                Logger.debug(ins, "diff: " + (((int) longValue) / 1000));
                synchronized (ins) {
                    Long l2 = ins.timeDelta;
                    // The value is saved when there was no earlier delta or when it moved by more
                    // than 20000 ms, for example from 3000 to 25000. The in-memory delta is
                    // updated every time.
                    if (l2 == null || Math.abs(l2 - longValue) > 20000L) {
                        ConfigReader.putLong(ins.getPreferences(), "time.delta", longValue);
                    }
                    ins.timeDelta = longValue;
                }
            }
            NetConfigManager netConfigManager = NetConfigManager.INSTANCE;
            NetConfigManager.getConfig().syncTime(NetworkStore.getInstance().getServerTime());
        }
        return response;
    }
}
