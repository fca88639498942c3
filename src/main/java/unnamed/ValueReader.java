package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one value of an animation file at the reader's position, scaling sizes by the given factor.
 * SpeedFormatter, TextLayerParser and ColorStopsReader implement it; DebugConfig.parseKeyframes
 * passes it on.
 */
public interface ValueReader {
    Object read(JsonReader jsonReader, float scale) throws IOException;
}
