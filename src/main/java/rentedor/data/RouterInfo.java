/*
 * Read-only holder of a nullable url plus a status and a current time. The constructor sets both
 * numbers to -1 and leaves url null, and the class offers no setters.
 */
package rentedor.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class RouterInfo extends BaseData {
	@Nullable
	private String url;
	private final int status;
	private final long currentTime;

	public RouterInfo() {
		this.status = -1;
		this.currentTime = -1L;
	}

	public final long getCurrentTime() {
		return this.currentTime;
	}

	public final int getStatus() {
		return this.status;
	}

	@Nullable
	public final String getUrl() {
		return this.url;
	}
}
