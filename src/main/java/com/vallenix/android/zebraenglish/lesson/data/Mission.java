/*
 * Describes one mission as data, and turns its JSON into the right subclass. Code reads and writes
 * the fields through plain getters and setters. Two predicates combine fields into flags. equals
 * and hashCode compare missions by a fixed set of fields. The nested Deserializer reads the JSON
 * "type" number and picks a concrete Mission subclass. It then hands the same element to GsonUtils
 * to fill that subclass. Unknown type codes produce null rather than an object.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.vallenix.android.zebraenglish.parentlive.ParentLiveMission;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zensazo.android.common.data.BaseData;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GsonUtils;
import unnamed.Logger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Not final, so the Deserializer can return subclasses such as EpisodeMission or H5Mission that
 * add their own fields on top of these.
 */
public class Mission extends BaseData {
    /**
     * Codes compared against the type field. The Deserializer switch has a case for each TYPE_
     * code except 1004 and 1005, and those two reach its default branch.
     */
    public static final int TYPE_EPISODE = 1;
    public static final int TYPE_H5 = 2;
    public static final int TYPE_WEEK_REPORT = 3;
    public static final int TYPE_LIVECAST = 4;
    public static final int TYPE_LOCKED = 8;
    public static final int TYPE_H5_WITH_STAR = 7;
    public static final int TYPE_PURCHASED = 6;

    public static final int TYPE_PARENT_LIVE = 10;
    public static final int TYPE_LIVE_INTERACTIVE = 11;
    public static final int TYPE_PARENT_SKY_ROOM = 12;
    public static final int TYPE_ORAL_CLASS = 13;
    public static final int TYPE_YFD_TV = 14;
    public static final int TYPE_LIVECAST_LOCKED = 1004;
    public static final int TYPE_GPT_TALK_VIEW_TYPE = 1005;
    public static final int TYPE_UNIT_EXAM = 15;
    public static final int TYPE_UNIT_REVIEW = 16;
    public static final int TYPE_MONTH_EXAM = 20;//月考
    public static final int TYPE_S6_PHASE_EXAM = 22;
    public static final int TYPE_WEEKLY_TV_SHOW = 21;//周更综合节目
    public static final int TYPE_AI_ORAL_CLASS = 23;//AI口语

    /**
     * Compared against bizType, not type. Its value 16 equals TYPE_UNIT_REVIEW, but the two never
     * clash because they are read from different fields.
     */
    public static final int BIZTYPE_CONAN_COMMERCE_MARKETING = 16;
    public static final int TYPE_FRIDAY_MISSION = 18;
    /**
     * An alias with the same value as TYPE_FRIDAY_MISSION, so any switch can carry only one of the
     * two labels. Listing both would be a duplicate case.
     */
    public static final int TYPE_D5_MISSION = TYPE_FRIDAY_MISSION;

    public static final int TYPE_MATH_EPISODE = 9;
    public static final int TYPE_WEEK_EXAM = 19;

    public static final int BIZ_TYPE_GPT_TALK = 25;

    /**
     * Holds no state. It is built once, with a null marker argument.
     */
    @NotNull
    public static final MissionCompanion Companion = new MissionCompanion(null);

    private int bizType;
    private int date;
    private int displayType;
    private boolean ifFinished;
    private String imageUrl;
    private int id;
    private int lessonId;
    @Nullable
    private String name;
    private String newImageUrl;
    private boolean finished;
    /**
     * Starts at 1, and keeps that value unless a setter or deserialization overwrites it.
     */
    private int subject = 1;
    private int type;
    private int dayIdx;
    private int weekIdx;
    private int stageId;
    private String termId;
    private String url;
    private String lessonInfo;
    private int semesterId;
    private String resourceId;
    private boolean hiddenSubjectTag;

    /**
     * True only when stageId is exactly 101. Any other stage, including the default 0, gives
     * false.
     */
    public final boolean isLevelZero() {
        return stageId == 101;
    }

    /**
     * Both conditions must hold. For example, type 2 with bizType 16 gives true, while type 2 with
     * bizType 0, or type 7 with bizType 16, gives false.
     */
    public final boolean isCommerceMarketing() {
        return type == TYPE_H5 && bizType == BIZTYPE_CONAN_COMMERCE_MARKETING;
    }

    public final String getLessonInfo() {
        return lessonInfo;
    }

    public final String getNewImageUrl() {
        return newImageUrl;
    }

    public final int getLessonId() {
        return lessonId;
    }

    public final String getTermId() {
        return termId;
    }

    public final int getWeekIdx() {
        return weekIdx;
    }

    public final int getDayIdx() {
        return dayIdx;
    }

    public final int getStageId() {
        return stageId;
    }

