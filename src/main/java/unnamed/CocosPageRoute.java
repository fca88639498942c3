package unnamed;

/**
 * The type of the Cocos page router (ZebraCocosService.getCocosPageRoute); its implementor here is
 * InvalidCallReporter. Its callers only hand it on and read no member, so it declares none.
 */
public interface CocosPageRoute {
}
