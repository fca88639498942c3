/*
 * A restore outcome holding one int type code, set in the constructor and read through getType.
 */
package com.zebra.android.zebraBilling.api.model;

import com.zensazo.android.common.data.BaseData;

public final class RestoreResult extends BaseData {
  private final int type;

  public final int getType() {
    return this.type;
  }

  public RestoreResult(int type) {
    this.type = type;
  }
}