    public final int getSubject() {
        return subject;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final int getType() {
        return type;
    }

    public final int getBizType() {
        return bizType;
    }

    /**
     * finished and ifFinished are separate fields with separate setters. Setting one leaves the
     * other unchanged.
     */
    public final boolean getFinished() {
        return finished;
    }

    public final boolean getIfFinished() {
        return ifFinished;
    }

    public final boolean getHiddenSubjectTag() {
        return hiddenSubjectTag;
    }

    public final String getUrl() {
        return url;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final int getId() {
        return id;
    }

    public final int getDisplayType() {
        return displayType;
    }

    public final int getDate() {
        return date;
    }

    public final int getSemesterId() {
        return semesterId;
    }

    public final String getResourceId() {
        return resourceId;
    }

    public final void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public final void setDayIdx(int dayIdx) {
        this.dayIdx = dayIdx;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final void setIfFinished(boolean ifFinished) {
        this.ifFinished = ifFinished;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setNewImageUrl(String newImageUrl) {
        this.newImageUrl = newImageUrl;
    }

    public final void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public final void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public final void setSubject(int subject) {
        this.subject = subject;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setLessonInfo(String lessonInfo) {
        this.lessonInfo = lessonInfo;
    }

    public final void setWeekIdx(int weekIdx) {
        this.weekIdx = weekIdx;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mission)) {
            return false;
        }
        Mission other = (Mission) obj;
        if (id == other.id && lessonId == other.lessonId && date == other.date && stageId == other.stageId) {
            // Two null names count as equal, and a null name never equals a non-null one. imageUrl
            // follows the same rule.
            if (((name == null && other.name == null)
                    || (name != null && Intrinsics.areEqual(name, other.name)))
                    && ((imageUrl == null && other.imageUrl == null)
                    || (imageUrl != null && Intrinsics.areEqual(imageUrl, other.imageUrl)))
                    && type == other.type) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Hashes the same fields that equals compares, so two equal missions hash alike.
     * Hash-based collections treat them as the same key.
     */
    @Override
    public int hashCode() {
        // Starts from id, then folds in each later field as 31 * result + value. A null name or
        // imageUrl adds 0, which matches how equals treats two nulls as equal.
        int result = id;
        result = 31 * result + lessonId;
        result = 31 * result + date;
        result = 31 * result + stageId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return 31 * result + type;
    }

    public static final class MissionCompanion {
        public MissionCompanion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Gson deserializer for Mission that dispatches on the numeric "type" member. It returns a
     * fully populated subclass instance, or null for a code it does not handle.
     */
    public static final class Deserializer implements JsonDeserializer<Mission> {
        @Override
        public Mission deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            Intrinsics.checkNotNullParameter(jsonElement, "json");
            Intrinsics.checkNotNullParameter(type, "t");
            try {
                Class<? extends Mission> clazz;
                // Throws if the element is not a JSON object or has no "type" member, because get
                // returns null. Either failure reaches the catch below and becomes a
                // JsonParseException.
                int missionType = jsonElement.getAsJsonObject().get("type").getAsInt();
                switch (missionType) {
                    case Mission.TYPE_LIVECAST:
                        clazz = LiveMission.class;
                        break;
                    case Mission.TYPE_EPISODE:
                    case Mission.TYPE_UNIT_REVIEW:
                    // Also covers TYPE_D5_MISSION, which has the same value, 18. So a JSON type of
                    // 18 becomes an EpisodeMission, just as 1, 9, 16 and 21 do.
                    case Mission.TYPE_FRIDAY_MISSION:
                    case Mission.TYPE_MATH_EPISODE:
                    case Mission.TYPE_WEEKLY_TV_SHOW:
                        clazz = EpisodeMission.class;
                        break;
                    case Mission.TYPE_UNIT_EXAM:
                        clazz = UnitExamMission.class;
                        break;
                    case Mission.TYPE_H5:
                    case Mission.TYPE_WEEK_REPORT:
                    case Mission.TYPE_H5_WITH_STAR:
                    case Mission.TYPE_PURCHASED:
                    case Mission.TYPE_AI_ORAL_CLASS:
                        clazz = H5Mission.class;
                        break;
                    case Mission.TYPE_PARENT_LIVE:
                    case Mission.TYPE_LIVE_INTERACTIVE:
                    case Mission.TYPE_PARENT_SKY_ROOM:
                        clazz = ParentLiveMission.class;
                        break;
                    case Mission.TYPE_ORAL_CLASS:
                        clazz = OralClassMission.class;
                        break;
                    case Mission.TYPE_YFD_TV:
                        clazz = YfdMissionHistory.class;
                        break;
                    case Mission.TYPE_WEEK_EXAM:
                    case Mission.TYPE_MONTH_EXAM:
                    case Mission.TYPE_S6_PHASE_EXAM:
                        clazz = ExamMission.class;
                        break;
                    case Mission.TYPE_LOCKED:
                        clazz = LockedMission.class;
                        break;
                    // Codes with no case, such as 1004 or 1005, only log the id and type at debug
                    // level and then yield null. Callers must therefore expect null entries
                    // instead of an exception.
                    default:
                        String errorMsg = "mission id: " + jsonElement.getAsJsonObject().get("id") + ", not support type: " + missionType;
                        Logger.instance.d(errorMsg, new Object[0]);
                        return null;
                }
                // The whole original element, not only the type, is deserialized into the chosen
                // class. Every field of the subclass is filled from the same JSON.
                return (Mission) GsonUtils.fromJsonElement(jsonElement, clazz);
            } catch (Throwable e) {
                throw new JsonParseException(e);
            }
        }
    }
}
