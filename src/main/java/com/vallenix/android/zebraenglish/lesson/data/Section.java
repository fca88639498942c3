/*
 * Holds a section's name, description, lessons and opened flag, with getters only. subject
 * defaults to 1.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class Section extends BaseData {

    /**
     * id has no getter, and no field has a setter. Values come only from deserialization or
     * defaults.
     */
    private int id;
    private String name;
    private String desc;
    private List<Lesson> lessons;
    private boolean opened;
    private int subject = 1;

    public String getDesc() {
        return desc;
    }

    public List<Lesson> getLessons() {
        return lessons;
    }

    public String getName() {
        return name;
    }

    public int getSubject() {
        return subject;
    }

    public boolean isOpened() {
        return opened;
    }
}
