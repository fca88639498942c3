package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Type whose name is reported as "WebApp".
 */
public final class WebAppType extends NetworkUtils2 {

    public static final WebAppType INSTANCE = new WebAppType();

    public WebAppType() {
        super(null);
    }

    @NotNull
    @Override
    public String getTypeName() {
        return "WebApp";
    }
}
