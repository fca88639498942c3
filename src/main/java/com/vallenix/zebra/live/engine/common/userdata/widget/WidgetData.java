package com.vallenix.zebra.live.engine.common.userdata.widget;

import com.vallenix.zebra.live.common.data.BaseData;

/**
 * the abstract class of the WidgetData.
 */
public abstract class WidgetData extends BaseData {

}
