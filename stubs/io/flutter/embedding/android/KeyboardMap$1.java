// Stand-in for the Flutter embedding's KeyboardMap key table (io.flutter.embedding.android.KeyboardMap$1),
// which no registry serves: a map from key codes to key codes.
package io.flutter.embedding.android;

import java.util.HashMap;

public class KeyboardMap$1 extends HashMap<Long, Long> {
}
