/*
 * Empty implementation of the config view contract that adds no behaviour.
 */
package com.vallenix.zebra.live.module.config;

public final class ConfigModuleView implements ConfigContract.IView {

}
