/*
 * Plain View used as a divider. Each constructor sets its background to the bg_008 resource, so
 * instances built in code and from XML look the same.
 */
package com.vallenix.android.zebraenglish.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ResourceIds2;

public class Divider extends View {
  public Divider(Context context) {
    super(context);
    setBackgroundResource(ResourceIds2.bg_008);
  }

  public Divider(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundResource(ResourceIds2.bg_008);
  }

  public Divider(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setBackgroundResource(ResourceIds2.bg_008);
  }
}
