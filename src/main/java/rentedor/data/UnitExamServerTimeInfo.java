/*
 * Single-field holder of a boxed Long currentTime that starts at 0 but can be set to null, so
 * readers must handle both cases.
 */
package rentedor.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class UnitExamServerTimeInfo extends BaseData {
	@Nullable
	private Long currentTime = 0L;

	@Nullable
	public final Long getCurrentTime() {
		return this.currentTime;
	}

	public final void setCurrentTime(@Nullable Long currentTime) {
		this.currentTime = currentTime;
	}
}
