package unnamed;

/**
 * The type of the Cocos manager helper (ZebraCocosService.getCocosManagerHelper); its implementor here is CocosManagerHelperImpl. Written from its callers: they only hand it on and read no member, so it
 * declares none.
 */
public interface CocosManagerHelper {
}
