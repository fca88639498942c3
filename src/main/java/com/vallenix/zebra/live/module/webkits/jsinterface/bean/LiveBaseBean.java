/*
 * Request bean with no fields of its own, carrying only the inherited callback name.
 */
package com.vallenix.zebra.live.module.webkits.jsinterface.bean;

import com.vallenix.zebra.live.common.interfaces.UnProguard;
import com.vallenix.zebra.live.module.webkits.jsinterface.LiveWebViewInterface;

public class LiveBaseBean
extends LiveWebViewInterface.BaseJsCallbackParams
implements UnProguard {
}
