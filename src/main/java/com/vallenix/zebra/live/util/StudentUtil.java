package com.vallenix.zebra.live.util;

import com.vallenix.zebra.live.base.R;

import unnamed.StringResources11;

public class StudentUtil {
    /**
     * Keeps the last four characters of the id's decimal form: 123456 gives the label followed by
     * "3456". For negative ids the minus sign counts toward the length.
     */
    public static String getNameFromId(int id) {
        String str = String.valueOf(id);
        return str.isEmpty() ? "" : (str.length() <= 4 ? StringResources11.getString(R.string.conanlive_student) + str :
                StringResources11.getString(R.string.conanlive_student) + str.substring(str.length() - 4));
    }
}
