package com.vallenix.zebra.live.conan;

import static org.junit.Assert.assertEquals;

import com.vallenix.zebra.live.conan.large.ConanLargeRoom;
import com.vallenix.zebra.live.engine.conan.KeynoteInfo;

import org.junit.Test;

/** Page turning in a room whose keynote has no pages stays on page 0. */
public class BaseRoomTest {

    @Test
    public void nextPageOfKeynoteWithoutPagesIsZero() {
        ConanLargeRoom room = new ConanLargeRoom();
        room.updateKeynoteInfo(new KeynoteInfo());

        assertEquals(0, room.getNextPageId());
    }
}
