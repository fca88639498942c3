/*
 * Summary of one replay: lists of business infos, image message resources, live stages, question
 * ids, resource ids, traced user ids and web app packages, plus page-to intervals and a nested
 * room config. The nested config classes have private constructors and private fields without
 * getters, so this code reads them only through getRequiredFeatures, usingUnifiedQuiz and
 * usingSmallUnifiedQuiz. Those helpers walk the chain of configs and treat any missing link as
 * absent. setResourceIds keeps resourceIds and resourceSize in step.
 */
package com.vallenix.zebra.live.common.data.episode;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.common.data.Resource;
import com.vallenix.zebra.live.module.webapp.WebAppInfo;

import java.util.ArrayList;
import java.util.List;

public class ReplaySummaryInfo extends BaseData {
    private List<TBizInfo> bizInfos;
    private List<TImageMessageInfo> imageMessageInfos;
    private List<LiveStage> liveStages;
    private PageToInfo pageToInfo;
    private List<String> questionIds;
    private List<String> resourceIds;
    private RoomConfig roomConfig;
    private List<Integer> traceUserIds;
    private List<WebAppInfo> webAppZips;
    /**
     * The sum of resource file sizes, not a count; it starts at 0 and changes only in
     * setResourceIds.
     */
    private long resourceSize = 0;

    public static class ClientWidgetConfig extends BaseData {
        private String data;
        private int index;
        private WidgetKey widgetKey;

        private ClientWidgetConfig() {
        }
    }

    /**
     * requiredFeatures is the only field that getRequiredFeatures reads from the room config.
     */
    public static class FeatureConfig extends BaseData {
        private List<Integer> requiredFeatures;

        private FeatureConfig() {
        }
    }

    public static class FullAttendanceConfig extends BaseData {
        private boolean open;
        private boolean rankSupport;

        private FullAttendanceConfig() {
        }
    }

    public static class PageToInfo extends BaseData {
        private List<PageToInterval> pageToIntervals;

        public List<PageToInterval> getPageToIntervals() {
            return this.pageToIntervals;
        }
    }

    /**
     * Gives an interval as a start point plus a length, whereas LiveStage uses a start and an end.
     */
    public static class PageToInterval extends BaseData {
        private long duration;
        private long startNpt;

        public long getDuration() {
            return this.duration;
        }

        public long getStartNpt() {
            return this.startNpt;
        }
    }

    /**
     * unified and smallRoomUnified are read by usingUnifiedQuiz and usingSmallUnifiedQuiz
     * respectively; the two flags are independent of each other.
     */
    public static class QuizConfig extends BaseData {
        private boolean closeSingleQuestionQuiz;
        private boolean rankSupported;
        private boolean smallRoomUnified;
        private boolean unified;
        private boolean userInspiringOn;

        private QuizConfig() {
        }
    }

    public static class RewardRankConfig extends BaseData {
        private boolean coinRankSupport;
        private boolean teamScoreRankSupport;

        private RewardRankConfig() {
        }
    }

    /**
     * Groups the per-feature configs; the summary's helpers reach into featureConfig and
     * quizConfig only.
     */
    public static class RoomConfig extends BaseData {
        private List<ClientWidgetConfig> clientGlobalWidgetConfigs;
        private FeatureConfig featureConfig;
        private FullAttendanceConfig fullAttendanceConfig;
        private QuizConfig quizConfig;
        private RewardRankConfig rewardRankConfig;
        private SignInConfig signInConfig;
        private StyleConfig styleConfig;

        private RoomConfig() {
        }
    }

    public static class SignInConfig extends BaseData {
        private boolean open;
        private boolean rankSupport;

        private SignInConfig() {
        }
    }

    public static class StyleConfig extends BaseData {
        private boolean open;
        private int version;

        private StyleConfig() {
        }
    }

    public static class TBizInfo extends BaseData {
        private String key;
        private int type;

        public String getKey() {
            return this.key;
        }

        public int getType() {
            return this.type;
        }
    }

    public static class TImageMessageInfo extends BaseData {
        private String resourceId;

        public String getResourceId() {
            return this.resourceId;
        }
    }

    public static class WidgetKey extends BaseData {
        private int orgId;
        private int widgetId;

        private WidgetKey() {
        }
    }

    /**
     * The list getters return the stored lists as they are, null when absent, unlike
     * getRequiredFeatures, which always builds a new list.
     */
    public List<TBizInfo> getBizInfos() {
        return this.bizInfos;
    }

    public List<TImageMessageInfo> getImageMessageInfos() {
        return this.imageMessageInfos;
    }

    public List<LiveStage> getLiveStages() {
        return this.liveStages;
    }

    public PageToInfo getPageToInfo() {
        return this.pageToInfo;
    }

    public List<String> getQuestionIds() {
        return this.questionIds;
    }

    @NonNull
    public ArrayList<Integer> getRequiredFeatures() {
        // Always returns a fresh, non-null list; addAll copies the elements in, so a caller
        // changing the result does not change the stored config.
        ArrayList<Integer> arrayList = new ArrayList<>();
        RoomConfig roomConfig = this.roomConfig;
        // Any missing link (no roomConfig, no featureConfig or no requiredFeatures) gives an empty
        // list rather than null.
        if (!(roomConfig == null || roomConfig.featureConfig == null || this.roomConfig.featureConfig.requiredFeatures == null)) {
            arrayList.addAll(this.roomConfig.featureConfig.requiredFeatures);
        }
        return arrayList;
    }

    public List<String> getResourceIds() {
        return this.resourceIds;
    }

    public long getResourceSize() {
        return this.resourceSize;
    }

    public List<Integer> getTraceUserIds() {
        return this.traceUserIds;
    }

    public List<WebAppInfo> getWebAppZips() {
        return this.webAppZips;
    }

    /** Stores the resource ids and sums their file sizes; null or empty lists are ignored. */
    public void setResourceIds(List<Resource> list) {
        // A null or empty list leaves the previous resourceIds and resourceSize as they were; it
        // does not clear them. For example, two resources with file sizes 100 and 250 give their
        // two ids and a resourceSize of 350.
        if (list != null && list.size() != 0) {
            // A new list replaces the old one, so a second non-empty call replaces the first
            // call's ids instead of appending to them.
            this.resourceIds = new ArrayList(list.size());
            long totalSize = 0;
            for (int i = 0; i < list.size(); i++) {
                // Each element must be non-null, because its resourceId and fileSize are read
                // directly.
                Resource resource = list.get(i);
                this.resourceIds.add(resource.resourceId);
                totalSize += resource.fileSize;
            }
            this.resourceSize = totalSize;
        }
    }

    public boolean usingSmallUnifiedQuiz() {
        RoomConfig roomConfig = this.roomConfig;
        // A missing roomConfig or quizConfig counts as off, so both quiz helpers return false
        // instead of throwing when the summary has no room config.
        if (roomConfig == null) {
            return false;
        }
        if (roomConfig.quizConfig == null) {
            return false;
        }
        return this.roomConfig.quizConfig.smallRoomUnified;
    }

    public boolean usingUnifiedQuiz() {
        RoomConfig roomConfig = this.roomConfig;
        if (roomConfig == null) {
            return false;
        }
        if (roomConfig.quizConfig == null) {
            return false;
        }
        return this.roomConfig.quizConfig.unified;
    }
}
