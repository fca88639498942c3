/*
 * Mutable description of one media source for the player: location, the key server and path
 * prefixes for encrypted sources, a media-type hint, the IO backend, clip range, start position,
 * HLS start options, equivalent hosts, a proxy and caching. The two constant groups both start at
 * 0 and overlap, so a number stands for a media type only in presetMediaMine and for an IO backend
 * only in ioScheme.
 */
package com.vallenix.engine.playerv2;

/**
 * 视频数据源
 */
public class YLPlayerDataSource {

    /**
     * 未知
     */
    final public static int YLPlayerMediaMineUnknown = 0;

    /**
     * MP3
     */
    final public static int YLPlayerMediaMineMp3 = 1;

    /**
     * MP4
     */
    final public static int YLPlayerMediaMineMp4 = 2;

    /**
     * HLS
     */
    final public static int YLPlayerMediaMineHls = 3;

    /**
     * 未定义
     */
    final public static int YLPlayerUndefinedIO = 0;

    /**
     * FFurl
     */
    final public static int YLPlayerFFurlIO = 1;

    /**
     * Poco
     */
    final public static int YLPlayerPocoIO = 2;

    /**
     * Fregata
     */
    final public static int YLPlayerFregataIO = 3;

    /**
     * Fregata v2
     */
    final public static int YLPlayerFregataV2IO = 4;

    /**
     * Cache
     */
    final public static int YLPlayerCacheIO = 5;

    /**
     * Curl
     */
    final public static int YLPlayerCurlIO = 6;

    /**
     * 音视频文件路径
     */
    public String path;

    /**
     * fregata 资源ID
     */
    public String sourceID;

    /**
     * 加密资源的key服务器
     */
    public String keyServer;

    /**
     * 加密的资源路径前缀
     */
    public String[] pathPrefixes;

    /**
     * 预设媒体类型
     */
    public int presetMediaMine;

    /**
     * 区间播放，开始毫秒
     */
    public long clipStartMS;

    /**
     * 区间播放，结束毫秒
     */
    public long clipEndMS;

    /**
     * Http代理服务器地址
     */
    public String httpProxyServer;

    /**
     * 是否是直播源
     */
    public boolean isLive;

    /**
     * 起播位置，单位毫秒
     */
    public long startAtPositionMS;

    /**
     * HLS播放，指定起始段
     */
    public int hlsStartSegmentIndex;

    /**
     * HLS播放，指定起始时间，单位毫秒
     */
    public long hlsPresetStartTimeMS;

    /**
     * 等效主机列表
     */
    public String[][] equivalentHosts;

    /**
     * IO类型
     */
    public int ioScheme;

    /**
     * 是否缓存
     */
    public boolean cache;

    /**
     * 缓存路径
     */
    public String cacheDir;

    /**
     * Only primitive fields get defaults; path, sourceID, keyServer, pathPrefixes,
     * httpProxyServer, equivalentHosts and cacheDir stay null until the caller sets them.
     */
    public YLPlayerDataSource() {
        clipStartMS = 0;
        clipEndMS = -1;
        presetMediaMine = YLPlayerMediaMineUnknown;
        ioScheme = YLPlayerUndefinedIO;
        cache = false;
        isLive = false;
        startAtPositionMS = 0;
        // The HLS start index and start time both default to -1, below any valid index or
        // millisecond value, while startAtPositionMS defaults to 0.
        hlsStartSegmentIndex = -1;
        hlsPresetStartTimeMS = -1;
    }
}
