package com.tencent.mobileqq.openpay.data.base;

/**
 * Stand-in for the QQ wallet open SDK's BaseResponse (no registry serves that SDK): the wallet's
 * answer handed to IOpenApiListener.onOpenResponse, with its return code (0 is success).
 */
public class BaseResponse {
    public int retCode = -1;
    public String retMsg;

    public boolean isSuccess() {
        return retCode == 0;
    }
}
