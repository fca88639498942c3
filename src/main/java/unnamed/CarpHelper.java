package unnamed;

/**
 * The Cocos container's event reporter, handed out by CocosContainerService.getCarpHelper.
 * Written from its callers: they only hand it on and use no member of it yet, so it declares none.
 */
public interface CarpHelper {
}
