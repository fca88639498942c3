/*
 * Runs a network diagnosis on a pool thread and reports its results on the main thread. The
 * constructor wraps a Callable worker in a FutureTask. The worker writes device, connectivity,
 * network type, local IP, gateway and DNS lines into the task's output buffer and fields, then
 * calls doInBackground once per host. When the future completes, done() posts message 1 (normal
 * end) or 3 (cancelled) to a shared main-looper Handler, which builds the listener report or stops
 * the task. execute() allows one run: it moves status from PENDING to RUNNING and hands the future
 * to PingTraceTask.executor.
 */
package com.bramenia.android.net.diagno.LDNetDiagnoService;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.DnsResolver;
import unnamed.NetDiagnoListener;
import unnamed.NetDiagnoReport;
import unnamed.PingTraceTask;
import unnamed.StringBuilderFactory;

/**
 * Both the worker and the handler cast the task to PingTraceTask, so any subclass of another type
 * throws ClassCastException when it runs.
 */
public abstract class LDNetAsyncTaskEx<Params, Progress, Result> {
    /**
     * Written by execute() on the caller's thread and by the handler on the main thread; volatile
     * makes each write visible to the other thread.
     */
    public volatile Status status = Status.PENDING;
    /**
     * Wraps the worker; isTaskCancelled() reads this future's cancel state, and its done() hook is
     * the only place that posts the end-of-run messages.
     */
    public final FutureTask<Result> future;
    public final WorkerCallable<Params, Result> worker;
    /**
     * Static, so every task instance posts to one handler that is bound to the main looper when
     * the class loads.
     */
    public static final InternalHandler handler = new InternalHandler();

    public enum Status {
        PENDING,
        RUNNING,
        FINISHED,
    }

    public static class InternalHandler extends Handler {

