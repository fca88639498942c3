package com.zebra.android.customer.service.ai.unread;

import com.zensazo.android.common.data.BaseData;

/**
 * The AI customer service's session entry info, as the server's session-entry-info call returns it
 * (AICustomerUnreadApi.Service.getSessionEntryInfo). Its callers read none of its fields.
 */
public final class AIServiceEntryInfoDto extends BaseData {
}
