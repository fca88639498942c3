/*
 * Extends BaseData with a public callback string shared by the request beans.
 */
package com.vallenix.android.zebraenglish.web.jsinterface.bean;

import com.zensazo.android.common.data.BaseData;

public class BaseBean extends BaseData {
    public String callback;
}
