package unnamed;

import android.view.View;

/**
 * A screen that finds its views by id through a view cache (com.cytavel.kace.ViewCache).
 */
public interface ViewFinderHost {
    <T extends View> T findView(ViewFinderHost host, int id);
}
