/*
 * Singleton DeliveryMode subtype that passes null to the DeliveryMode constructor.
 */
package unnamed;

import com.airbnb.mvrx.DeliveryMode;

public final class SingleDeliveryMode extends DeliveryMode {
    public static final SingleDeliveryMode INSTANCE = new SingleDeliveryMode();

    public SingleDeliveryMode() {
        super(null);
    }
}
