/*
 * Lists three user kinds, which Gson reads and writes as "student", "parent" and "teacher".
 */
package com.vallenix.android.zebraenglish.web.commonweb;

import com.google.gson.annotations.SerializedName;

public enum UserType {

    @SerializedName("student")
    STUDENT,

    @SerializedName("parent")
    PARENT,

    @SerializedName("teacher")
    TEACHER
}
