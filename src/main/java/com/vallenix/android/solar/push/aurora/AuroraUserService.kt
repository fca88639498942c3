/*
 * Empty subclass of the SDK service, enabled or disabled by AuroraPushTarget.
 */
package com.vallenix.android.solar.push.aurora

import com.engagelab.privates.common.component.MTCommonService

class AuroraUserService : MTCommonService()
