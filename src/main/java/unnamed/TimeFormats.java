/*
 * One shared 24-hour hours:minutes:seconds date format.
 */
package unnamed;

import java.text.SimpleDateFormat;

import org.jetbrains.annotations.NotNull;

public final class TimeFormats {

	@NotNull
	public static final SimpleDateFormat TIME_FORMAT =
			new SimpleDateFormat("HH:mm:ss");

}
