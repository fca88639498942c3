package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

/**
 * Stand-in for the QQ wallet open SDK's PayResponse (no registry serves that SDK): the wallet's
 * answer to a pay request.
 */
public class PayResponse extends BaseResponse {
}
