/*
 * Builds the protobuf byte payloads that declare what this client supports. Auth-extension bytes
 * carry the live category, protocol version, a device udid, the widget feature list and, for some
 * class types, user info. Feature-set bytes carry capability flags, plus supported feature id 1000
 * for the large and sell variants. Each method builds its message, writes it to an in-memory
 * stream, and returns null if writeTo throws IOException. isReplayFeatureSupported checks a
 * replay's feature ids against the static lists kept for large and oral rooms.
 */
package com.vallenix.zebra.live.engine.feature;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.conan.ClassType;
import com.vallenix.zebra.live.engine.feature.proto.AvatarId;
import com.vallenix.zebra.live.engine.feature.proto.FeatureProto;
import com.vallenix.zebra.live.engine.feature.proto.UserBusinessAttr;
import com.vallenix.zebra.live.room.RoomBundle;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.zebra.android.common.util.ProductConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.JsonDecoder;
import unnamed.RecommendEquality;

public class FeatureSetHelper {
    /**
     * Feature id 1000 is the only entry of SUPPORTED_FEATURES_LARGE and is also the id that the
     * large and sell feature sets add.
     */
    public static final int FEATURE_RADIO_CHUNK = 1000;
    /**
     * A public mutable list that the static block fills with a single entry.
     */
    public static final ArrayList<Integer> SUPPORTED_FEATURES_LARGE;
    /**
     * Nothing in this class adds to this list, so oral rooms accept only an empty replay feature
     * list.
     */
    private static final ArrayList<Integer> SUPPORTED_FEATURES_ORAL = new ArrayList<>();

    static {
        ArrayList<Integer> arrayList = new ArrayList<>();
        SUPPORTED_FEATURES_LARGE = arrayList;
        arrayList.add(FEATURE_RADIO_CHUNK);
    }

    public static byte[] getAuthExtensionBytes(int liveCategory, int version, List<FeatureProto.WidgetFeatureProtocol> widgetFeatureProtocolList) {
        FeatureProto.ClientProtocolProto.Builder clientProtocol = FeatureProto.ClientProtocolProto.newBuilder().setLiveCategory(liveCategory).setVersion(version);
        // The udid is the decimal string of RecommendEquality.nowMillis(), so it differs between
        // calls.
        FeatureProto.DeviceInfoProto.Builder udid = FeatureProto.DeviceInfoProto.newBuilder().setUdid(String.valueOf(RecommendEquality.nowMillis()));
        FeatureProto.AuthExtensionProto.Builder deviceInfo = FeatureProto.AuthExtensionProto.newBuilder().setClientProtocol(clientProtocol.build()).setDeviceInfo(udid).addAllWidgetFeature(widgetFeatureProtocolList).setDeviceInfo(udid);
        // Only SELL classes attach user info, which holds the product id wrapped in
        // UserBusinessAttr as a JSON string stored in UTF-8 bytes.
        if (ClassType.SELL.getTypeInt() == liveCategory) {
            String userBusinessAttrJson = JsonDecoder.toJson(new UserBusinessAttr(Integer.valueOf(ProductConfigManager.getInstance().getProductId())));
            deviceInfo.setUserInfo(FeatureProto.UserInfoProto.newBuilder().setUserBusinessAttr(ByteString.copyFromUtf8(userBusinessAttrJson)));
        }
        AbstractMessageLite build = deviceInfo.build();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            build.writeTo(byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // A null return means serialization failed, so callers must handle null before
            // sending.
            return null;
        }
    }

