package com.tencent.mobileqq.openpay.api;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

/**
 * Stand-in for the QQ wallet open SDK's IOpenApiListener (no registry serves that SDK): the
 * listener the wallet's answer to a payment is given to.
 */
public interface IOpenApiListener {
    void onOpenResponse(BaseResponse baseResponse);
}
