package unnamed;

/**
 * The kind of a URL group; the recognize api's group is of the default kind.
 */
public enum UrlGroupType {
    DEFAULT
}