    /**
     * Builds the same message as getAuthExtensionBytes, except that user info is attached for TV
     * classes and never for SELL.
     */
    public static byte[] getAuthExtensionBytes2(int subject, int liveCategory, int version, List<FeatureProto.WidgetFeatureProtocol> widgetFeatureProtocolList) {
        FeatureProto.ClientProtocolProto.Builder clientProtocol = FeatureProto.ClientProtocolProto.newBuilder().setLiveCategory(liveCategory).setVersion(version);
        FeatureProto.DeviceInfoProto.Builder udid = FeatureProto.DeviceInfoProto.newBuilder().setUdid(String.valueOf(RecommendEquality.nowMillis()));
        FeatureProto.AuthExtensionProto.Builder deviceInfo = FeatureProto.AuthExtensionProto.newBuilder().setClientProtocol(clientProtocol.build()).setDeviceInfo(udid).addAllWidgetFeature(widgetFeatureProtocolList).setDeviceInfo(udid);
        // TV classes with a known subject also send the user's avatar and nickname
        if (subject != -1 && ClassType.TV.getTypeInt() == liveCategory) {
            // The avatar id and widget URL are packed into an AvatarId and sent as JSON, and the
            // nickname is chosen by subject.
            AvatarId avatarId = new AvatarId();
            avatarId.setAvatar(LiveAndroid.getCurrentUser().avatarId);
            avatarId.setWidget(LiveAndroid.getCurrentUser().avatarWidgetUrl);
            deviceInfo.setUserInfo(FeatureProto.UserInfoProto.newBuilder().setAvatarId(JsonDecoder.toJson(avatarId)).setNickname(LiveAndroid.getCurrentUser().getNameBySubject(subject)));
        }
        AbstractMessageLite build = deviceInfo.build();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            build.writeTo(byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] getFeatureSetBytes() {
        // Sets every capability flag to true but adds no supported feature id.
        FeatureProto.FeatureSetProto.Builder newBuilder = FeatureProto.FeatureSetProto.newBuilder();
        newBuilder.setLiveQuiz(true).setPageState(true).setEnterResult(true).setSingleQuestionQuiz(true).setStraightCorrectSystemMessage(true).setUnifiedQuiz(true).setSmallRoomUnifiedQuiz(true).setBlankFilling(true).setVideoMic(true).setInteractiveKeynote(true).setLectureSpeaking(true).setBallot(true).setImageMessage(true).setEnglishQuiz(true).setLargeInteractiveKeynote(true).setMultiSsrcV2(true).setRolePlay(true).setRadioChat(true).setConanRadioChat(true).setWidgetSeapking(true).setStrokeCache(true);
        AbstractMessageLite build = newBuilder.build();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            build.writeTo(byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] getFeatureSetBytesLarge() {
        FeatureProto.FeatureSetProto.Builder newBuilder = FeatureProto.FeatureSetProto.newBuilder();
        // Uses the same flags as getFeatureSetBytes plus supported feature 1000.
        newBuilder.setLiveQuiz(true).setPageState(true).setEnterResult(true).setSingleQuestionQuiz(true).setStraightCorrectSystemMessage(true).setUnifiedQuiz(true).setSmallRoomUnifiedQuiz(true).setBlankFilling(true).setVideoMic(true).setInteractiveKeynote(true).setLectureSpeaking(true).setBallot(true).setImageMessage(true).setEnglishQuiz(true).setLargeInteractiveKeynote(true).setMultiSsrcV2(true).setRolePlay(true).setRadioChat(true).addSupportedFeature(1000).setConanRadioChat(true).setWidgetSeapking(true).setStrokeCache(true);
        AbstractMessageLite build = newBuilder.build();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            build.writeTo(byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] getFeatureSetBytesSell() {
        FeatureProto.FeatureSetProto.Builder newBuilder = FeatureProto.FeatureSetProto.newBuilder();
        // Holds the same flags and feature id as getFeatureSetBytesLarge, only in a different call
        // order. Protobuf writes fields by field number, so the bytes come out the same.
        newBuilder.setLiveQuiz(true).setPageState(true).setEnterResult(true).setSingleQuestionQuiz(true).setStraightCorrectSystemMessage(true).setUnifiedQuiz(true).setSmallRoomUnifiedQuiz(true).setBlankFilling(true).setVideoMic(true).setInteractiveKeynote(true).setLectureSpeaking(true).setBallot(true).setImageMessage(true).setEnglishQuiz(true).setLargeInteractiveKeynote(true).setMultiSsrcV2(true).setRolePlay(true).setWidgetSeapking(true).addSupportedFeature(1000).setRadioChat(true).setConanRadioChat(true).setStrokeCache(true);
        AbstractMessageLite build = newBuilder.build();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            build.writeTo(byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean isReplayFeatureSupported(ArrayList<Integer> replayFeatureSet, RoomBundle roomBundle) {
        // Large is checked before oral, so a room that reports both uses the large list. For
        // example, [1000] gives true, while [1000, 5] gives false because 5 is not listed.
        if (roomBundle.isLarge()) {
            return SUPPORTED_FEATURES_LARGE.containsAll(replayFeatureSet);
        }
        if (roomBundle.isOral()) {
            // With the oral list empty, [1000] gives false and [] gives true.
            return SUPPORTED_FEATURES_ORAL.containsAll(replayFeatureSet);
        }
        // Rooms that are neither large nor oral accept any replay feature set.
        return true;
    }
}
