/*
 * Mutable holder of a nullable session id and a boxed Long current time. currentTime starts at 0
 * and sessionId starts null, and either can later be set to null.
 */
package rentedor.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class EnterExam extends BaseData {
	@Nullable
	private String sessionId;
	@Nullable
	private Long currentTime = 0L;

	@Nullable
	public final Long getCurrentTime() {
		return this.currentTime;
	}

	@Nullable
	public final String getSessionId() {
		return this.sessionId;
	}

	public final void setCurrentTime(@Nullable Long currentTime) {
		this.currentTime = currentTime;
	}

	public final void setSessionId(@Nullable String sessionId) {
		this.sessionId = sessionId;
	}
}
