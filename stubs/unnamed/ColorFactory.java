// Stand-in for the subtitle converter library's SRT reader (no registry serves it): reads a .srt
// stream into a TimedTextObject. Called member only: parse(fileName, stream).
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import subtitleFile.TimedTextObject;

public class ColorFactory {

    /**
     * Reads SRT cues (number line, "hh:mm:ss,ms --> hh:mm:ss,ms" line, text lines, blank line).
     * Cues are keyed by start time in ms; a later cue with the same start moves 1 ms on. The file
     * name is not read.
     */
    public TimedTextObject parse(String fileName, InputStream stream) throws IOException {
        TimedTextObject result = new TimedTextObject();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        String line;
        Caption caption = null;
        StringBuilder text = new StringBuilder();
        while ((line = reader.readLine()) != null) {
            line = line.replace("\uFEFF", "").trim();
            if (line.contains("-->")) {
                caption = new Caption();
                String[] times = line.split("-->");
                caption.start = new SubtitleTime("hh:mm:ss,ms", times[0].trim());
                caption.end = new SubtitleTime("hh:mm:ss,ms", times[1].trim());
                text.setLength(0);
            } else if (line.isEmpty()) {
                add(result, caption, text);
                caption = null;
            } else if (caption != null) {
                if (text.length() > 0) {
                    text.append("\n");
                }
                text.append(line);
            }
        }
        add(result, caption, text);
        return result;
    }

    private static void add(TimedTextObject result, Caption caption, StringBuilder text) {
        if (caption == null) {
            return;
        }
        caption.text = text.toString();
        int key = caption.start.millis;
        while (result.captions.containsKey(key)) {
            key++;
        }
        result.captions.put(key, caption);
    }
}
