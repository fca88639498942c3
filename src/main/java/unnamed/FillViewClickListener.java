package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.web.fragment.AudioRecordFragment;

/**
 * A tap on the record dialog's empty area (its fill view) closes the dialog; the fragment enables
 * it only while nothing is recorded.
 */
public class FillViewClickListener implements View.OnClickListener {
    public final AudioRecordFragment fragment;

    public FillViewClickListener(AudioRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismissAllowingStateLoss();
    }
}
