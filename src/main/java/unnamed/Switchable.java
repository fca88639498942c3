package unnamed;

public interface Switchable {
    boolean isEnabled();

    int getCount();
}
