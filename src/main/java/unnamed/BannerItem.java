package unnamed;

/**
 * An entry of a banner: its id, its image URL and its native and web link targets.
 */
public interface BannerItem {

    int getId();

    String getUrl();

    String nativeUrl();

    String webUrl();
}
