/*
 * Contract for the configuration an event tracker reads. It covers app key and region, limits and
 * timing for caching, batching and upload, and per-event sampling, rules and blacklist entries. It
 * also builds an EventRequest from an event ID and a path, and it reports changes through a
 * ConfigListener. Its lifecycle is exposed through init with a cold-start flag, isInitialized,
 * isRunning and release.
 */
package unnamed;

import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventBlackEntity;
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventRuleEntity;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 该类提供 Track 事件配置信息
 */
public interface EventConfig {

    @NotNull
    String getAppKey();

    @NotNull
    String getRegion();

    boolean isDebug();

    long getMaxCacheSize();

    long getMaxEventAge();

    int getBatchSize();

    long getFlushInterval();

    boolean isRealtimeUpload();

    boolean isCompressed();

    int getRetryCount();

    long getUploadInterval();

    /**
     * 获取事件的采样比
     */
    @NotNull
    List<Pair<String, Integer>> getSampleRates();

    void addSample(@NotNull String eventId, int sampleRate);

    /**
     * The result is nullable, so callers must handle the case where no sample pair is returned.
     */
    @Nullable
    Pair<String, Integer> getLastSample();

    /**
     * @return 获取事件配置规则
     */
    @NotNull
    Map<String, EventRuleEntity> getEventRules();

    /**
     * @return 获取事件黑名单列表
     */
    @NotNull
    Map<String, EventBlackEntity> getEventBlacklist();

    @NotNull
    EventRequest buildRequest(@NotNull String eventId, @NotNull String path);

    void setConfigListener(@NotNull ConfigListener listener);

    /**
     * 是否正在运行
     */
    boolean isRunning();

    /**
     * 释放资源
     */
    void release();

    /**
     * 初始化EventConfig
     */
    void init(boolean isColdStart);

    /**
     * 是否初始化
     */
    boolean isInitialized();
}
