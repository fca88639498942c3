package org.cocos2dx.cpp.activity;

/**
 * The type of what a Lua game fragment can do, handed out by
 * ZebraCocosService.createCocosLuaFragmentAbility. Its callers only hand it on and read no member,
 * so it declares none.
 */
public interface ICocosLuaFragmentAbility {
}
