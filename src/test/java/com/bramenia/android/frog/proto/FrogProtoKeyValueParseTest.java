/*
 * Writes a KeyValue message by hand with CodedOutputStream and parses it with the generated
 * parser.
 */
package com.bramenia.android.frog.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** A KeyValue frog record is parsed from the wire; a field it does not know is skipped. */
public class FrogProtoKeyValueParseTest {

    @Test
    public void parsesKeyAndValueAndSkipsUnknownField() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBytes(1, ByteString.copyFromUtf8("page"));
        // Field 9 is an int32 that KeyValue does not know. It sits between key and value, so the
        // parser must skip its varint and still read field 2 after it.
        out.writeInt32(9, 42);
        out.writeBytes(2, ByteString.copyFromUtf8("home"));
        out.flush();

        FrogProto.KeyValue keyValue = FrogProto.KeyValue.parseFrom(bytes.toByteArray());

        assertTrue(keyValue.hasKey());
        assertEquals("page", keyValue.getKey());
        assertEquals("home", keyValue.getValue());
    }
}
