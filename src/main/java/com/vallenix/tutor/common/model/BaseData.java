/*
 * writeJson delegates to GsonUtils.toJson3 with this instance, and toString keeps Object's
 * identity-based default.
 */
package com.vallenix.tutor.common.model;

import com.zensazo.android.common.json.IJsonable;

import unnamed.GsonUtils;

public class BaseData implements IData, IJsonable {

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public String writeJson() {
        return GsonUtils.toJson3(this);
    }
}
