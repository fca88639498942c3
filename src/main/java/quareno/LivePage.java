/*
 * Immutable value pairing an int page with an optional name. The no-argument constructor produces
 * page 0 and a null name by passing mask 3 through the defaults constructor.
 */
package quareno;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LivePage extends BaseData {

	@NotNull
	public static final LivePageCompanion Companion = new LivePageCompanion((DefaultConstructorMarker)null);
	/**
	 * Named int constants 1 and 2; nothing in this class checks page against them.
	 */
	public static final int COVER = 1;
	public static final int REPORT = 2;
	private final int page;
	@Nullable
	private final String name;
	public final int getPage() {
		return this.page;
	}

	@Nullable
	public final String getName() {
		return this.name;
	}

	public LivePage(int page, @Nullable String name) {
		this.page = page;
		this.name = name;
	}

	public LivePage() {
		// Mask 3 sets both bit 1 and bit 2, so page becomes 0 and name becomes null.
		this(0, (String)null, 3, (DefaultConstructorMarker)null);
	}

	// Bits in defaultsMask select which arguments fall back to their defaults.
	public LivePage(int page, String name, int defaultsMask, DefaultConstructorMarker marker) {
		// For example, mask 2 with page 5 gives page 5 and a null name, while mask 0 keeps both
		// arguments.
		this((defaultsMask & 1) != 0 ? 0 : page, (defaultsMask & 2) != 0 ? null : name);
	}

	public static final  class LivePageCompanion {
		public LivePageCompanion(DefaultConstructorMarker marker) {
		}
	}
}
