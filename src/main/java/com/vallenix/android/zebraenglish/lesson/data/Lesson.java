/*
 * Holds one lesson's id, type code, name, image, description, sold count, subject, web link, flags
 * and enrollment list in private fields read through getters. Only purchased and webUrl can be
 * changed after construction, through their setters.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class Lesson extends BaseData {
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_OTHER = 2;
    private int id;
    private int type;
    private String imageUrl;
    private String name;
    private boolean webApp;
    private String desc;
    private int soldCount;
    /**
     * Defaults to 1, and no setter in this class changes it.
     */
    private int subject = 1;
    private String webUrl = null;
    private boolean addressNeeded;
    private boolean purchased;

    private List<Enrollment> enrollmentList;

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getDesc() {
        return desc;
    }

    public int getSubject() {
        return subject;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getSoldCount() {
        return soldCount;
    }

    /**
     * True only for type 1; type 2, the default 0 and any other code all give false.
     */
    public boolean isTypeSystem() {
        return type == TYPE_SYSTEM;
    }

    public int getType() {
        return type;
    }

    public List<Enrollment> getEnrollmentList() {
        return enrollmentList;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getId() {
        return id;
    }

    public boolean isWebApp() {
        return webApp;
    }

    public boolean isAddressNeeded() {
        return addressNeeded;
    }

}
