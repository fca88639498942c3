/*
 * An Episode with feature flags for oral lessons and a web-app data string; changeAvatarUrl
 * resizes the teacher and student avatar links, skipping whichever is null.
 */
package com.vallenix.zebra.live.common.data.course;

import com.vallenix.zebra.live.common.data.Teacher;

import org.jetbrains.annotations.Nullable;

public class OralEpisode extends Episode{
    public boolean presentationV2On;

    public boolean webAppV3On;

    @Nullable
    public String specialWebAppDataString;

    public final void changeAvatarUrl() {
        Teacher teacher = this.teacher;
        if (teacher != null) {
            teacher.changeSizeInAvatarUrl();
        }
        Student student = this.student;
        if (student != null) {
            student.changeSizeInAvatarUrl();
        }

    }
}
