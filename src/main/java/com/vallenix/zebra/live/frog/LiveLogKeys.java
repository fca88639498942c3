/*
 * Each key's value equals its constant name, e.g. engine is "engine".
 */
package com.vallenix.zebra.live.frog;

public interface LiveLogKeys {
    // 研发自定义的Log相关的key值
    String engine = "engine";
    String derived = "derived";
    String user = "user";
    String liveLifeCycle = "liveLifeCycle";
}
