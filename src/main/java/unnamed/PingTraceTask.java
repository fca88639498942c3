/*
 * Diagnoses reachability of one remote host in three stages: a DNS lookup through DnsResolver, the
 * system ping command with its replies reformatted, and, unless disabled, a hop-by-hop route walk
 * built from single pings with a rising TTL. Every result line goes through appendOutput, which
 * both accumulates it in output, the text doInBackground returns, and posts it to the base task's
 * handler. The ping stage uses a new PingRunner on each run, while the route stage reuses
 * traceRunner, whose state points back here. stop() breaks those links and cancels the running
 * future.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.bramenia.android.net.diagno.LDNetDiagnoService.LDNetAsyncTaskEx;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public class PingTraceTask extends LDNetAsyncTaskEx<String, String, String> implements PingRunner.Callback, PingRunner.PingCallback {
    public static ThreadPoolExecutor executor;
    public String carrier;
    public Context context;
    public NetDiagnoListener callback;
    public List<String> hosts;
    public String domain;
    public boolean started;
    public String host;
    public String networkType;
    public PingRunner pingRunner;
    public PingRunner traceRunner;
    public TelephonyManager telephonyManager = null;
    public String netType;
    public String localIp;
    public String gateway;
    public String dns1;
    public String dns2;
    public String appVersion;
    public InetAddress[] remoteAddress;
    public List<String> resolvedAddresses;
    public int pingCount = 5;
    /**
     * Accumulates every line passed to appendOutput, each ending in a newline; doInBackground
     * returns its full text.
     */
    public final StringBuilder output = new StringBuilder(256);
    /**
     * Raw lines of the last main ping command, replaced on each run.
     */
    public List<String> pingLines = new ArrayList<>();
    /**
     * Hop rows of the last route walk, replaced on each run.
     */
    public List<String> traceLines = new ArrayList<>();
    /**
     * Must be true before doInBackground runs, otherwise only the no-network message is produced
     * and returned.
     */
    public boolean ready;
    /**
     * When false, doInBackground returns right after the ping stage and skips the route walk.
     */
    public boolean enableTraceRoute = true;

    static {
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(128);
        ThreadFactory threadFactory = new ThreadFactory() {
            // Starts at 1, so threads are named Trace #1, Trace #2 and so on.
            public final AtomicInteger threadNumber = new AtomicInteger(1);

            @Override // java.util.concurrent.ThreadFactory
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, new StringBuilder("Trace #").append(this.threadNumber.getAndIncrement()).toString());
                // The external ping processes are driven at lowest priority.
                thread.setPriority(Thread.MIN_PRIORITY);
                return thread;
            }
        };
        // One core and one maximum thread with a bounded queue of 128, so tasks given to this
        // executor run one at a time in order, and a further task arriving while 128 wait is
        // rejected.
        executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, linkedBlockingQueue, threadFactory);
    }

    public PingTraceTask(Context context, int pingCount, String firstInfo, String host, String domain, String networkType, String carrier, List<String> hosts, String secondInfo, String thirdInfo, String fourthInfo, String fifthInfo, NetDiagnoListener diagnoCallback) {
        this.context = context;
        // Only a positive count replaces the default of 5, so 0 or -3 keep 5.
        if (pingCount > 0) {
            this.pingCount = pingCount;
        }
        this.appVersion = firstInfo;
        this.host = host;
        this.domain = domain;
        this.networkType = networkType;
        this.carrier = carrier;
        this.hosts = hosts;
        this.callback = diagnoCallback;
        this.started = false;
        this.resolvedAddresses = new ArrayList<>();
        // "phone" is the telephony service name, so this yields the device's TelephonyManager.
        this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
        this.traceRunner = new PingRunner();
        // Linking state to this task is what lets the route walk cast it back to PingTraceTask to
        // append hop rows and fill traceLines; stop() clears it again.
        this.traceRunner.state = this;
    }

    public void appendLine(String str) {
        // Null lines are dropped, whereas appendOutput would append the text null.
        if (str == null) {
            return;
        }
        appendOutput(str);
    }

    public final void appendOutput(String str) {
        // Each line is stored with a trailing newline, so output keeps one line per call.
        this.output.append(str + "\n");
        String[] values = {str + "\n"};
        // posts the line as a progress update
        LDNetAsyncTaskEx.handler.obtainMessage(2, new LDNetAsyncTaskEx.AsyncResult(this, values)).sendToTarget();
    }

    /**
     * Runs DNS, ping and the optional route walk in that order on the calling thread, blocking
     * while each external ping process runs, and returns the accumulated output.
     */
    public final String doInBackground(String remoteHost) {
        boolean isReady = this.ready;
        if (!isReady) {
            appendOutput("\n\n当前主机未联网,请检查网络！");
            return this.output.toString();
        }
        if (isReady) {
            appendOutput("\n远端域名:\t" + remoteHost);
            // The map's useTime entry must be a decimal string or parseInt below throws; a null
            // remoteInet entry is treated as a failed lookup.
            Map dnsResult = DnsResolver.resolve(remoteHost);
            String useTime = (String) dnsResult.get("useTime");
            this.remoteAddress = (InetAddress[]) dnsResult.get("remoteInet");
            // Times above 5000 ms are shown in whole seconds by integer division, so 7200 becomes
            // " (7s)" while 320 stays " (320ms)".
            String timeText = Integer.parseInt(useTime) > 5000 ? new StringBuilder(" (").append(Integer.parseInt(useTime) / 1000).append("s)").toString() : " (" + useTime + "ms)";
            InetAddress[] inetAddresses = this.remoteAddress;
            int i = 0;
            String joinedAddresses = "";
            if (inetAddresses != null) {
                int length = inetAddresses.length;
                while (i < length) {
                    // Each address is also added to resolvedAddresses, which is not cleared here,
                    // so it grows across runs.
                    this.resolvedAddresses.add(this.remoteAddress[i].getHostAddress());
                    joinedAddresses = joinedAddresses + this.remoteAddress[i].getHostAddress() + ",";
                    i++;
                }
                appendOutput("DNS 解析结果:\t" + StringsKt.dropLast(joinedAddresses, 1) + timeText);
            } else if (Integer.parseInt(useTime) > 10000) {
                // a slow failed lookup is retried once
                Map retryResult = DnsResolver.resolve(remoteHost);
                String retryUseTime = (String) retryResult.get("useTime");
                this.remoteAddress = (InetAddress[]) retryResult.get("remoteInet");
                String retryTimeText = Integer.parseInt(retryUseTime) > 5000 ? new StringBuilder(" (").append(Integer.parseInt(retryUseTime) / 1000).append("s)").toString() : " (" + retryUseTime + "ms)";
                InetAddress[] retryAddresses = this.remoteAddress;
                if (retryAddresses != null) {
                    int retryLength = retryAddresses.length;
                    String retryJoined = "";
                    // i is still 0 here, because the first loop only runs when the first lookup
                    // returned addresses.
                    while (i < retryLength) {
                        this.resolvedAddresses.add(this.remoteAddress[i].getHostAddress());
                        retryJoined = retryJoined + this.remoteAddress[i].getHostAddress() + ",";
                        i++;
                    }
                    appendOutput("DNS 解析结果:\t" + StringsKt.dropLast(retryJoined, 1) + retryTimeText);
                } else {
                    appendOutput("DNS 解析结果:\t解析失败" + retryTimeText);
                }
            } else {
                // Reached when a lookup failed within 10000 ms, which is not retried; useTime 800
                // prints the failure text with " (800ms)".
                appendOutput("DNS 解析结果:\t解析失败" + timeText);
            }
        }
        this.pingRunner = new PingRunner(this, this.pingCount);
        appendOutput("ping: " + remoteHost + " ...");
        PingRunner pingRunner = this.pingRunner;
        Objects.requireNonNull(pingRunner);
        // an address given in parentheses is pinged instead of the whole text
        Matcher matcher = Pattern.compile("(?<=\\().*?(?=\\))").matcher(remoteHost);
        String pingTarget = matcher.find() ? matcher.group() : remoteHost;
        StringBuilder status = new StringBuilder(256);
        pingRunner.lines.clear();
        Process process = null;
        BufferedReader reader = null;
        String pingOutput = "";
        try {
            process = Runtime.getRuntime().exec("ping -c " + pingRunner.count + " " + pingTarget);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Lines are joined without separators into pingOutput for the regexes below, while
                // lines keeps one entry per line.
                pingOutput = pingOutput + line;
                pingRunner.lines.add(line);
            }
            reader.close();
            // The stream is read to its end before waitFor, so the process cannot stall on a full
            // output pipe.
            process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                process.destroy();
            } catch (Exception ignored) {
            }
        }
        // Only output with a reply to sequence 1 counts as success; empty output is reported as
        // unknown host, and any other text, such as all requests lost, as a timeout.
        if (Pattern.compile("(?<=from ).*(?=: icmp_seq=1 ttl=)").matcher(pingOutput).find()) {
            Log.i("LDNetPing", "status" + pingOutput);
            status.append("\t" + pingOutput);
        } else if (pingOutput.length() == 0) {
            status.append("unknown host or network error");
        } else {
            status.append("timeout");
        }
        String statusText = status.toString();
        StringBuilder result = new StringBuilder();
        // Timeout and unknown map to fixed error lines; only a successful status reaches the
        // parsing branch.
        if (statusText.contains("timeout")) {
            result.append("ping: cannot resolve " + remoteHost + ": Timeout");
        } else if (statusText.contains("unknown")) {
            result.append("ping: cannot resolve " + remoteHost + ": Unknown host");
        } else {
            // Each extraction scans the whole joined output; of the parenthesised dotted addresses
            // only the last one found is kept.
            Matcher ipMatcher = Pattern.compile("(?<=\\()([\\d]+\\.)+[\\d]+(?=\\))").matcher(statusText);
            String replyIp = null;
            while (ipMatcher.find()) {
                replyIp = ipMatcher.group().toString().trim();
            }
            ArrayList byteCounts = new ArrayList();
            // Only all-digit matches are kept, so a match made only of spaces is skipped after
            // trim.
            Matcher bytesMatcher = Pattern.compile("(?<=\\D)([\\s0-9]+)(?=bytes)").matcher(statusText);
            while (bytesMatcher.find()) {
                String trim = bytesMatcher.group().toString().trim();
                if (bytesMatcher.group().toString().trim().matches("\\d+")) {
                    byteCounts.add(trim);
                }
            }
            ArrayList ttls = new ArrayList();
            Matcher ttlMatcher = Pattern.compile("(?<=ttl=)([0-9]+)(?=\\s)").matcher(statusText);
            while (ttlMatcher.find()) {
                ttls.add(ttlMatcher.group().toString().trim());
            }
            ArrayList times = new ArrayList();
            // Captures what lies between = and ms, such as 12.3 from time=12.3 ms, with trim
            // removing the space.
            Matcher timeMatcher = Pattern.compile("(?<==)([\\.0-9\\s]+)(?=ms)").matcher(statusText);
            while (timeMatcher.find()) {
                times.add(timeMatcher.group().toString().trim());
            }
            ArrayList sequences = new ArrayList();
            Matcher sequenceMatcher = Pattern.compile("(?<=icmp_seq=)([0-9]+)(?=\\s)").matcher(statusText);
            while (sequenceMatcher.find()) {
                sequences.add(sequenceMatcher.group().toString().trim());
            }
            int size = times.size();
            int index = 0;
            int last;
            while (true) {
                last = size - 1;
                if (index >= last) {
                    break;
                }
                StringBuilder reply = new StringBuilder();
                reply.append((String) byteCounts.get(index)).append("bytes from ").append(replyIp).append(": icmp_seq=#");
                result.append(reply.append((String) sequences.get(index)).append(" ttl=")
                        .append((String) ttls.get(index)).append(" time=").append((String) times.get(index))
                        .append("ms\n").toString());
                index++;
            }
            StringBuilder lastReply = new StringBuilder();
            lastReply.append((String) byteCounts.get(last)).append("bytes from ").append(replyIp).append(": icmp_seq=#");
            result.append(lastReply.append((String) sequences.get(last)).append(" ttl=")
                    .append((String) ttls.get(last)).append(" time=").append((String) times.get(last)).append("ms")
                    .toString());
        }
        String resultText = result.toString();
        PingRunner.Callback pingCallback = pingRunner.callback;
        List<String> lines = pingRunner.lines;
        // The runner's callback is cast to PingTraceTask, and the captured raw lines replace the
        // previous contents of pingLines.
        PingTraceTask pingTraceTask = (PingTraceTask) pingCallback;
        pingTraceTask.appendOutput(resultText);
        pingTraceTask.pingLines.clear();
        pingTraceTask.pingLines.addAll(lines);
        if (!this.enableTraceRoute) {
            return this.output.toString();
        }
        appendOutput("\n开始 traceroute...");
        PingRunner traceRouteRunner = this.traceRunner;
        Objects.requireNonNull(traceRouteRunner);
        // traceRunner is reused across runs, so its results are cleared to drop hops from an
        // earlier run.
        traceRouteRunner.label = remoteHost;
        traceRouteRunner.results.clear();
        // A capital From line carries the address of a hop that replied in place of the target,
        // while a lowercase from reply to icmp_seq=1 means the target itself answered.
        Pattern fromIpPattern = Pattern.compile("(?<=From )(?:[0-9]{1,3}\\.){3}[0-9]{1,3}");
        Pattern fromHostPattern = Pattern.compile("(?<=from ).*(?=: icmp_seq=1 ttl=)");
        // The match includes the ms suffix, so a hop time reads as 4.2ms.
        Pattern timePattern = Pattern.compile("(?<=time=)(.*?)ms");
        int ttl = 1;
        BufferedReader traceReader = null;
        Process traceProcess = null;
        boolean finished = false;
        try {
            // raise the TTL hop by hop until the target answers or 30 hops are tried
            while (!finished && ttl <= 30) {
                // Each step sends one echo with the TTL set to the hop number, to the full
                // remoteHost text rather than the parenthesised address used for the main ping.
                traceProcess = Runtime.getRuntime().exec("ping -c 1 -t " + ttl + " " + remoteHost);
                traceReader = new BufferedReader(new InputStreamReader(traceProcess.getInputStream()));
                String hopOutput = "";
                while (true) {
                    String line = traceReader.readLine();
                    if (line == null) {
                        break;
                    }
                    hopOutput = hopOutput + line;
                }
                traceReader.close();
                traceProcess.waitFor();
                Matcher hopIpMatcher = fromIpPattern.matcher(hopOutput);
                StringBuilder hop = new StringBuilder(256);
                if (hopIpMatcher.find()) {
                    String hopIp = hopIpMatcher.group();
                    String hopReply = traceRouteRunner.ping(traceRouteRunner.new PingTarget(hopIp));
                    if (hopReply.length() != 0) {
                        Matcher hopTimeMatcher = timePattern.matcher(hopReply);
                        if (hopTimeMatcher.find()) {
                            String hopTime = hopTimeMatcher.group();
                            hop.append(ttl);
                            hop.append("\t\t");
                            hop.append(hopIp);
                            hop.append("\t\t");
                            hop.append(hopTime);
                            hop.append("\t");
                        } else {
                            hop.append(ttl);
                            hop.append("\t\t");
                            hop.append(hopIp);
                            hop.append("\t\t timeout \t");
                        }
                        traceRouteRunner.results.add(hop.toString());
                        ((PingTraceTask) traceRouteRunner.state).appendLine(hop.toString());
                        ttl++;
                        continue;
                    }
                    // An empty reply from the hop ping falls through to the end of the loop body,
                    // which stops the walk.
                    hop.append("unknown host or network error\n");
                } else {
                    Matcher hopHostMatcher = fromHostPattern.matcher(hopOutput);
                    if (!hopHostMatcher.find()) {
                        // No output at all ends the walk with an error row; non-empty output
                        // without a reply counts as a silent hop, so a timeout row is added and
                        // the next TTL is tried.
                        if (hopOutput.length() == 0) {
                            hop.append("unknown host or network error\t");
                            finished = true;
                        } else {
                            hop.append(ttl);
                            hop.append("\t\t timeout \t");
                            ttl++;
                        }
                        traceRouteRunner.results.add(hop.toString());
                        ((PingTraceTask) traceRouteRunner.state).appendLine(hop.toString());
                        continue;
                    }
                    // The target answered, so its row is recorded and the walk ends below.
                    String hopHost = hopHostMatcher.group();
                    Matcher hopTimeMatcher = timePattern.matcher(hopOutput);
                    if (hopTimeMatcher.find()) {
                        String hopTime = hopTimeMatcher.group();
                        hop.append(ttl);
                        hop.append("\t\t");
                        hop.append(hopHost);
                        hop.append("\t\t");
                        hop.append(hopTime);
                        hop.append("\t");
                        traceRouteRunner.results.add(hop.toString());
                        ((PingTraceTask) traceRouteRunner.state).appendLine(hop.toString());
                    }
                }
                // Reached after the target replied or a hop ping came back empty; both end the
                // walk.
                finished = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            try {
                if (traceReader != null) {
                    traceReader.close();
                }
                traceProcess.destroy();
            } catch (Exception ignored) {
            }
        }
        // Hop rows are copied into traceLines of the task held in the runner's state, so only this
        // run's hops remain.
        List<String> results = traceRouteRunner.results;
        PingTraceTask traceTask = (PingTraceTask) traceRouteRunner.state;
        traceTask.traceLines.clear();
        traceTask.traceLines.addAll(results);
        return this.output.toString();
    }

    public void setEnableTraceRoute(boolean enableTraceRoute) {
        this.enableTraceRoute = enableTraceRoute;
    }

    /**
     * Acts only while started is true; once stopped, traceRunner stays null, so requireNonNull in
     * doInBackground throws if the route walk is reached again.
     */
    public void stop() {
        if (this.started) {
            if (this.pingRunner != null) {
                this.pingRunner = null;
            }
            PingRunner traceRouteRunner = this.traceRunner;
            if (traceRouteRunner != null) {
                traceRouteRunner.state = null;
                this.traceRunner = null;
            }
            // cancel(true) interrupts the worker, so a waitFor in progress ends with
            // InterruptedException.
            this.future.cancel(true);
            this.callback = null;
            this.started = false;
        }
    }
}
