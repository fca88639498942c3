/*
 * Frames a user data record on a stream as its type code, written by Utf8Coding, followed by the
 * record's own payload, and reads the two back in that order.
 */
package com.vallenix.zebra.live.engine.common.userdata.base;

import com.vallenix.zebra.live.engine.lecture.util.Utf8Coding;
import com.vallenix.zebra.live.frog.FrogLoggerFactory;
import com.vallenix.zebra.live.frog.IFrogLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UserDataWrapper {

    public static IFrogLogger logger = FrogLoggerFactory.createInstance("UserData");

    /**
     * 先读取类型码，再按类型解析 UserData
     */
    public static IUserData parse(InputStream ins) throws IOException {
        int type = Utf8Coding.parseUtf8EncodedTypeCode(ins);

        IUserData userData = UserDataFactory.newUserData(type);
        // An unregistered code returns null before the payload is touched, which leaves those
        // bytes in the stream.
        return userData != null ? userData.parse(ins) : userData;
    }

    public static int serialize(OutputStream outs, IUserData userData) throws IOException {
        int size = 0;
        // The total adds the code's bytes to the payload's, so 2 plus 10 returns 12.
        size += Utf8Coding.writeUtf8EncodedTypeCode(outs, userData.getType());
        size += userData.serialize(outs);

        return size;
    }

}
