package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.image.activity.ImageActivity;

/**
 * A tap on the shown image closes the image screen.
 */
public class ImageTouchClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public ImageTouchClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
