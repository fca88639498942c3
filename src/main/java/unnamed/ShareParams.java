package unnamed;

/**
 * What is shared: an image (ShareImageParams), a webpage (ShareWebpage) or a mini program
 * (ShareMiniProgramParams). A Sharable tells them apart by their class.
 */
public interface ShareParams {
}
