package unnamed;

/**
 * The page that hosts a Cocos container: the container asks it to close its page once it is resumed.
 */
public interface ContainerHost {
    void webViewCloseWhenResumed();
}
