/*
 * Sends large room user data through serialize and reads it back by type code with the readAs
 * helper. A student enter result checks that the nested room info keeps its teacher, membership,
 * all-ban flag, on-mic user and start time. It also checks that the apply-mic state stays null and
 * the student's ban is carried. A replay snapshot checks its reset flag and end time, and a new
 * snapshot is shown to start not reset.
 */
package com.vallenix.zebra.live.engine.conan.large;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.AllBanState;
import com.vallenix.zebra.live.engine.conan.ConanUserDataType;
import com.vallenix.zebra.live.engine.conan.RoomOnMicState;
import com.vallenix.zebra.live.engine.conan.UserEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * The large room's user data goes to the wire through the models' serialize and comes back the way
 * the engine reads it: the type code picks the class in ConanUserDataType's table, which parses it.
 */
public class LargeRoomUserDataTest {

    /**
     * Serializes sent and checks the returned size against the stream. It then looks up sent's
     * type code in ConanUserDataType's type-to-class map, makes a fresh instance and parses the
     * bytes with it. A type missing from the map makes get return null, so the newInstance call
     * fails.
     */
    private static IUserData readAs(IUserData sent) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = sent.serialize(out);
        assertEquals(out.size(), size);
        IUserData fresh = ConanUserDataType.getType2UserDataMap().get(sent.getType()).newInstance();
        return fresh.parse(new ByteArrayInputStream(out.toByteArray()));
    }

    @Test
    public void studentEnterResultCarriesTheRoom() throws Exception {
        RoomInfo room = new RoomInfo();
        room.teacherInfoproto = new TeacherInfo();
        room.teacherInfoproto.userInfo = new UserEntry(3, "teacher");
        room.membership = new Membership();
        room.membership.userCount = 42;
        room.membership.teacherOnline = true;
        room.allBanState = new AllBanState();
        room.allBanState.allBan = true;
        room.roomOnMicState = new RoomOnMicState();
        room.roomOnMicState.onMicUserEntry = new UserEntry(7, "kid");
        // A millisecond timestamp beyond the int range, so it checks that startTime travels as a
        // long.
        room.startTime = 1_700_000_000_000L;
        StudentEnterResult sent = new StudentEnterResult();
        sent.setRoomInfo(room);
        StudentState state = new StudentState();
        state.setBan(true);
        sent.setStudentState(state);

        StudentEnterResult read = (StudentEnterResult) readAs(sent);

        RoomInfo got = read.getRoomInfo();
        assertEquals("teacher", got.teacherInfoproto.getNickName());
        assertEquals(42, got.membership.userCount);
        // teacherOnline was set before sending, and the test expects it to read back through
        // isTeacherInRoom.
        assertTrue(got.getMembership().isTeacherInRoom());
        assertTrue(got.getAllBanState().allBan);
        // The on-mic entry was user 7, and getOnMicUserId must give that id back.
        assertEquals(7, got.getRoomOnMicState().getOnMicUserId());
        assertNull(got.getRoomApplyMicState());
        assertEquals(1_700_000_000_000L, got.getStartTime());
        assertTrue(read.getStudentState().isBan());
    }

    @Test
    public void replaySnapshotKeepsResetAndRoom() throws Exception {
        RoomSnapshot sent = new RoomSnapshot();
        sent.setReset(true);
        // An empty RoomInfo with only endTime set, so the teacher entry must come back null.
        sent.setRoomInfo(new RoomInfo());
        sent.getRoomInfo().endTime = 99L;

        RoomSnapshot read = (RoomSnapshot) readAs(sent);

        assertTrue(read.isReset());
        assertEquals(99L, read.getRoomInfo().endTime);
        assertNull(read.getRoomInfo().teacherInfoproto);
        // A newly made snapshot is not reset, so the true read above came from the wire.
        assertFalse(new RoomSnapshot().isReset());
    }
}
