package com.vallenix.zebra.live.helper;

/**
 * Live-room settings of the app that the engine side asks for.
 */
public final class LiveAppConfigHelper {

    /** The title the room shows for the mentor role. */
    private static final String MENTOR_ROLE_NAME = "辅导老师";

    private LiveAppConfigHelper() {
    }

    public static String getMentorRoleName() {
        return MENTOR_ROLE_NAME;
    }
}
