/*
 * Turns an integer user-type code into the text sent as the userType query parameter on every
 * request.
 */
package com.vallenix.engine.common.util;

public class DataUtils {
    public static final String getUserType(int userType) {
        switch (userType) {
            case 1: {
                return "teacher";
            }
            case 2: {
                return "student";
            }
            case 3: {
                return "admin";
            }
            // Codes 1 and 4 both give "teacher".
            case 4: {
                return "teacher";
            }
            case 5: {
                return "ldap";
            }
            case 6: {
                return "mentor";
            }
            case 7: {
                return "teacher_tool";
            }
            // Every other value, including 0 and negative codes, gives "unknown".
            default: {
                return "unknown";
            }
        }
    }

}
