// Stand-in for the Flutter embedding's FlutterEngine (flutter_embedding_release, not served by any
// registry). Its callers here only pass it to a FlutterEngineConfigurator, so it declares no members.
package io.flutter.embedding.engine;

public class FlutterEngine {
}
