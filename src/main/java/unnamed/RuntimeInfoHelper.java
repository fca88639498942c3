package unnamed;

/**
 * The Cocos container's runtime information, handed out by CocosContainerService.getRuntimeInfoHelper.
 * Its callers only hand it on and use no member of it, so it declares none.
 */
public interface RuntimeInfoHelper {
}
