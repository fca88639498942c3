package unnamed;

import android.view.View;

public interface ViewCallback {
    /**
     * A single abstract method, so a lambda can implement this interface.
     */
    public void invoke(View view);
}
