/*
 * Mutable parameters for a player download: the byte range, starting at position 0 with length -1
 * by default, an eviction flag, the preferred resolution and H.265 choice, and the source's path,
 * ID, key server and encrypted path prefixes.
 */
package com.vallenix.engine.playerv2;

public class YLPlayerDownloadRequest {
    /**
     * 开始下载的位置
     */
    public long position = 0;

    /**
     * 下载长度
     */
    public long length = -1;

    /**
     * 自动清理文件下载
     */
    public boolean enableEvicted = true;

    /**
     * 优选宽
     */
    public int preferWidth = 0;

    /**
     * 优选高
     */
    public int preferHeight = 0;

    /**
     * 优选H.265
     */
    public boolean preferH265 = false;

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
}
