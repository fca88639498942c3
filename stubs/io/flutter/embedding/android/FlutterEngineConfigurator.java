// Stand-in for the Flutter embedding's FlutterEngineConfigurator (flutter_embedding_release, not
// served by any registry): a hook told when a Flutter engine is set up and cleaned up.
// Called members only.
package io.flutter.embedding.android;

import io.flutter.embedding.engine.FlutterEngine;

public interface FlutterEngineConfigurator {
    void configureFlutterEngine(FlutterEngine flutterEngine);

    void cleanUpFlutterEngine(FlutterEngine flutterEngine);
}
