package com.vallenix.engine.client;

/**
 * MeasureConfig is the immutable set of values used to create a native network measurer: room,
 * network type, versions, scheduler address, product, and a role code derived from the user type.
 * LiveClient hands the whole object to native creation, and the getters expose each field.
 */
public class MeasureConfig {
    /**
     * This initial value is always overwritten in the constructor.
     */
    private int userRole = 1002;
    // 房间号
    private int roomId = 0;
    // 网络状态
    private int net;
    // 版本号
    private String appVersion;
    // engine版本号
    private String engineVersion;
    // 调度服务地址
    private String scheduleServer;
    // 产品线信息
    private int productId;

    public MeasureConfig(String appVersion,
                         String engineVersion,
                         String scheduleServer,
                         int roomId,
                         int networkType,
                         int userType,
                         int productId) {
        // Maps the user type to a role code. Types 1 and 4 give 1001, type 2 gives 1002, and
        // anything else gives 1000. For example, userType 3 yields 1000 and userType 4 yields
        // 1001.
        switch (userType) {
            case 1:
            case 4: {
                userRole = 1001;
                break;
            }
            case 2: {
                userRole = 1002;
                break;
            }
            default: {
                userRole = 1000;
                break;
            }
        }
        this.roomId = roomId;
        // The network type is stored as the net field.
        this.net = networkType;
        this.appVersion = appVersion;
        this.engineVersion = engineVersion;
        this.scheduleServer = scheduleServer;
        this.productId = productId;
    }

    public String getAppVersion() {
        return appVersion;
    }
    public String getEngineVersion() {
        return engineVersion;
    }
    public int getNet() {
        return net;
    }
    public int getProductId() {
        return productId;
    }
    public int getRoomId() {
        return roomId;
    }
    public String getScheduleServer() {
        return scheduleServer;
    }
    public int getUserRole() {
        return userRole;
    }
}
