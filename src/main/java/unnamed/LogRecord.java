package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * One APM log entry: the event url it is reported under, its action name ("end" closes a group),
 * its label, the measured attributes and the common tags.
 */
public final class LogRecord implements Item {
    @NotNull
    public final String url;
    @NotNull
    public final String name;
    @NotNull
    public final String label;
    @NotNull
    public final Map<String, String> attributes;
    @NotNull
    public final Map<String, String> tags;

    public LogRecord(@NotNull String url, @NotNull String name, @NotNull String label,
                     @NotNull Map<String, String> attributes, @NotNull Map<String, String> tags) {
        this.url = url;
        this.name = name;
        this.label = label;
        this.attributes = attributes;
        this.tags = tags;
    }

    @Override
    @NotNull
    public String toString() {
        return "LogRecord(url=" + url + ", name=" + name + ", label=" + label + ", attributes=" + attributes + ", tags=" + tags + ')';
    }
}
