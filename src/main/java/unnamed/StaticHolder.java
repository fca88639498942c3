package unnamed;

/**
 * Type of UrlParser's static holder field; its callers use no members.
 */
public class StaticHolder {
}
