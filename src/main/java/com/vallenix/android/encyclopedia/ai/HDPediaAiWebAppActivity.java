/*
 * Gives a subclass of PediaAiWebAppActivity the route path shown and wraps two lifecycle calls:
 * ActivityLifecycleUtils.preCreate runs before the parent's onCreate, and postResume runs after
 * the parent's onResume finishes.
 */
package com.vallenix.android.encyclopedia.ai;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ActivityLifecycleUtils;

@StabilityInferred(parameters = 0)
@Route(path = "/encyclopedia/HDPediaAiWebAppActivity")
public final class HDPediaAiWebAppActivity extends PediaAiWebAppActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityLifecycleUtils.preCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityLifecycleUtils.postResume(this);
    }
}
