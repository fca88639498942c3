/*
 * Describes one stage of a live session as a type string with a start and an end NPT value. The
 * nested LIVE_STAGE enum converts that string to a constant.
 */
package com.vallenix.zebra.live.common.data.episode;

import com.vallenix.zebra.live.common.data.BaseData;

public class LiveStage extends BaseData {
    private long endNpt;
    private long startNpt;
    /**
     * Kept as a raw string; LIVE_STAGE.getStage turns it into an enum constant.
     */
    private String type;

    public enum LIVE_STAGE {
        UNKNOWN("unknown"),
        PRE_CLASS("pre_class"),
        LESSON("lesson"),
        RECESS("recess"),
        QA("qa"),
        POST_CLASS("post_class");
        
        private String name;

        LIVE_STAGE(String name) {
            this.name = name;
        }

        /**
         * Uses an exact, case-sensitive match on the stage string. "lesson" gives LESSON, while
         * "Lesson", any unmatched value or null gives UNKNOWN.
         */
        public static LIVE_STAGE getStage(String name) {
            if (name == null) {
                return UNKNOWN;
            }
            for (LIVE_STAGE stage : values()) {
                if (stage.name.equals(name)) {
                    return stage;
                }
            }
            return UNKNOWN;
        }
    }

    public long getEndNpt() {
        return this.endNpt;
    }

    public long getStartNpt() {
        return this.startNpt;
    }

    public String getType() {
        return this.type;
    }

    public void setEndNpt(long endNpt) {
        this.endNpt = endNpt;
    }

    public void setStartNpt(long startNpt) {
        this.startNpt = startNpt;
    }

    public void setType(String type) {
        this.type = type;
    }
}
