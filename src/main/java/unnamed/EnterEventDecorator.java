package unnamed;

import com.zensazo.android.common.frog.data.ActivityEnterEvent;

/** An activity that adds its own fields to its enter event. */
public interface EnterEventDecorator {
    void decorate(ActivityEnterEvent event);
}
