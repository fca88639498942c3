/*
 * Holds a chapter path, an index and a JSON string in public fields.
 */
package org.cocos2dx.cpp.data;

import com.zensazo.android.common.data.BaseData;

public class MonthTestWritingData extends BaseData {
  public String _chapterPath;

  public int _index;

  public String _jsonData;
}
