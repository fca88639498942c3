/*
 * Maps the host product id to a user type string and reports whether this is the admin edition.
 */
package com.vallenix.zebra.live.common.helper;

import com.vallenix.zebra.live.common.LiveCommonModule;

public class AppUserTypeHelper {
    private static final int TEACHER = 312;
    private static final int ASSISTANT = 319;
    private static final int STUDENT = 513;
    private static final int ADMIN = 517;

    /**
     * Teacher and assistant product ids both yield "teacher", and any id not listed yields
     * "unknown".
     */
    public static String getUserType() {
        int productId = LiveCommonModule.supports().getProductId();
        switch (productId) {
            case TEACHER:
            case ASSISTANT:
                return "teacher";
            case STUDENT:
                return "student";
            case ADMIN:
                return "admin";
            default:
                return "unknown";
        }
    }

    /**
     * Returns true unconditionally.
     */
    public static boolean isAdminEdition(){
        return true;
    }
}
