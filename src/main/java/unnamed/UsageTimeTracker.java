/*
 * Measures use time between a started callback and the following stopped callback, and logs the
 * span as a Frog "usetime" event.
 */
package unnamed;

import com.bramenia.android.frog.Frog;
import com.bramenia.android.frog.model.FrogData;

public final class UsageTimeTracker implements BooleanResultCallback {
	public final int frogType;
	public final String pageName;
	public long startTime;

	public UsageTimeTracker(int frogType, String pageName) {
		this.frogType = frogType;
		this.pageName = pageName;
		// A value of -1 marks that no timing is in progress.
		this.startTime = -1L;
	}

	@Override
	public void onResult(boolean started) {
		String str;
		if (started) {
			this.startTime = System.currentTimeMillis();
		} else if (this.startTime > 0) {
			long duration = System.currentTimeMillis() - this.startTime;
			this.startTime = -1L;
			// A null page name is logged as the empty string, with a count of 1 and no extra
			// parameters.
			FrogData frogData = new FrogData(this.frogType, ((str = this.pageName) == null ? "" : str), "/usetime/application/duration", 1L, kotlin.collections.MapsKt.emptyMap());
			frogData.setEventAction("usetime");
			frogData.setDuration(duration);
			Frog.log(frogData);
		}
	}
}
