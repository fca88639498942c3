/*
 * Connection details for a room: TCP host and port, user id and type, class id and signature.
 */
package com.vallenix.zebra.live.common.data.course;

import com.vallenix.zebra.live.common.data.BaseData;

public class RoomKey extends BaseData {
    public String tcpHost;
    public int tcpPort;
    public int userId;
    public int userType;
    public int classId;
    public String signature;
}
