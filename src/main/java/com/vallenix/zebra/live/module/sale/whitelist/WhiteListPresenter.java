/*
 * Posts the large start-class room action once, for whitelisted sale users, as soon as the
 * teacher's camera is available and video is sending. onUserData reads that teacher state either
 * from a StudentEnterResult's room info or from a TeacherInfo update. sendStartSignal then sets
 * the started flag, so later messages are ignored.
 */
package com.vallenix.zebra.live.module.sale.whitelist;

import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.common.data.course.SaleEpisode;
import com.vallenix.zebra.live.common.data.course.SaleRoomExtension;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.sell.StudentEnterResult;
import com.vallenix.zebra.live.engine.conan.sell.TeacherInfo;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.room.RoomAction;

import org.jetbrains.annotations.Nullable;

public final class WhiteListPresenter extends BaseP<WhiteListPresenterV> implements CornerStoneContract.IUserDataHandler {
    /**
     * False until the start action is posted. It is never reset, so each presenter posts the
     * action at most once.
     */
    private boolean started;

    private final void sendStartSignal() {
        if (!this.started) {
            RoomAction.create().action(RoomAction.ROOM_ACTION_LARGE_START_CLASS).post();
            this.started = true;
        }
    }

    @Override
    @Nullable
    public Class<WhiteListPresenterV> getViewClass() {
        return WhiteListPresenterV.class;
    }

    @Override
    public void onUserData(@Nullable IUserData iUserData) {
        if (iUserData != null) {
            boolean isWhiteUser = true;
            // Checking started here skips the episode lookup once the action has been sent;
            // sendStartSignal checks the flag again.
            if (!this.started) {
                Episode episode = getRoomInterface().getRoomBundle().getEpisode();
                SaleEpisode saleEpisode2 = episode instanceof SaleEpisode ? (SaleEpisode) episode : null;
                SaleRoomExtension extensionObj = saleEpisode2 != null ? saleEpisode2.getExtensionObj() : null;
                // A non-sale episode or a missing extension counts as not whitelisted, so nothing
                // is posted.
                if (extensionObj == null || !extensionObj.isWhiteUser()) {
                    isWhiteUser = false;
                }
                if (isWhiteUser) {
                    // Type 90000 is read as a StudentEnterResult and 90013 as a TeacherInfo; every
                    // other type is ignored. Both paths need cameraAvailable and videoSending to
                    // be true, so a camera that is available but not sending posts nothing.
                    int type = iUserData.getType();
                    if (type != 90000) {
                        if (type == 90013) {
                            TeacherInfo teacherInfo = (TeacherInfo) iUserData;
                            if (teacherInfo.cameraAvailable && teacherInfo.videoSending) {
                                sendStartSignal();
                            }
                        }
                    } else {
                        TeacherInfo teacherInfoProto = ((StudentEnterResult) iUserData).getRoomInfo().teacherInfoproto;
                        if (teacherInfoProto.cameraAvailable && teacherInfoProto.videoSending) {
                            sendStartSignal();
                        }
                    }
                }
            }
        }
    }
}
