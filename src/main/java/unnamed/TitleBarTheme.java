package unnamed;

/**
 * The title bar part of the UI theme: its background, its back icon, and whether the icon is tinted.
 */
public interface TitleBarTheme {
    int getBackgroundRes();

    int getIconRes();

    boolean isIconTinted();
}
