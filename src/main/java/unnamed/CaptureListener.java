/*
 * Contract for reporting a capture: onCapture receives its position, size, rotation and
 * CaptureBean, while Callback supplies the hosting activity.
 */
package unnamed;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.CaptureBean;

public interface CaptureListener {
	interface Callback {
		/** The page host the capture belongs to. */
		GeneralShareWebAppActivity getActivity();
	}

	void onCapture(int position, int width, int height, int rotation, CaptureBean captureBean);
}
