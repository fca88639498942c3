/*
 * Checks mic messages through their serialize and parse. A mic application keeps its applicant
 * entry and mic type, and a mic removal result with no target reads back without one. A cancel
 * result of zero is checked with the generated protobuf class to show the field is still written.
 */
package com.vallenix.zebra.live.engine.conan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** A mic application and a mic removal result carry their user entries through the wire. */
public class MicProtoTest {

    @Test
    public void applyMicRoundTripsWithApplicant() throws Exception {
        ApplyMic apply = new ApplyMic();
        apply.opUserEntry = new UserEntry(31, "学生");
        apply.micType = 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The byte count that serialize returns must match what is now in the stream.
        assertEquals(apply.serialize(out), out.size());

        ApplyMic read = (ApplyMic) new ApplyMic().parse(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(31, read.opUserEntry.userId);
        assertEquals("学生", read.opUserEntry.nickname);
        assertEquals(2, read.micType);
    }

    @Test
    public void removeMicResultWithoutTargetStaysWithout() throws Exception {
        RemoveMicResult result = new RemoveMicResult();
        // A negative result must survive the round trip as well.
        result.result = -1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        result.serialize(out);

        RemoveMicResult read = (RemoveMicResult) new RemoveMicResult().parse(new ByteArrayInputStream(out.toByteArray()));
        assertNull(read.targetUserEntry);
        assertEquals(-1, read.result);
    }

    @Test
    public void cancelMicResultKeepsZeroResult() throws Exception {
        CancelMicResult result = new CancelMicResult();
        result.result = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        result.serialize(out);

        // hasResult is true only when the field is present in the bytes, so this shows a zero
        // result is written out and not dropped as a default.
        assertEquals(true, com.vallenix.live.proto.userdata.conan.UserDatasProto.CancelMicResultProto
                .parseFrom(out.toByteArray()).hasResult());
    }
}
