/*
 * Maps a primitive type or its wrapper class to a boxed zero-like value. For example, int.class or
 * Integer.class gives 0, and boolean.class gives false.
 */
package com.heytap.mspsdk.util;

public class PrimitiveUtil {

    public static Object genPrimitiveValueByType(Class<?> type) {
        // For a primitive class, isAssignableFrom holds only for that exact class, so each test
        // matches one primitive and its wrapper.
        if ((Integer.class == type) || int.class.isAssignableFrom(type)) {
            return 0;
        } else if ((Character.class == type) || char.class.isAssignableFrom(type)) {
            // Yields the digit character '0', not the null character.
            return '0';
        } else if ((Float.class == type) || float.class.isAssignableFrom(type)) {
            return 0.0f;
        } else if ((Double.class == type) || double.class.isAssignableFrom(type)) {
            return 0.0;
        } else if ((Byte.class == type) || byte.class.isAssignableFrom(type)) {
            return (byte) 0;
        } else if ((Boolean.class == type) || boolean.class.isAssignableFrom(type)) {
            return false;
        } else if ((Long.class == type) || long.class.isAssignableFrom(type)) {
            return 0L;
        } else if ((Short.class == type) || short.class.isAssignableFrom(type)) {
            return (short) 0;
        }
        // Any other type, such as String, gets null.
        return null;
    }
}
