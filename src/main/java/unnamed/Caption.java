/*
 * Holds one subtitle cue's text and its start and end times, and formats them into a debug string.
 */
package unnamed;

public class Caption {
    /**
     * Starts as an empty string, so toString prints an empty text rather than null until text is
     * set.
     */
    public String text = "";
    public SubtitleTime start;
    public SubtitleTime end;

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("Caption{");
        sb.append(this.start);
        sb.append("..");
        sb.append(this.end);
        sb.append(", ");
        sb.append((String) null);
        sb.append(", ");
        sb.append((Object) null);
        sb.append(": ");

        return sb.append(this.text).append('}').toString();
    }
}
