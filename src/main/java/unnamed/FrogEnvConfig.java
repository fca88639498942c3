package unnamed;

/**
 * The clock the new Frog SDK is started with (NewFrogStartUp): the server-corrected time of Clock,
 * for the environment that config describes.
 */
public class FrogEnvConfig extends Clock {
    public final NewFrogConfig config;

    public FrogEnvConfig(NewFrogConfig config) {
        this.config = config;
    }
}
