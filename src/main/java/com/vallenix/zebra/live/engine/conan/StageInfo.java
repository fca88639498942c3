/*
 * Keeps the ordered list of stages together with a current index, an active index and a time
 * value, and mirrors them to StageInfoProto. activeStage and updateStage both move the active
 * marker. Each one checks the requested index, clears active on the previously active stage and
 * sets it on the new one, so activeStageIndex and the per-stage flags stay in step. fromProto
 * builds the stage list from nested StageProto entries.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.interfaces.IStage;
import com.vallenix.zebra.live.engine.interfaces.IStageInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StageInfo implements IUserData, IStageInfo {

    /**
     * getStageList returns this list directly, so callers share it and can modify it.
     */
    public List<Stage> stages = new ArrayList<>();
    public int currentStageIndex;
    public int activeStageIndex;
    public long currentTime;

    @Override
    public Stage activeStage(ActiveStage activeStage) {
        // An index outside 0..size-1 returns null and changes nothing.
        int index = activeStage.getStageIndex();
        if (index < 0 || index >= stages.size()) {
            return null;
        }

        if (index == activeStageIndex) {
            // 如果活动的是当前阶段则不做处理
            return stages.get(activeStageIndex);
        }

        // activeStageIndex may hold any int read from the proto; if it is out of range, no old
        // stage is cleared. Example: with three stages, activeStageIndex 0 and a request for 2,
        // stage 0 loses active, stage 2 gains it, and activeStageIndex becomes 2.
        Stage oldStage = activeStageIndex >= 0 && activeStageIndex < stages.size()
                ? stages.get(activeStageIndex) : null;
        Stage newStage = stages.get(index);
        if (oldStage != null) {
            oldStage.active = false;
        }
        newStage.active = true;
        activeStageIndex = index;

        return newStage;
    }

    @Override
    public int getActiveStageIndex() {
        return activeStageIndex;
    }

    @Override
    public List<? extends IStage> getStageList() {
        return stages;
    }

    @Override
    public int getType() {
        return 30011;
    }

    @Override
    public IUserData parse(InputStream p) throws IOException {
        UserDatasProto.StageInfoProto proto;
        try {
            proto = UserDatasProto.StageInfoProto.parseFrom(p);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.StageInfoProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    @Override
    public Stage updateStage(UpdateStage updateStage) {
        // Follows the same steps as activeStage, keyed by the update's currentStageIndex. It moves
        // activeStageIndex and leaves currentStageIndex as it was.
        int index = updateStage.currentStageIndex;
        if (index < 0 || index >= stages.size()) {
            return null;
        }

        if (index == activeStageIndex) {
            // 如果活动的是当前阶段则不做处理
            return stages.get(activeStageIndex);
        }

        Stage oldStage = activeStageIndex >= 0 && activeStageIndex < stages.size()
                ? stages.get(activeStageIndex) : null;
        Stage newStage = stages.get(index);
        if (oldStage != null) {
            oldStage.active = false;
        }
        newStage.active = true;
        activeStageIndex = index;

        return newStage;
    }

    /**
     * Each StageProto becomes a new Stage appended to stages. The list is not cleared first, so
     * parsing into an instance that already has stages adds to them.
     */
    public IUserData fromProto(UserDatasProto.StageInfoProto proto) {
        currentStageIndex = proto.getCurrentStageIndex();
        activeStageIndex = proto.getActiveStageIndex();
        currentTime = proto.getCurrentTime();
        Stage stage;
        for (UserDatasProto.StageProto stageProto: proto.getStageList()) {
            stage = new Stage();
            stage.fromProto(stageProto);
            stages.add(stage);
        }

        return this;
    }

    public UserDatasProto.StageInfoProto toProto() {
        UserDatasProto.StageInfoProto.Builder proto = UserDatasProto.StageInfoProto.newBuilder();
        proto.setCurrentStageIndex(currentStageIndex);
        proto.setActiveStageIndex(activeStageIndex);
        proto.setCurrentTime(currentTime);
        // Stages are written in list order, so the index fields still point at the same stages for
        // whoever reads the proto.
        for (Stage stage: stages) {
            proto.addStage(stage.toProto());
        }

        return proto.build();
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
