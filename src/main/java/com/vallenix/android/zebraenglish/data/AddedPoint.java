/*
 * Carries a point award for a user, with the salt and sign strings stored as given and a source
 * subject code. The fields are public, and only point has a getter.
 */
package com.vallenix.android.zebraenglish.data;

import com.zensazo.android.common.data.BaseData;

public class AddedPoint extends BaseData {
    public int comeFromSubject;
    public int point;
    public int recordSubtype;
    public String salt;
    public String sign;
    public int userId;

    public AddedPoint(int userId, int point, String salt, String sign, int comeFromSubject) {
        this.recordSubtype = 0;
        this.userId = userId;
        this.point = point;
        this.salt = salt;
        this.sign = sign;
        this.comeFromSubject = comeFromSubject;
    }

    public int getPoint() {
        return this.point;
    }

    public AddedPoint(int userId, int point, String salt, String sign, int comeFromSubject, int recordSubtype) {
        // This zero is overwritten a few lines later, so recordSubtype ends up as the argument;
        // the five-argument constructor leaves it at 0.
        this.recordSubtype = 0;
        this.userId = userId;
        this.point = point;
        this.salt = salt;
        this.sign = sign;
        this.comeFromSubject = comeFromSubject;
        this.recordSubtype = recordSubtype;
    }
}
