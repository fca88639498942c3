/*
 * Feeds the header view from EventBus events and user data. attach hides the audience count and
 * registers for events, and detach unregisters. RoomAction start and end events set isLiving and
 * show or hide the board assistant. LiveRoomInitStateEvent stores the assistant info and shows it
 * at once when class is live, so whichever of the two events arrives second triggers display.
 * DataGotEvent fills in the avatar and teacher name, and onUserData updates the audience count.
 */
package com.vallenix.zebra.live.module.sale.header;

import android.net.Uri;

import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.conan.sale.initstate.LiveRoomInitStateEvent;
import com.vallenix.zebra.live.conan.sale.initstate.api.BoardAssistantInfo;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.sell.Membership;
import com.vallenix.zebra.live.engine.conan.sell.StudentEnterResult;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.module.sale.engineconnect.DataGotEvent;
import com.vallenix.zebra.live.room.RoomAction;
import com.zebra.lib.log.tags.ContainerTag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.TagBuilder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlaybackListener2;
import unnamed.StringBuilderFactory;
import unnamed.TagFactory;

public final class HeaderPresenter extends BaseP<HeaderContract.IView> implements HeaderContract.IPresenter, CornerStoneContract.IUserDataHandler {
    @Nullable
    private BoardAssistantInfo boardAssistantInfo;
    /**
     * When true, onUserData drops every audience update.
     */
    private boolean classEnded;
    /**
     * Tracks whether class is running, which decides whether assistant info that arrives later is
     * shown right away.
     */
    private boolean isLiving;

    @Override
    public void detach() {
        super.detach();
        // Pairs with the register call in attach, so events stop reaching this presenter once it
        // is detached.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(@Nullable RoomAction roomAction) {
        if (roomAction != null) {
            int action = roomAction.getAction();
            // Shows the assistant only if init-state info has already arrived; otherwise the
            // init-state handler shows it when that info comes.
            if (action == RoomAction.ROOM_ACTION_LARGE_START_CLASS) {
                this.isLiving = true;
                BoardAssistantInfo boardAssistantInfo2 = this.boardAssistantInfo;
                if (boardAssistantInfo2 != null) {
                    getV().showBoardAssistant(boardAssistantInfo2);
                }
            } else if (action == RoomAction.ROOM_ACTION_LARGE_END_CLASS) {
                this.isLiving = false;
                // Hides the assistant but keeps the stored info, so a later start event shows it
                // again.
                getV().hideBoardAssistant();
            }
        }
    }

    @Override
    public void onUserData(@Nullable IUserData iUserData) {
        if (!this.classEnded) {
            // Both user-data types carry the cumulative visitor count, one directly and one
            // through its room info's membership; any other type is ignored.
            if (iUserData instanceof Membership) {
                int visitorCount = ((Membership) iUserData).accVisitUserCount;
                getV().updateCurrentAudienceNumber(visitorCount);
            } else if (iUserData instanceof StudentEnterResult) {
                int visitorCount = ((StudentEnterResult) iUserData).getRoomInfo().membership.accVisitUserCount;
                getV().updateCurrentAudienceNumber(visitorCount);
            }
        }
    }

    @Override
    public void attach(@NotNull HeaderContract.IView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attach(view);
        // The count stays hidden until the first user data arrives, because
        // updateCurrentAudienceNumber is what makes it visible.
        getV().hideCurrentAudienceNumber();
        // From here until detach, the event handlers below can be called.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public final void onEvent(@NotNull DataGotEvent dataGotEvent) {
        Intrinsics.checkNotNullParameter(dataGotEvent, "dataGotEvent");
        // Without an episode in the room bundle, the header keeps the logo and its current name.
        Episode episode = getRoomInterface().getRoomBundle().getEpisode();
        if (episode != null) {
            HeaderContract.IView v = getV();
            Uri avatarUri = Uri.parse(episode.teacher.avatarUrl);
            Intrinsics.checkNotNullExpressionValue(avatarUri, "parse(episode.teacher.avatarUrl)");
            v.updateIconAvatar(avatarUri);
            HeaderContract.IView v2 = getV();
            String teacherName = episode.teacher.name;
            Intrinsics.checkNotNullExpressionValue(teacherName, "episode.teacher.name");
            v2.updateRoomName(teacherName);
        }
    }

    @Subscribe
    public void onEvent(@NotNull LiveRoomInitStateEvent roomInitStateEvent) {
        Intrinsics.checkNotNullParameter(roomInitStateEvent, "roomInitStateEvent");
        PlaybackListener2 bizTag = TagFactory.createFirstTagged("HeaderPresenter");
        ContainerTag tag;
        // 6 & 2 is 2, so this branch always picks the native-container tag.
        if ((6 & 2) != 0) {
            tag = ContainerTag.NativeContainer;
        } else {
            tag = null;
        }
        StringBuilder builder = TagBuilder.newTagBuilder(bizTag, "bizTag", tag, "containerTag");
        TagBuilder.appendTags(bizTag, builder, '-', tag, '-');
        TagBuilder.createLogger(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")")
                .i(StringBuilderFactory.create("LiveRoomInitStateEvent.roomInitStateResponse:")
                .append(roomInitStateEvent.getRoomInitStateResponse()).toString());
        // A null assistant info leaves any earlier stored info in place and shows nothing.
        BoardAssistantInfo boardAssistantInfo2 = roomInitStateEvent.getRoomInitStateResponse().getBoardAssistantInfo();
        if (boardAssistantInfo2 != null) {
            this.boardAssistantInfo = boardAssistantInfo2;
            if (this.isLiving) {
                getV().showBoardAssistant(boardAssistantInfo2);
            }
        }
    }

    @Override
    @NotNull
    public Class<HeaderContract.IView> getViewClass() {
        return HeaderContract.IView.class;
    }
}
