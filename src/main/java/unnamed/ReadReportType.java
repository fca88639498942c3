/*
 * Marker interface with no members, tying its type parameter to ReadReport subtypes.
 */
package unnamed;

import com.vallenix.android.zebraenglish.picbook.data.ReadReport;

public interface ReadReportType<T extends ReadReport> extends Base {
}
