/*
 * Value class holding the outcome of a download batch: the succeeded and failed file lists, retry
 * counts, a total count, and a map from failed URL to code. The constructor fills defaulted
 * arguments from a bit mask, and equals, hashCode and toString cover the seven constructor values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 *  @param successList 下载成功的文件列表
 *  @param failedList 下载失败的文件列表
 *  @param retrySuccessCount  重试后成功的数目
 *  @param retryCount  重试的数目
 */
public final class DownloadResult {

    /**
     * Mutable and not set by the constructor. It is left out of equals, hashCode and toString, so
     * two results differing only here compare equal.
     */
    @Nullable
    public Map<String, DownloadError2> retryResults;

    /**
     * Bits 4, 8, 0x10, 0x20 and 0x40 select defaults for the five trailing arguments. For example,
     * mask 0x0C sets retrySuccessCount and retryCount to -1 and keeps the passed needRetryCount,
     * sumCount and map.
     */
    public DownloadResult(List<String> successList, List<String> failedList, int retrySuccessCount, int retryCount, int needRetryCount, int sumCount, Map<String, Integer> failedUrlToCodeMap, int defaultsMask) {
        // defaultsMask 中置位的参数使用默认值
        if ((defaultsMask & 4) != 0) {
            retrySuccessCount = -1;
        }
        if ((defaultsMask & 8) != 0) {
            retryCount = -1;
        }
        if ((defaultsMask & 0x10) != 0) {
            needRetryCount = -1;
        }
        if ((defaultsMask & 0x20) != 0) {
            sumCount = -1;
        }
        if ((defaultsMask & 0x40) != 0) {
            // The default map is a new empty LinkedHashMap, so it keeps the insertion order of any
            // entries added later.
            failedUrlToCodeMap = new LinkedHashMap<>();
        }
        this.successList = successList;
        this.failedList = failedList;
        this.retrySuccessCount = retrySuccessCount;
        this.retryCount = retryCount;
        this.needRetryCount = needRetryCount;
        this.sumCount = sumCount;
        this.failedUrlToCodeMap = failedUrlToCodeMap;
    }
    @NotNull
    public final List<String> successList;
    @NotNull
    public final List<String> failedList;
    public final int retrySuccessCount;
    public final int retryCount;
    /**
     * 一共需要重试的数目
     */
    public final int needRetryCount;
    public final int sumCount;
    @NotNull
    public final Map<String, Integer> failedUrlToCodeMap;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadResult)) {
            return false;
        }
        DownloadResult result = (DownloadResult) other;
        // The lists and the map are compared with Intrinsics.areEqual, which handles null and
        // otherwise calls equals, so two results with equal contents are equal.
        return Intrinsics.areEqual(successList, result.successList)
                && Intrinsics.areEqual(failedList, result.failedList)
                && retrySuccessCount == result.retrySuccessCount
                && retryCount == result.retryCount
                && needRetryCount == result.needRetryCount
                && sumCount == result.sumCount
                && Intrinsics.areEqual(failedUrlToCodeMap, result.failedUrlToCodeMap);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, using the usual 31 multiplier, so equal
        // results give equal hashes.
        int result = successList.hashCode() * 31;
        result = (((((failedList.hashCode() + result) * 31 + retrySuccessCount) * 31 + retryCount) * 31 + needRetryCount) * 31 + sumCount) * 31;
        return failedUrlToCodeMap.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        return "DownLoadResult(successList=" + successList + ", failedList=" + failedList
                + ", retrySuccessCount=" + retrySuccessCount + ", retryCount=" + retryCount + ", needRetryCount="
                + needRetryCount + ", sumCount=" + sumCount + ", failedUrlToCodeMap=" + failedUrlToCodeMap + ')';
    }

}
