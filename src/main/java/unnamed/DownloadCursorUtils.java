/*
 * Static helpers that derive cursor position checks and relative moves for a DownloadCursor from
 * its getPosition, getCount and moveToPosition.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadCursor;

public final class DownloadCursorUtils {
  public static boolean isFirst(DownloadCursor cursor) {
    // The count check makes an empty cursor never count as being on its first row, even when the
    // position is 0.
    return cursor.getPosition() == 0 && cursor.getCount() != 0;
  }

  public static boolean isLast(DownloadCursor cursor) {
    int count = cursor.getCount();
    // With count 5, only position 4 counts as last; with count 0, the check on count forces false.
    return cursor.getPosition() == count - 1 && count != 0;
  }

  public static boolean isBeforeFirst(DownloadCursor cursor) {
    // An empty cursor counts as both before-first and after-last, whatever its position.
    if (cursor.getCount() == 0) {
      return true;
    }
    return cursor.getPosition() == -1;
  }

  public static boolean isAfterLast(DownloadCursor cursor) {
    if (cursor.getCount() == 0) {
      return true;
    }
    // After-last means one past the final row, so with count 3 that is position 3.
    return cursor.getPosition() == cursor.getCount();
  }

  public static boolean moveToFirst(DownloadCursor cursor) {
    return cursor.moveToPosition(0);
  }

  public static boolean moveToLast(DownloadCursor cursor) {
    // On an empty cursor this asks for position -1; the result is whatever moveToPosition returns
    // for that.
    return cursor.moveToPosition(cursor.getCount() - 1);
  }

  public static boolean moveToNext(DownloadCursor cursor) {
    // Both relative moves step one position from the current one and leave bounds handling to
    // moveToPosition.
    return cursor.moveToPosition(cursor.getPosition() + 1);
  }

  public static boolean moveToPrevious(DownloadCursor cursor) {
    return cursor.moveToPosition(cursor.getPosition() - 1);
  }

}
