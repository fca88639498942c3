/*
 * Describes an audio item by its identifier and its duration.
 */
package unnamed;

public interface AudioInfo {
    String getAudioId();

    long getDuration();
}
