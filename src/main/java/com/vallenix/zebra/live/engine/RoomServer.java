/*
 * Mutable BaseData record for one room server: host, port, a total score, a timestamp, and a
 * status kept as the int form of ServerStatus.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.zebra.live.common.data.BaseData;

public class RoomServer extends BaseData {
    private String alias;
    private String host;
    private int port;
    private int totalScore = 0;
    private long timeStamp = 0;
    private int serverStatus = ServerStatus.kServerStatusUnknown.toInt();

    /**
     * Every field except alias is assigned here. Since this is the only constructor, the initial
     * values declared on the fields are always replaced by the arguments.
     */
    public RoomServer(String host, int port, int totalScore, long timeStamp, int serverStatus) {
        this.host = host;
        this.port = port;
        this.totalScore = totalScore;
        this.timeStamp = timeStamp;
        this.serverStatus = serverStatus;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public int getServerStatus() {
        return serverStatus;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setServerStatus(int serverStatus) {
        this.serverStatus = serverStatus;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
