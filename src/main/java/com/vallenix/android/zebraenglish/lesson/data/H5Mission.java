/*
 * Extends Mission with a web page link and its description, held in public fields that the getters
 * return.
 */
package com.vallenix.android.zebraenglish.lesson.data;

public class H5Mission extends Mission {

    public String getH5Url() {
        return h5Url;
    }

    public String getH5Desc() {
        return h5Desc;
    }

    public String h5Url;
    public String h5Desc;
}
