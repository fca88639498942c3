package unnamed;

public interface BitStore {
    boolean isActive();

    int readAt(long position);

    void writeAt(long position, int value);

    void setEnabled(int enabled);

    int getEnabled();

    void setActive(boolean active);

    /** The picture quality last chosen (Quality.value); -1 when none was chosen. */
    int getQuality();

    void saveQuality(int quality);
}
