/*
 * Builds a display name from the localized student label followed by at most the last four
 * characters of the id, so 123456 yields the label plus 3456.
 */
package com.vallenix.zebra.live.util;

import com.vallenix.zebra.live.base.R;

import unnamed.StringResources11;

public class StudentUtil {
    public static String getNameFromId(int id) {
        String idText = String.valueOf(id);
        return idText.isEmpty() ? "" : (idText.length() <= 4 ? StringResources11.getString(R.string.conanlive_student) + idText :
                StringResources11.getString(R.string.conanlive_student) + idText.substring(idText.length() - 4));
    }
}
