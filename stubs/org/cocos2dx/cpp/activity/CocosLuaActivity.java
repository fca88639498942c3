package org.cocos2dx.cpp.activity;

import android.app.Activity;

/**
 * Stand-in for the Cocos container's CocosLuaActivity, the Lua game page (route /cocosApi/CocosLuaActivity). The real activity runs the Cocos2d-x engine
 * (org.cocos2dx.lib.Cocos2dxActivity and its native library), which no registry serves and which is
 * not rebuilt here: this plain activity shows an empty window.
 */
public class CocosLuaActivity extends Activity {
}
