package unnamed;

/**
 * The Cocos container's runtime information, handed out by CocosContainerService.getRuntimeInfoHelper.
 * Written from its callers: they only hand it on and use no member of it yet, so it declares none.
 */
public interface RuntimeInfoHelper {
}
