/*
 * Holds ten upload and caching settings as public final values that cannot change after
 * construction, with value semantics: equals, hashCode and toString each read the same ten fields,
 * so two configs built from identical arguments compare equal and hash alike. A field added later
 * must go into the constructor and all three methods, or configs differing only in that field
 * would still compare equal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CarpConfig {
    /**
     * 接入方日志存储上限
     */
    public final int stashCacheLimit;
    /**
     * CARP 内部缓存上限
     */
    public final int cacheCapacity;
    /**
     * CARP 内部缓存的上传间隔
     */
    public final long cacheUploadInterval;
    /**
     * 日志上传的重试次数
     */
    public final int retryQuantity;
    /**
     * 日志上传的重试间隔
     */
    public final long retryUploadInterval;
    /**
     * 日志上传的最大并发数
     */
    public final int uploadMaxParallelRequestNum;
    /**
     * 日志上传的限速
     */
    public final long uploadMaxSizePerSecond;
    /**
     * 日志上传的连接超时时间
     */
    public final int uploadConnectTimeout;
    /**
     * 日志上传的读取超时时间
     */
    public final int uploadReadTimeout;
    /**
     * 日志上传的过期时长阈值
     */
    public final long outdatedThreshold;

    /**
     * Copies each argument as given; there are no range checks, so zero or negative limits,
     * intervals and timeouts are stored unchanged.
     */
    public CarpConfig(int stashCacheLimit, int cacheCapacity, long cacheUploadInterval, int retryQuantity, long retryUploadInterval, int uploadMaxParallelRequestNum, long uploadMaxSizePerSecond, int uploadConnectTimeout, int uploadReadTimeout, long outdatedThreshold) {
        this.stashCacheLimit = stashCacheLimit;
        this.cacheCapacity = cacheCapacity;
        this.cacheUploadInterval = cacheUploadInterval;
        this.retryQuantity = retryQuantity;
        this.retryUploadInterval = retryUploadInterval;
        this.uploadMaxParallelRequestNum = uploadMaxParallelRequestNum;
        this.uploadMaxSizePerSecond = uploadMaxSizePerSecond;
        this.uploadConnectTimeout = uploadConnectTimeout;
        this.uploadReadTimeout = uploadReadTimeout;
        this.outdatedThreshold = outdatedThreshold;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity short-cut; the instanceof test below also returns false for null, and because
        // the class is final it never accepts a subclass, which keeps equals symmetric.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarpConfig)) {
            return false;
        }
        CarpConfig carpConfig = (CarpConfig) obj;
        // Fields are compared in declaration order and the first mismatch returns false; the long
        // fields are compared with exact ==.
        if (this.stashCacheLimit != carpConfig.stashCacheLimit) {
            return false;
        }
        if (this.cacheCapacity != carpConfig.cacheCapacity) {
            return false;
        }
        if (this.cacheUploadInterval != carpConfig.cacheUploadInterval) {
            return false;
        }
        if (this.retryQuantity != carpConfig.retryQuantity) {
            return false;
        }
        if (this.retryUploadInterval != carpConfig.retryUploadInterval) {
            return false;
        }
        if (this.uploadMaxParallelRequestNum != carpConfig.uploadMaxParallelRequestNum) {
            return false;
        }
        if (this.uploadMaxSizePerSecond != carpConfig.uploadMaxSizePerSecond) {
            return false;
        }
        if (this.uploadConnectTimeout != carpConfig.uploadConnectTimeout) {
            return false;
        }
        if (this.uploadReadTimeout != carpConfig.uploadReadTimeout) {
            return false;
        }
        return this.outdatedThreshold == carpConfig.outdatedThreshold;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme: with
        // stashCacheLimit 1 and cacheCapacity 2, i starts as (1*31+2)*31 = 1023; int overflow
        // simply wraps, as Java defines, and never throws.
        int i = ((this.stashCacheLimit * 31) + this.cacheCapacity) * 31;
        // Each long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does:
        // 5 folds to 5, while 4294967297, whose high and low halves are both 1, folds to 0.
        long j = this.cacheUploadInterval;
        int i2 = (((i + ((int) (j ^ (j >>> 32)))) * 31) + this.retryQuantity) * 31;
        long j2 = this.retryUploadInterval;
        int i3 = (((i2 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + this.uploadMaxParallelRequestNum) * 31;
        long j3 = this.uploadMaxSizePerSecond;
        int i4 = (((((i3 + ((int) (j3 ^ (j3 >>> 32)))) * 31) + this.uploadConnectTimeout) * 31) + this.uploadReadTimeout) * 31;
        long j4 = this.outdatedThreshold;
        return i4 + ((int) (j4 ^ (j4 >>> 32)));
    }

    @Override
    @NotNull
    public String toString() {
        // Builds text of the form CarpConfig(stashCacheLimit=..., ..., outdatedThreshold=...); the
        // last value and the closing parenthesis go to StringBuilderTail.appendAndBuild, whose
        // result is returned.
        StringBuilder builder = StringBuilders.create("CarpConfig(stashCacheLimit=");
        builder.append(this.stashCacheLimit);
        builder.append(", cacheCapacity=");
        builder.append(this.cacheCapacity);
        builder.append(", cacheUploadInterval=");
        builder.append(this.cacheUploadInterval);
        builder.append(", retryQuantity=");
        builder.append(this.retryQuantity);
        builder.append(", retryUploadInterval=");
        builder.append(this.retryUploadInterval);
        builder.append(", uploadMaxParallelRequestNum=");
        builder.append(this.uploadMaxParallelRequestNum);
        builder.append(", uploadMaxSizePerSecond=");
        builder.append(this.uploadMaxSizePerSecond);
        builder.append(", uploadConnectTimeout=");
        builder.append(this.uploadConnectTimeout);
        builder.append(", uploadReadTimeout=");
        builder.append(this.uploadReadTimeout);
        builder.append(", outdatedThreshold=");
        return StringBuilderTail.appendAndBuild(builder, this.outdatedThreshold, ')');
    }
}
