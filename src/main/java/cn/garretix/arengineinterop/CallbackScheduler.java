/*
 * Method-less base type that both scheduler classes extend and that callback-taking methods
 * accept.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;

@TypeId("CBF4959FC")
public class CallbackScheduler extends RefBase {

    public CallbackScheduler(long cdata, RefBase base) {
        super(cdata, base);
    }
}
