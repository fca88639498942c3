package unnamed;

/**
 * Handed out by the home-support service (HomeSupportServiceApi); no caller uses a member yet.
 */
public interface IClipBoardHelper {
}
