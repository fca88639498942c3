/*
 * Describes one class stage by start time, end time and type. The nested enum maps the integer
 * stage codes 0 to 5 to stage types.
 */
package com.vallenix.zebra.live.engine.interfaces;

import android.util.SparseArray;

import com.vallenix.zebra.live.common.interfaces.UnProguard;

public interface IStage extends UnProguard {

    long getStartTime();

    long getEndTime();

    StageType getStageType();

    enum StageType {
        /**
         * 未知阶段
         */
        UNKNOWN(0),

        /**
         * 课前阶段
         */
        PRE_CLASS(1),

        /**
         * 讲课阶段
         */
        LESSON(2),

        /**
         * 课间休息阶段
         */
        RECESS(3),

        /**
         * 课中答题阶段
         */
        QA(4),

        /**
         * 此节课程下课
         */
        POST_CLASS(5);

        /**
         * Code-to-type lookup table, filled once by the static block below.
         */
        private static final SparseArray<StageType> VALUE2TYPE = new SparseArray<>();
        private int value;

        StageType(int value) {
            this.value = value;
        }

        static {
            // The static block runs after every constant exists, so values() holds all six
            // constants and each code maps to exactly one type.
            for (StageType type : StageType.values()) {
                VALUE2TYPE.put(type.getValue(), type);
            }
        }

        /**
         * Unmapped codes fall back to UNKNOWN instead of null: fromValue(3) returns RECESS, while
         * fromValue(9) returns UNKNOWN.
         */
        public static StageType fromValue(int index) {
            return VALUE2TYPE.get(index, UNKNOWN);
        }

        public int getValue() {
            return value;
        }
    }
}
