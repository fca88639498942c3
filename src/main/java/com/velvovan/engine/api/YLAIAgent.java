package com.velvovan.engine.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.engine.render.filter.CenterStageFilter;
import com.vallenix.engine.render.view.VideoView;
import com.vallenix.engine.sdk.api.FaceDetectCallback;
import com.vallenix.engine.sdk.api.HandActionCallback;

/**
 * An AI agent session of the engine: start and stop, messages, listening to the user, the camera
 * it publishes, audio levels and mutes, network conditions, and the face, beauty, centre-stage
 * and hand-action features. Calls return the engine's result code.
 */
public interface YLAIAgent {

    /** The agent's configuration, handed to the engine as it is. */
    class YLAIAgentConfig {
    }

    /** A message sent to the agent, handed to the engine as it is. */
    class AIAgentMessage {
    }

    /** The engine's events for an agent it creates. */
    interface YLAIAgentCallback {
    }

    /** Gives the engine audio recorded before listening started. */
    interface YLAIAgentPreAudioDataProvider {
    }

    /** The camera an agent publishes, and the view its preview is shown in (may be null). */
    class YLAIAgentCameraConfig {
        public VideoView previewView;
    }

    /** The command channel's network condition, filled in by the engine. */
    class YLCommandNetworkCondition {
    }

    /** A media stream's network condition, filled in by the engine. */
    class YLMediaNetworkCondition {
    }

    /** Round-trip time and loss rate of the agent's ping. */
    class YLPingNetworkCondition {
        public int rtt;
        public int lossRate;
    }

    /** The agent's connection state; INIT until the engine reports another. */
    enum YLAIAgentConnectionState {
        INIT
    }

    int start();

    int stop();

    int updateConfig(YLAIAgentConfig aiAgentConfig);

    int sendMessage(AIAgentMessage message);

    YLAIAgentConnectionState getConnectionState();

    long getServerClockDiff();

    int startListening(YLAIAgentPreAudioDataProvider provider);

    int startListening();

    int stopListening();

    int publishCamera(YLAIAgentCameraConfig yLAIAgentCameraConfig);

    int unpublishCamera();

    int switchCamera(boolean isFrontCamera);

    int registerActionCallback(@NonNull YLAIActionCallback actionCallback);

    int unregisterActionCallback();

    int getUserAudioLevel();

    int getAIAudioLevel();

    int registerAudioPlayStatusCallback(@NonNull YLAIAudioPlayStatusCallback audioPlayStatusCallback);

    int unregisterAudioPlayStatusCallback();

    int setMicrophoneSendMute(boolean isMute);

    int setAIPlayoutMute(boolean isMute);

    int getCommandNetworkCondition(@NonNull YLCommandNetworkCondition commandNetworkCondition);

    int getSenderMediaNetworkCondition(@NonNull YLMediaNetworkCondition senderMediaNetworkCondition);

    int getMediaNetworkCondition(@NonNull YLMediaNetworkCondition mediaNetworkCondition);

    int getMediaNetworkConditionByUser(long userId, @NonNull YLMediaNetworkCondition mediaNetworkCondition);

    @Nullable
    YLPingNetworkCondition getPingNetworkCondition();

    void registerFaceDetectCallback(@Nullable FaceDetectCallback faceDetectCallback);

    int enableBeauty(boolean enable);

    int enableCenterStage(boolean enable);

    int updateCenterStageConfig(@NonNull CenterStageFilter.CenterStageConfig centerStageConfig);

    int startHandActionCheck(@NonNull HandActionCallback handActionCallback);

    int stopHandActionCheck();
}
