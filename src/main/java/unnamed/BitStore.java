package unnamed;

public interface BitStore {
    boolean isActive();

    int readAt(long position);

    void writeAt(long position, int value);

    void setEnabled(int enabled);

    int getEnabled();

    void setActive(boolean active);
}
