package com.zebra.service.account

import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

/**
 * Process-wide holder of the account service: every call goes to the AccountService the program
 * registers with the router (AccountServiceImpl), looked up once when this object is first used.
 */
object AccountServiceApi : AccountService by (RouterUtils.getService(AccountService::class.java)
    ?: ServiceLoaderHelper.load(AccountService::class.java))
