package com.tencent.mobileqq.openpay.data.base;

/**
 * Stand-in for the QQ wallet open SDK's BaseResponse (no registry serves that SDK): the wallet's
 * answer handed to IOpenApiListener.onOpenResponse.
 */
public class BaseResponse {
}
