/*
 * Declares a view type that adds no members to the base view interface.
 */
package com.vallenix.zebra.live.module.sale.servermsgdispatch;

import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface IServerMsgDispatchV extends IBaseV {

}
