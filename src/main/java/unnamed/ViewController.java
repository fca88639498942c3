/*
 * Declares four members: visibility, release, the backing View and an index.
 */
package unnamed;

import android.view.View;

public interface ViewController {

    boolean isVisible();

    void release();

    View getView();

    int getIndex();
}
