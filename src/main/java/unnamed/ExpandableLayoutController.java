/*
 * Contract for toggling whether a layout expands and animates; both setters return the controller,
 * so calls can be chained.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface ExpandableLayoutController {
    
    ExpandableLayoutController setExpandable(boolean expand);
    
    ExpandableLayoutController setAnimated(boolean animated);
    
    @NonNull
    ViewGroup getLayout();
}
