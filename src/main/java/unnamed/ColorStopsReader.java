/*
 * Reads a gradient from a flat list of JSON numbers into ColorStops; the list may be wrapped in an
 * array or read straight from the current position. The first colorCount groups of four give each
 * stop's offset and its red, green and blue as fractions of 1. Any numbers after them are read as
 * (position, opacity) pairs, which set each color stop's alpha by interpolating at that stop's
 * offset. A colorCount of -1 is replaced by an inferred count, and the instance keeps that count
 * for later reads.
 */
package unnamed;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ColorStopsReader implements ValueReader {
    /**
     * With -1, the first read stores the inferred count here, so every later read on this instance
     * uses that count.
     */
    public int colorCount;

    public ColorStopsReader(int colorCount) {
        this.colorCount = colorCount;
    }

    @Override
    public Object read(JsonReader reader, float scale) throws IOException {
        List<Float> jsonStops = new ArrayList<>();
        boolean inArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (inArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            jsonStops.add((float) reader.nextDouble());
        }

        if (inArray) {
            reader.endArray();
        }

        if (colorCount == -1) {
            // E.g. 10 numbers give 10 / 4 = 2 colors, leaving 2 numbers, one opacity pair.
            colorCount = jsonStops.size() / 4;
        }

        float[] positions = new float[colorCount];
        int[] colors = new int[colorCount];
        int r = 0;
        int g = 0;
        for (int i = 0; i < colorCount * 4; i++) {
            int colorIndex = i / 4;
            double value = jsonStops.get(i);
            // Fractions are scaled and truncated, so 0.5 becomes 127; red and green wait in r and
            // g until blue completes the color with full alpha.
            switch (i % 4) {
                case 0:
                    // stop offset
                    positions[colorIndex] = (float) value;
                    break;
                case 1:
                    // red
                    r = (int) (value * 255);
                    break;
                case 2:
                    // green
                    g = (int) (value * 255);
                    break;
                case 3:
                    // blue
                    int b = (int) (value * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
            }
        }

        ColorStops colorStops = new ColorStops(positions, colors);

        // E.g. 3 colors and 16 numbers give (16 - 12) / 2 = 2 opacity stops; an odd leftover
        // number is ignored.
        int opacityStops = (jsonStops.size() - colorCount * 4) / 2;
        if (opacityStops > 0) {
            double[] opacityStopPositions = new double[opacityStops];
            double[] opacityStopOpacities = new double[opacityStops];

            int opacityStopIndex = 0;
            for (int i = colorCount * 4; i < colorCount * 4 + opacityStops * 2; i++) {
                if (i % 2 == 0) {
                    opacityStopPositions[opacityStopIndex] = jsonStops.get(i);
                } else {
                    opacityStopOpacities[opacityStopIndex] = jsonStops.get(i);
                    opacityStopIndex++;
                }
            }

            for (int i = 0; i < colorStops.colors.length; i++) {
                int color = colorStops.colors[i];
                double position = colorStops.positions[i];

                // Interpolate opacity at position.
                double opacity = opacityStopOpacities[opacityStops - 1];
                // The last opacity stays in force when the stop lies past every opacity position,
                // or when there is one opacity stop and this loop never runs.
                for (int j = 1; j < opacityStops; j++) {
                    double p0 = opacityStopPositions[j - 1];
                    double p1 = opacityStopPositions[j];

                    if (opacityStopPositions[j] >= position) {
                        // Interpolates between stops j-1 and j; a position before the first stop
                        // gives a fraction clamped to 0.
                        opacity = IntOffsetUtils.scaleWithOffset(opacityStopOpacities[j], opacityStopOpacities[j - 1], Math.max(0, Math.min(1, (position - p0) / (p1 - p0))), opacityStopOpacities[j - 1]);
                        break;
                    }
                }

                // Alpha truncates like the channels, so opacity 0.5 gives 127, while red, green
                // and blue are kept.
                int alpha = (int) (opacity * 255);
                color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
                colorStops.colors[i] = color;
            }
        }

        return colorStops;
    }
}