        /**
         * Binding to the main looper explicitly means the handler runs on the UI thread whichever
         * thread first loads the class.
         */
        public InternalHandler() {
            super(Looper.getMainLooper());
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public void handleMessage(Message msg) {
            // The cast happens before the switch, so every message sent to this handler must carry
            // an AsyncResult, whatever its code.
            AsyncResult result = (AsyncResult) msg.obj;
            switch (msg.what) {
                // Posted by done() after call() returns normally; the result string in data is not
                // read here.
                case 1: {
                    // Task finished: report the collected results to the listener
                    LDNetAsyncTaskEx task = result.task;
                    PingTraceTask diagnoTask = (PingTraceTask) task;
                    // A task cancelled after completion gets no report and no stop() here, but it
                    // is still marked FINISHED below.
                    if (!diagnoTask.isTaskCancelled()) {
                        diagnoTask.appendOutput("\n\u7f51\u7edc\u8bca\u65ad\u7ed3\u675f");
                        NetDiagnoListener listener = diagnoTask.callback;
                        if (listener != null) {
                            // Only the first host is named in the report, or "" when hosts is null
                            // or empty.
                            String host = diagnoTask.hosts != null && !diagnoTask.hosts.isEmpty()
                                    ? diagnoTask.hosts.get(0) : "";
                            List<String> pingResults = diagnoTask.pingLines;
                            List<String> traceResults = diagnoTask.traceLines;
                            String gateway = diagnoTask.gateway;
                            String dns;
                            if (!TextUtils.isEmpty(diagnoTask.dns1)) {
                                dns = diagnoTask.dns1;
                            } else {
                                dns = "";
                            }
                            if (!TextUtils.isEmpty(diagnoTask.dns2)) {
                                if (!TextUtils.isEmpty(dns)) {
                                    dns = dns + ", ";
                                }
                                dns = StringBuilderFactory.create(dns).append(diagnoTask.dns2).toString();
                            }
                            String netType = diagnoTask.netType;
                            // Snapshot of the whole run's log, including the closing line appended
                            // just above.
                            String log = diagnoTask.output.toString();
                            listener.onDiagnosisResult(new NetDiagnoReport(host, pingResults, traceResults, gateway, dns, netType, log));
                        }
                        diagnoTask.stop();
                    }
                    // FINISHED is set whether or not the task was cancelled, so execute() refuses
                    // any later run of this instance.
                    task.status = Status.FINISHED;
                    return;
                }
                // Progress update: data is expected to hold strings, and only the first one is
                // forwarded to the listener, skipped once the task is cancelled.
                case 2: {
                    PingTraceTask diagnoTask = (PingTraceTask) result.task;
                    String[] values = (String[]) result.data;
                    if (!diagnoTask.isTaskCancelled()) {
                        NetDiagnoListener listener = diagnoTask.callback;
                        if (listener != null) {
                            listener.OnNetDiagnoUpdated(values[0]);
                        }
                    }
                    return;
                }
                // Posted by done() on cancellation; it only calls stop(), builds no report and
                // leaves status unchanged.
                case 3:
                    ((PingTraceTask) result.task).stop();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * params is filled by execute() before the future is submitted; the worker built in the
     * constructor does not read it.
     */
    public static abstract class WorkerCallable<Params, Result> implements Callable<Result> {
        public Params[] params;

        public WorkerCallable() {
        }
    }

    /**
     * Pairs the posting task with a varargs payload; a single Object argument becomes a
     * one-element data array.
     */
    public static class AsyncResult<Data> {
        public final LDNetAsyncTaskEx task;
        public final Data[] data;

        public AsyncResult(LDNetAsyncTaskEx task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    /**
     * Only builds the worker and the future; nothing runs until execute() submits the future.
     */
    public LDNetAsyncTaskEx() {
        this.worker = new WorkerCallable<Params, Result>() {
            // Runs the network diagnosis and returns the final status text
            @SuppressWarnings("unchecked")
            public final Result call() throws Exception {
                PingTraceTask task = (PingTraceTask) LDNetAsyncTaskEx.this;
                String result = null;
                // A task cancelled before it starts returns null; one with no hosts returns "" and
                // writes nothing.
                if (!task.isTaskCancelled()) {
                    List<String> hosts = task.hosts;
                    if (hosts != null && !hosts.isEmpty()) {
                        // The buffer is cleared so the report log holds only this run's lines.
                        task.started = true;
                        task.output.setLength(0);
                        task.appendOutput("\u5f00\u59cb\u8bca\u65ad...\n");
                        // App and device information
                        task.appendOutput("\u5e94\u7528\u540d\u79f0:\t" + task.host);
                        task.appendOutput("\u5e94\u7528\u7248\u672c:\t" + task.appVersion);
                        task.appendOutput("\u7528\u6237\u5e10\u53f7:\t" + task.carrier);
                        task.appendOutput("\u673a\u5668\u7c7b\u578b:\t" + Build.MANUFACTURER + ":" + Build.BRAND + ":" + Build.MODEL);
                        task.appendOutput("\u7cfb\u7edf\u7248\u672c:\t" + Build.VERSION.RELEASE);
                        // The device ID is used only when a TelephonyManager is set and domain is
                        // still empty.
                        if (task.telephonyManager != null && TextUtils.isEmpty(task.domain)) {
                            task.domain = task.telephonyManager.getDeviceId();
                        }
                        ConnectivityManager connectivityManager = (ConnectivityManager) task.context.getApplicationContext()
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                        // The network counts as available only when an active NetworkInfo exists
                        // and reports isAvailable(); a missing ConnectivityManager counts as
                        // unavailable.
                        Boolean available;
                        if (connectivityManager == null) {
                            available = Boolean.FALSE;
                        } else {
                            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            available = activeNetworkInfo != null && activeNetworkInfo.isAvailable() ? Boolean.TRUE : Boolean.FALSE;
                        }
                        if (available) {
                            // ready decides whether the local IP and DNS are probed or fixed
                            // placeholder text is written instead.
                            task.ready = true;
                            task.appendOutput("\n\u5f53\u524d\u662f\u5426\u8054\u7f51:\t\u5df2\u8054\u7f51");
                        } else {
                            task.ready = false;
                            task.appendOutput("\u5f53\u524d\u662f\u5426\u8054\u7f51:\t\u672a\u8054\u7f51");
                        }
                        Context context = task.context;
                        // The type check uses isConnected() while availability above uses
                        // isAvailable(), so the two can differ: available but not connected gives
                        // ready true with netType "UNKNOWN".
                        ConnectivityManager typeManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        String netType;
                        if (typeManager == null) {
                            netType = "ConnectivityManager not found";
                        } else {
                            NetworkInfo activeNetworkInfo = typeManager.getActiveNetworkInfo();
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                String typeName = activeNetworkInfo.getTypeName();
                                // getTypeName() decides the type: WIFI gives "WIFI"; MOBILE with a
                                // default proxy host gives "WAP"; MOBILE on HSPA gives "3G"; any
                                // other connected type leaves netType null.
                                if (typeName.equalsIgnoreCase("WIFI")) {
                                    netType = "WIFI";
                                } else if (!typeName.equalsIgnoreCase("MOBILE")) {
                                    netType = null;
                                } else if (!TextUtils.isEmpty(Proxy.getDefaultHost())) {
                                    netType = "WAP";
                                } else {
                                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                    if (telephonyManager == null) {
                                        netType = "TM==null";
                                    } else {
                                        // Listed radio codes are grouped into 2G and 3G. Every
                                        // code not listed, including LTE (13) and any larger
                                        // value, is reported as "4G".
                                        switch (telephonyManager.getNetworkType()) {
                                            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                                                netType = "UNKNOWN";
                                                break;
                                            case TelephonyManager.NETWORK_TYPE_GPRS:
                                            case TelephonyManager.NETWORK_TYPE_EDGE:
                                            case TelephonyManager.NETWORK_TYPE_CDMA:
                                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                                netType = "2G";
                                                break;
                                            case TelephonyManager.NETWORK_TYPE_UMTS:
                                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                                            case TelephonyManager.NETWORK_TYPE_HSPA:
                                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                                netType = "3G";
                                                break;
                                            default:
                                                netType = "4G";
                                                break;
                                        }
                                    }
                                }
                            } else {
                                netType = "UNKNOWN";
                            }
                        }
                        task.netType = netType;
                        task.appendOutput("\u5f53\u524d\u8054\u7f51\u7c7b\u578b:\t" + task.netType);
                        if (task.ready) {
                            // Only the WIFI branch reads the address and gateway from WifiManager;
                            // every other type scans the network interfaces instead.
                            if ("WIFI".equals(task.netType)) {
                                WifiManager wifiManager = (WifiManager) task.context.getApplicationContext()
                                        .getSystemService(Context.WIFI_SERVICE);
                                // This text stays the gateway only when no WifiManager is found; a
                                // null DhcpInfo makes the gateway null, which suppresses the
                                // gateway line below.
                                String gateway = "wifiManager not found";
                                String localIp;
                                if (wifiManager == null) {
                                    localIp = "wifiManager not found";
                                } else {
                                    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                                    if (connectionInfo == null) {
                                        localIp = "wifiInfo not found";
                                    } else {
                                        int ipAddress = connectionInfo.getIpAddress();
                                        localIp = String.format("%d.%d.%d.%d", Integer.valueOf(ipAddress & 0xff),
                                                Integer.valueOf(ipAddress >> 8 & 0xff),
                                                Integer.valueOf(ipAddress >> 16 & 0xff),
                                                Integer.valueOf(ipAddress >> 24 & 0xff));
                                    }
                                }
                                task.localIp = localIp;
                                WifiManager dhcpManager = (WifiManager) task.context.getApplicationContext()
                                        .getSystemService(Context.WIFI_SERVICE);
                                if (dhcpManager != null) {
                                    String gatewayAddress = null;
                                    DhcpInfo dhcpInfo = dhcpManager.getDhcpInfo();
                                    if (dhcpInfo != null) {
                                        int gatewayValue = dhcpInfo.gateway;
                                        // Uses the same low-byte-first decoding as the local IP
                                        // above.
                                        gatewayAddress = String.format("%d.%d.%d.%d", Integer.valueOf(gatewayValue & 0xff),
                                                Integer.valueOf(gatewayValue >> 8 & 0xff),
                                                Integer.valueOf(gatewayValue >> 16 & 0xff),
                                                Integer.valueOf(gatewayValue >> 24 & 0xff));
                                    }
                                    gateway = gatewayAddress;
                                }
                                task.gateway = gateway;
                            } else {
                                // First non-loopback IPv4 address of any interface
                                String localIp = null;
                                try {
                                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                                    // The label lets the inner loop exit both loops at the first
                                    // match; localIp stays null if there is none or the scan
                                    // throws.
                                    interfaces:
                                    while (networkInterfaces.hasMoreElements()) {
                                        Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement()
                                                .getInetAddresses();
                                        while (inetAddresses.hasMoreElements()) {
                                            InetAddress address = inetAddresses.nextElement();
                                            if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                                                localIp = address.getHostAddress().toString();
                                                break interfaces;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                task.localIp = localIp;
                            }
                            task.appendOutput("\u672c\u5730 IP:\t" + task.localIp);
                        } else {
                            // When offline, no address is probed and a fixed loopback line is
                            // written.
                            task.appendOutput("\u672c\u5730 IP:\t127.0.0.1");
                        }
                        // The gateway line is written only when a gateway value was set.
                        if (task.gateway != null) {
                            task.appendOutput("\u672c\u5730\u7f51\u5173:\t" + task.gateway);
                        }
                        if (task.ready) {
                            // The comma and dns2 are appended only when dns2 is non-empty.
                            task.dns1 = DnsResolver.getDnsServer("dns1");
                            task.dns2 = DnsResolver.getDnsServer("dns2");
                            String dnsLine = StringBuilderFactory.create("\u672c\u5730DNS:\t").append(task.dns1).toString();
                            task.appendOutput(!TextUtils.isEmpty(task.dns2)
                                    ? new StringBuilder(dnsLine).append(",").append(task.dns2).toString() : dnsLine);
                        } else {
                            // When offline, DNS is not queried and a fixed all-zero line is
                            // written.
                            task.appendOutput("\u672c\u5730 DNS:\t0.0.0.0,0.0.0.0");
                        }
                        task.appendOutput(StringBuilderFactory.create("\n\u670d\u52a1\u5217\u8868: ").append(task.hosts).toString());
                        // Hosts are diagnosed one after another on this worker thread, in list
                        // order.
                        for (String host : task.hosts) {
                            task.doInBackground(host);
                        }
                        // Becomes the future's result and is posted with message 1, though the
                        // handler does not read it.
                        result = "\u8bca\u65ad\u7ed3\u675f";
                    } else {
                        result = "";
                    }
                }
                return (Result) result;
            }
        };
        this.future = new FutureTask<Result>(this.worker) {
            // Runs on the thread that completes or cancels the future, so it only posts messages
            // and leaves the UI work to the handler.
            public void done() {
                Object result = null;
                try {
                    // get() does not block here because done() runs only after the future has
                    // completed.
                    result = get();
                } catch (InterruptedException e) {
                    // After an interrupt the result stays null and control falls through to post
                    // message 1.
                    Log.w(getClass().getSimpleName(), e);
                } catch (ExecutionException e) {
                    // A failure in call() is rethrown on the pool thread with no message posted,
                    // so status stays RUNNING and the listener gets no report.
                    throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    // A lone null passed as the varargs argument becomes the data array itself, so
                    // data is null; case 3 never reads it.
                    handler.obtainMessage(3, new AsyncResult(LDNetAsyncTaskEx.this, null)).sendToTarget();
                    return;
                } catch (Throwable e) {
                    throw new RuntimeException("An error occured while executing doInBackground()", e);
                }
                handler.obtainMessage(1, new AsyncResult(LDNetAsyncTaskEx.this, result)).sendToTarget();
            }
        };
    }

    /**
     * True only once future.cancel() has taken effect; both the worker and the handler check it to
     * skip work.
     */
    public final boolean isTaskCancelled() {
        return this.future.isCancelled();
    }

    /**
     * Single use: a RUNNING or FINISHED task throws IllegalStateException, and only PENDING
     * proceeds.
     */
    public final LDNetAsyncTaskEx<Params, Progress, Result> execute(Params... params) {
        if (this.status != Status.PENDING) {
            switch (this.status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
                default:
                    break;
            }
        }
        this.status = Status.RUNNING;
        // Stored before submission, so the worker thread sees params when it starts.
        this.worker.params = params;
        // Every task runs on the executor shared through PingTraceTask; when it is null, nothing
        // is submitted, null is returned, and status stays RUNNING, so any later execute() call
        // throws.
        ThreadPoolExecutor executor = PingTraceTask.executor;
        if (executor != null) {
            executor.execute(this.future);
            return this;
        }
        return null;
    }
}
