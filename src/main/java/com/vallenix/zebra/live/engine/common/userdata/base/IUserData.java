package com.vallenix.zebra.live.engine.common.userdata.base;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A custom payload that carries its own type code and can read itself from, and write itself to, a
 * raw stream.
 */
public interface IUserData {

    /**
     * 获取自定义 UserData 类型
     *
     * @return int
     */
    int getType();

    /**
     * 解析 UserData
     *
     * @param ins 输入流
     * @return IUserData
     * @throws IOException IOException
     */
    IUserData parse(InputStream ins) throws IOException;

    /**
     * 序列化 UserData
     *
     * @param ous 输出流
     * @return 写入的字节数
     * @throws IOException IOException
     */
    int serialize(OutputStream ous) throws IOException;

}
