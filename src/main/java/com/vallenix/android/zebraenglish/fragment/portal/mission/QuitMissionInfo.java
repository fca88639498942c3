/*
 * Serializable record of a mission id, an int subject value and an all-chapters-finished flag that
 * starts false.
 */
package com.vallenix.android.zebraenglish.fragment.portal.mission;

import com.zensazo.android.common.data.BaseData;

import java.io.Serializable;

public class QuitMissionInfo extends BaseData implements Serializable {
    public int missionId;
    public int subjectFromDetailPage;
    public boolean isAllChaptersFinished = false;
}
