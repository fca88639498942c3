/*
 * Integer constants for the app type, the user type, error codes and trace levels.
 */
package com.vallenix.zebra.live.common.constant;

public class LiveConst {

    // app type
    public static final int APP_TYPE_ANDROID = 3;

    // user type
    public static final int USER_TYPE_STUDENT = 2;

    // zebra error code
    public static final int ERROR_CONNECTION_FAILED = 400;
    public static final int ERROR_TCP_AUTH_FAIL = 401;
    public static final int ERROR_UDP_AUTH_FAIL = 405;
    public static final int ERROR_CONFLICT = 409;
    public static final int ERROR_UNAUTHORIZED = 406;
    public static final int ERROR_SERVER_FAULT = 500;
    public static final int ERROR_REPLAY_STARVING = 600;

    /**
     * The trace levels work as bit masks: ALL sets the low 16 bits, so it covers 0x2000 and 0x44,
     * and ERROR_OUTPUT_INFO (0x44) holds the ERROR bit 0x04 plus 0x40.
     */
    public static final int TRACE_LEVEL_ALL = 0x0FFFF;
    public static final int TRACE_LEVEL_TERSE_INFO = 0x2000;
    public static final int TRACE_LEVEL_ERROR = 0x04;
    public static final int TRACE_LEVEL_ERROR_OUTPUT_INFO = 0x44;
}
