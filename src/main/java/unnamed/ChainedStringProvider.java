/*
 * Singleton StringProvider2 that forwards provide to a replaceable delegate and returns "0" while
 * none is set. The Holder class creates the instance when it is first read.
 */
package unnamed;

import android.content.Context;

public class ChainedStringProvider implements StringProvider2 {
    public StringProvider2 delegate = null;

    private ChainedStringProvider() {
    }

    @Override
    public String provide(Context context) {
        String networkSpeed;
        // The field is read once into a local, so the null check and the call use the same
        // reference even if delegate is reassigned at the same time.
        StringProvider2 delegate = this.delegate;
        if (delegate == null) {
            networkSpeed = "0";
        } else {
            networkSpeed = delegate.provide(context);
        }
        return networkSpeed;
    }

    public static class Holder {
        public static final ChainedStringProvider instance = new ChainedStringProvider();
    }
}
