/*
 * Round-trips basic and sell room models through serialize and parse. These are a room snapshot
 * with its teacher and times, and a sell student state with its ban. A sell stage list has its
 * active stage chosen after reading. The sell feature-set bytes are also decoded with the
 * generated FeatureProto class to check which features they turn on. Each model is parsed by a
 * fresh instance of its own class and cast back from the base type.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vallenix.live.proto.userdata.sell.UserDatasProto;
import com.vallenix.zebra.live.engine.conan.sell.BanState;
import com.vallenix.zebra.live.engine.conan.sell.Stage;
import com.vallenix.zebra.live.engine.conan.sell.StageInfo;
import com.vallenix.zebra.live.engine.conan.sell.StudentState;
import com.vallenix.zebra.live.engine.feature.FeatureSetHelper;
import com.vallenix.zebra.live.engine.feature.proto.FeatureProto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * The live rooms' user data goes to the wire and back through the models' own serialize and parse,
 * and the feature set the sale room logs in with reads back as sent.
 */
public class BasicRoomWireTest {

    @Test
    public void roomSnapshotKeepsTeacherAndTimes() throws Exception {
        TeacherInfo teacher = new TeacherInfo();
        teacher.teacherId = 42;
        teacher.online = true;
        teacher.cameraAvailabel = true;
        teacher.nickname = "teacher";
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.teacherInfo = teacher;
        roomInfo.startTime = 1000L;
        roomInfo.endTime = 5000L;
        RoomSnapshot snapshot = new RoomSnapshot();
        snapshot.setRoomInfo(roomInfo);
        snapshot.setReset(true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = snapshot.serialize(out);

        // The size that serialize reports must equal what the stream holds.
        assertEquals(out.size(), size);
        RoomSnapshot read = (RoomSnapshot) new RoomSnapshot().parse(new ByteArrayInputStream(out.toByteArray()));
        assertTrue(read.isReset());
        RoomInfo readInfo = read.getRoomInfo();
        assertEquals(1000L, readInfo.getStartTime());
        assertEquals(5000L, readInfo.getEndTime());
        assertTrue(readInfo.getTeacherCameraAvailable());
        // Video sending was never set, so it must read back false.
        assertFalse(readInfo.getTeacherVideoSending());
        assertEquals("teacher", readInfo.teacherInfo.getNickName());
        assertEquals(42, readInfo.teacherInfo.teacherId);
        // No student was set, so the parsed info has a null studentInfo, not an empty one.
        assertNull(readInfo.studentInfo);
    }

    @Test
    public void sellStudentStateKeepsBan() throws Exception {
        BanState banState = new BanState();
        banState.ban = true;
        StudentState state = new StudentState();
        state.banState = banState;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        state.serialize(out);

        StudentState read = (StudentState) new StudentState().parse(new ByteArrayInputStream(out.toByteArray()));
        assertTrue(read.banState.ban);
    }

    @Test
    public void saleFeatureSetCarriesTheRadioChunkFeature() throws Exception {
        // getFeatureSetBytesSell gives bytes that are already encoded, so the check decodes them
        // with the generated parser and not with a model class.
        FeatureProto.FeatureSetProto set = FeatureProto.FeatureSetProto.parseFrom(FeatureSetHelper.getFeatureSetBytesSell());

        assertTrue(set.getLiveQuiz());
        assertTrue(set.getStrokeCache());
        // Exactly one supported feature, 1000, is expected; any extra entry would fail the count.
        assertEquals(1, set.getSupportedFeatureCount());
        assertEquals(Integer.valueOf(1000), set.getSupportedFeature(0));
    }

    @Test
    public void sellStageIsActivatedWhenNoneWasActive() throws Exception {
        StageInfo info = new StageInfo();
        for (int i = 0; i < 2; i++) {
            Stage stage = new Stage();
            stage.type = UserDatasProto.StageProto.StageType.LESSON;
            info.stages.add(stage);
        }
        // -1 means that no stage is active before the round trip.
        info.activeStageIndex = -1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        info.serialize(out);
        StageInfo read = (StageInfo) new StageInfo().parse(new ByteArrayInputStream(out.toByteArray()));

        // Asking for index 1 when none is active marks that stage active and sets the info's
        // active index to 1, the last valid index of the two stages.
        Stage active = read.activeStage(1);
        assertTrue(active.active);
        assertEquals(1, read.getActiveStageIndex());
    }
}
