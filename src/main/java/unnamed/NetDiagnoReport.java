package unnamed;

import java.util.List;

/**
 * The result of one network diagnosis: the host, its ping and traceroute lines, the local gateway
 * and DNS servers, the network type and the whole log.
 */
public final class NetDiagnoReport {
    public final String host;
    public final List<String> pingResults;
    public final List<String> traceResults;
    public final String localGateway;
    public final String extraInfo;
    public final String netType;
    public final String log;

    public NetDiagnoReport(String host, List<String> pingResults, List<String> traceResults, String localGateway,
                           String extraInfo, String netType, String log) {
        this.host = host;
        this.pingResults = pingResults;
        this.traceResults = traceResults;
        this.localGateway = localGateway;
        this.extraInfo = extraInfo;
        this.netType = netType;
        this.log = log;
    }
}
