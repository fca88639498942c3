/*
 * Extends Mission with the data of a locked task: a sub type code, content and lesson ids, dialog
 * text, type, button, link and image, live start time and status, room and episode ids, two
 * optional extensions, a calendar event and a time config. All fields are read through getters
 * only. equals adds a field-by-field comparison on top of Mission's own equality.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import android.text.TextUtils;

import com.vallenix.android.zebra.calendar.event.CalendarEventInfo;
import com.vallenix.android.zebraenglish.playground.data.TimeConfig;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class LockedMission extends Mission {


    /**
     * Values that dialogType is compared against elsewhere; nothing here restricts the field to
     * these, and its empty-string default matches none of them.
     */
    public static final String DIALOG_TYPE_GROWTH = "GROWTH";
    public static final String DIALOG_TYPE_NEW_PAY = "NEW_PAY";
    public static final String DIALOG_TYPE_INFO = "INFO";
    public static final String DIALOG_TYPE_CONTINUE_PAY = "CONTINUE_PAY";
    /**
     * Codes for subType, from 1 to 6; getSubType returns the stored int with no check against this
     * set.
     */
    public static final int SUBTYPE_COMMON = 1;
    public static final int SUBTYPE_1VN = 2;
    public static final int SUBTYPE_ORAL_CLASS = 3;
    public static final int SUBTYPE_PLAY_GROUND = 4;
    public static final int SUBTYPE_TUTOR_TV = 6;
    public static final int SUBTYPE_UNIT_EXAM = 5;
    private int subType;
    private int contentId;
    private String dialogText;
    private String shortName;
    private int lessonType;
    private int origMissionType;
    private String dialogType = "";
    private String dialogButtonText;
    private String dialogJumpUrl;
    private long liveStartTime;
    private String liveStatusDesc;
    private boolean multiRoundMode;
    private List<String> showedRoomTimeList = null;
    private String roomDesc = "";
    private long roomId;
    private int episodeId;
    /**
     * Both extensions and the calendar event start as null, and the class has no setters for them,
     * so callers of their getters must expect null.
     */
    private LockedMissionExtension lockMissionExt = null;

    private LiveMissionExt liveMissionExt = null;

    @Nullable
    public CalendarEventInfo getCalendarEventInfo() {
        return calendarEventInfo;
    }

    private CalendarEventInfo calendarEventInfo = null;

    public String getRoomDesc() {
        return roomDesc;
    }

    @Nullable
    public LiveMissionExt getLiveMissionExt() {
        return liveMissionExt;
    }

    public boolean isMultiRoundMode() {
        return multiRoundMode;
    }

    public List<String> getShowedRoomTimeList() {
        return showedRoomTimeList;
    }

    public String getLiveStatusDesc() {
        return liveStatusDesc;
    }

    public String getTeacherImageUrl() {
        return teacherImageUrl;
    }

    private String teacherImageUrl;

    public long getRoomId() {
        return roomId;
    }

    public long getLiveStartTime() {
        return liveStartTime;
    }

    private TimeConfig timeConfig;


    public int getEpisodeId() {
        return episodeId;
    }

    public int getRoomBizType() {
        return roomBizType;
    }

    private int roomBizType;

    private String dialogImageUrl;

    public String getDialogImageUrl() {
        return dialogImageUrl;
    }

    public int getOrigMissionType() {
        return origMissionType;
    }

    public String getDialogType() {
        return dialogType;
    }

    public String getDialogButtonText() {
        return dialogButtonText;
    }

    public String getDialogJumpUrl() {
        return dialogJumpUrl;
    }

    public int getLessonType() {
        return lessonType;
    }

    public String getShortName() {
        return shortName;
    }

    public int getContentId() {
        return contentId;
    }


    public String getDialogText() {
        return dialogText;
    }

    public int getSubType() {
        return subType;
    }

    public LockedMissionExtension getLockMissionExtension() {
        return lockMissionExt;
    }

    /**
     * Requires Mission's equality plus matching dialog, term, name, type, content and live fields.
     * Sub type, room, episode, room text, the multi-round flag, teacher image, dialog button, link
     * and image, time config and the extensions are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LockedMission)) {
            return false;
        }

        LockedMission lockedMission = (LockedMission) o;

        if (!super.equals(o)) {
            return false;
        }
        // Null-safe string equality: two nulls pass, a single null fails, and otherwise
        // String.equals decides. The same pattern repeats for dialogText and shortName.
        if (dialogType != null || lockedMission.getDialogType() != null) {
            if (dialogType == null || !dialogType.equals(lockedMission.getDialogType())) {
                return false;
            }
        }
        if (dialogText != null || lockedMission.getDialogText() != null) {
            if (dialogText == null || !dialogText.equals(lockedMission.getDialogText())) {
                return false;
            }
        }
        // Differing semester ids are accepted when the term ids match; for example, semesters 1
        // and 2 with the same term id pass, and equal semester ids pass whatever the term ids are.
        if (getSemesterId() != lockedMission.getSemesterId()) {
            if (!TextUtils.equals(getTermId(), lockedMission.getTermId())) {
                return false;
            }
        }
        if (shortName != null || lockedMission.getShortName() != null) {
            if (shortName == null || !shortName.equals(lockedMission.getShortName())) {
                return false;
            }
        }
        // calendarEventInfo is compared by reference, so two distinct objects with the same
        // content make the missions unequal, while two nulls match.
        return lessonType == lockedMission.getLessonType()
                && origMissionType == lockedMission.getOrigMissionType()
                && contentId == lockedMission.getContentId()
                && liveStartTime == lockedMission.getLiveStartTime()
                && TextUtils.equals(liveStatusDesc, lockedMission.liveStatusDesc)
                && calendarEventInfo == lockedMission.calendarEventInfo;
    }

    public TimeConfig getTimeConfig() {
        return timeConfig;
    }


}
