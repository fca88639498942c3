/*
 * A Flutter engine configurator that does nothing when the engine is configured. When the engine
 * is cleaned up, it logs and releases the Cocos container instance fetched under the name
 * "encyclopedia".
 */
package com.vallenix.android.bizencyclopedia.handbook.util

import com.vallenix.android.cocos.container.api.CocosContainerServiceApi
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import io.flutter.embedding.android.FlutterEngineConfigurator
import io.flutter.embedding.engine.FlutterEngine
import unnamed.Logger

class FlutterEngineReleaseConfigurator : FlutterEngineConfigurator {

    /**
     * No setup is needed when the engine attaches; only clean-up does any work.
     */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) = Unit

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {

        Logger.create(BizTag.Encyclopedia, ContainerTag.NativeContainer)
            .i("[encyclopediaWebViewRelease]:on cleanUpFlutterEngine, release webview")

        // Releasing here ties that container's lifetime to the Flutter engine's clean-up.
        CocosContainerServiceApi.INSTANCE.getInstance("encyclopedia").release()

    }
}
