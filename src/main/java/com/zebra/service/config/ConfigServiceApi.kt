package com.zebra.service.config

import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

/**
 * Process-wide holder of the config service: every call goes to the ConfigService the program
 * registers with the router (ConfigServiceImpl), looked up once when this object is first used.
 */
object ConfigServiceApi : ConfigService by (RouterUtils.getService(ConfigService::class.java)
    ?: ServiceLoaderHelper.load(ConfigService::class.java))
