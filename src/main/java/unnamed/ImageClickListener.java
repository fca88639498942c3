package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.image.activity.ImageActivity;

import java.util.Objects;

public class ImageClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public ImageClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only checks the activity reference; no further action is taken.
        Objects.requireNonNull(this.activity);
    }
}
