package unnamed;

/**
 * The Cocos container's event reporter, handed out by CocosContainerService.getCarpHelper.
 * Its callers only hand it on and use no member of it, so it declares none.
 */
public interface CarpHelper {
}
