/*
 * Holds a list of stages, a current index, an active index and a time value, and converts them to
 * and from StageInfoProto for the IUserData parse and serialize calls. activeStage moves the
 * single active flag between stages and keeps activeStageIndex in step with it.
 * getCurrentStageTime reads the start time of the stage at that same index. Both depend on
 * activeStageIndex matching a position in the list, and fromProto sets that index from the proto
 * together with the stages.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.live.proto.userdata.sell.UserDatasProto.StageInfoProto;
import com.vallenix.live.proto.userdata.sell.UserDatasProto.StageProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.interfaces.IStage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StageInfo implements IUserData {
    /**
     * Positions in this list are the values that currentStageIndex and activeStageIndex refer to,
     * so order matters.
     */
    public List<Stage> stages = new ArrayList<>();
    public int currentStageIndex;
    public int activeStageIndex;
    public long currentTime;

    // 只能用于激活 同一时刻只能有一个 stage 处于 active 的状态（无论你传入的是什么stage的id）
    public Stage activeStage(int stageIndex) {
        if (stageIndex < 0 || stageIndex >= stages.size()) {
            return null;
        }
        if (stageIndex == activeStageIndex) {
            return stages.get(activeStageIndex);
        }
        // When activeStageIndex is outside the list (for example negative, no stage active yet),
        // there is no old stage to clear.
        Stage activeStage = activeStageIndex >= 0 && activeStageIndex < stages.size()
                ? stages.get(activeStageIndex) : null;
        Stage willActiveStage = stages.get(stageIndex);
        if (activeStage != null) {
            activeStage.active = false;
        }
        willActiveStage.active = true;
        activeStageIndex = stageIndex;
        return willActiveStage;
    }

    public int getActiveStageIndex() {
        return activeStageIndex;
    }

    public long getCurrentStageTime() {
        // A result of -1 means no stage is active, as when activeStageIndex is negative or past
        // the end of the list.
        if (stages == null || activeStageIndex < 0 || stages.size() <= activeStageIndex) {
            return -1L;
        }

        return stages.get(activeStageIndex).startTime;
    }

    public List<? extends IStage> getStageList() {
        return stages;
    }

    @Override
    public int getType() {
        return 30011;
    }

    @Override
    public IUserData parse(InputStream stream) throws IOException {
        // A malformed message yields null instead of an exception; other IOExceptions from the
        // stream still propagate.
        try {
            return fromProto(StageInfoProto.parseFrom(stream));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream stream) throws IOException {
        final StageInfoProto proto = toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    public IUserData fromProto(StageInfoProto stage) {
        this.currentStageIndex = stage.getCurrentStageIndex();
        this.activeStageIndex = stage.getActiveStageIndex();
        this.currentTime = stage.getCurrentTime();

        // Stages are appended in proto order to the list's existing contents; on a new instance
        // their positions match the indexes read above.
        for (StageProto stageProto : stage.getStageList()) {
            Stage stage1 = new Stage();
            stage1.fromProto(stageProto);
            stages.add(stage1);
        }

        return this;
    }

    public StageInfoProto toProto() {
        StageInfoProto.Builder builder = StageInfoProto.newBuilder()
                .setCurrentStageIndex(currentStageIndex)
                .setActiveStageIndex(activeStageIndex)
                .setCurrentTime(currentTime);
        for (Stage stage : stages) {
            builder.addStage(stage.toProto());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "StageInfo{" +
                "stages=" + stages +
                ", currentStageIndex=" + currentStageIndex +
                ", activeStageIndex=" + activeStageIndex +
                ", currentTime=" + currentTime +
                '}';
    }

}
