package unnamed;

/**
 * The environment key ("dev", "test", "pre", "online", "custom") a URL group currently resolves;
 * null resolves to the group's default.
 */
public class ServerSelection {
    public String currentKey;
}
