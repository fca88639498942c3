/*
 * Builds the engine Ticket that describes a live episode: room identity from the episode, user and
 * client details from the LiveAndroid supports, and auth-extension and feature-set bytes picked by
 * the episode's class type. The one-argument overload passes -1 as orgId, and orgId only reaches
 * the TV branch. The user id always comes from the stored user id; a different id in the userid
 * cookie is logged and changes nothing. A null episode yields a null ticket.
 */
package com.vallenix.zebra.live.helper;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.common.helper.NetworkHelper;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.conan.ClassType;
import com.vallenix.zebra.live.engine.Ticket;
import com.vallenix.zebra.live.engine.feature.FeatureSetHelper;
import com.vallenix.zebra.live.engine.feature.proto.FeatureProto;
import com.vallenix.zebra.live.frog.LiveClogFactory;

import java.util.ArrayList;
import java.util.List;

public class TicketHelper {
    private static FeatureProto.WidgetFeatureProtocol createWidgetFeature(int orgId, int featureVersion) {
        return FeatureProto.WidgetFeatureProtocol.newBuilder()
                .setOrgId(orgId)
                .setFeatureVersion(featureVersion)
                .build();
    }

    public static Ticket fromEpisode(Episode episode) {
        // With the -1 orgId, only TV episodes differ from a call that passes a real org id.
        return fromEpisode(-1, episode);
    }

    private static List<FeatureProto.WidgetFeatureProtocol> getWidgetFeatureProtocols() {
        // Returns a new empty list on each call, so every auth extension built below carries no
        // widget features.
        return new ArrayList<>();
    }

    public static Ticket fromEpisode(int orgId, Episode episode) {
        if (episode == null) {
            return null;
        }
        Ticket ticket = new Ticket();
        ticket.id = episode.liveRoomId;
        // Without a roomKey, signature, userType and teamId keep whatever defaults Ticket gives
        // them.
        if (episode.roomKey != null) {
            ticket.signature = episode.roomKey.signature;
            ticket.userType = episode.roomKey.userType;
            ticket.teamId = episode.roomKey.classId;
        }
        ticket.cookie = LiveAndroid.getSupports().getCookieValueByName("persistent");
        ticket.appType = 3;
        ticket.appVersion = LiveAndroid.getSupports().getAppVersion();
        // A missing teacher gives teacherId 0.
        ticket.teacherId = episode.teacher == null ? 0 : episode.teacher.id;
        int userIdInSP = LiveAndroid.getSupports().getUserId();
        ticket.userId = userIdInSP;

        // This only checks the ids against each other. A userid cookie that does not parse as an
        // int throws, and the catch logs it so the ticket is still built.
        try {
            int userIdInCookie = Integer.valueOf(LiveAndroid.getSupports().getCookieValueByName("userid"));
            if (userIdInSP != userIdInCookie) {
                // The mismatch log carries both ids and the episode id, for example cookie 42
                // against stored 17, and ticket.userId stays at the stored value.
                LiveClogFactory.createBaseLog("tutorSupport")
                        .e("userIdNotMatch", "userIdInCookie", userIdInCookie, "userIdInSP", userIdInSP, "episodeId", episode.id);
            }
        } catch (Exception e) {
            LogUtils.e("error", e);
        }

        ticket.userId = LiveAndroid.getSupports().getUserId();

        // liveC is matched case-insensitively and the first match wins. ORAL and TV use the
        // default feature set, SELL the sell set, and LARGE, SMALL and AI_ORAL the large set.
        if (ClassType.ORAL.getTypeString().equalsIgnoreCase(episode.liveC)) {
            ticket.setAuthExtension(FeatureSetHelper.getAuthExtensionBytes(ClassType.ORAL.getTypeInt(), 1, getWidgetFeatureProtocols()));
            ticket.setFeatureSet(FeatureSetHelper.getFeatureSetBytes());
        } else if (ClassType.TV.getTypeString().equalsIgnoreCase(episode.liveC)) {
            // TV is the only branch that uses the variant taking orgId.
            ticket.setAuthExtension(FeatureSetHelper.getAuthExtensionBytes2(orgId, ClassType.TV.getTypeInt(), 1, getWidgetFeatureProtocols()));
            ticket.setFeatureSet(FeatureSetHelper.getFeatureSetBytes());
        } else if (ClassType.SELL.getTypeString().equalsIgnoreCase(episode.liveC)) {
            ticket.setAuthExtension(FeatureSetHelper.getAuthExtensionBytes(ClassType.SELL.getTypeInt(), 1, getWidgetFeatureProtocols()));
            ticket.setFeatureSet(FeatureSetHelper.getFeatureSetBytesSell());
        } else if (ClassType.LARGE.getTypeString().equalsIgnoreCase(episode.liveC)) {
            ticket.setAuthExtension(FeatureSetHelper.getAuthExtensionBytes(ClassType.LARGE.getTypeInt(), 1, getWidgetFeatureProtocols()));
            ticket.setFeatureSet(FeatureSetHelper.getFeatureSetBytesLarge());
        } else if (ClassType.SMALL.getTypeString().equalsIgnoreCase(episode.liveC)) {
            ticket.setAuthExtension(FeatureSetHelper.getAuthExtensionBytes(ClassType.SMALL.getTypeInt(), 1, getWidgetFeatureProtocols()));
            ticket.setFeatureSet(FeatureSetHelper.getFeatureSetBytesLarge());
        } else if (ClassType.AI_ORAL.getTypeString().equalsIgnoreCase(episode.liveC)) {
            ticket.setAuthExtension(FeatureSetHelper.getAuthExtensionBytes(ClassType.AI_ORAL.getTypeInt(), 1, getWidgetFeatureProtocols()));
            ticket.setFeatureSet(FeatureSetHelper.getFeatureSetBytesLarge());
        } else {
            // 未知类型都当做大班课处理
            ticket.setAuthExtension(FeatureSetHelper.getAuthExtensionBytes(ClassType.LARGE.getTypeInt(), 1, getWidgetFeatureProtocols()));
            ticket.setFeatureSet(FeatureSetHelper.getFeatureSetBytes());
        }
        // Records the network status at build time, so a ticket kept for later still holds the
        // status it was built with.
        ticket.setNetworkType(NetworkHelper.getNetworkStatus());
        return ticket;
    }
}
