package unnamed;

/**
 * The type of the Cocos manager helper (ZebraCocosService.getCocosManagerHelper); its implementor
 * here is CocosManagerHelperImpl. Its callers only hand it on and read no member, so it declares
 * none.
 */
public interface CocosManagerHelper {
}
