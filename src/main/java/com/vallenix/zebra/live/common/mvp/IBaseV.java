package com.vallenix.zebra.live.common.mvp;

/**
 * Base of every module view contract; a presenter holds its view through this type.
 */
public interface IBaseV {
}
