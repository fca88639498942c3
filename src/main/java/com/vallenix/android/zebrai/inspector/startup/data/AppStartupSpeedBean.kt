/*
 * Holds twenty Long values in an immutable data class extending BaseData. Nothing here computes or
 * checks the cost fields against the start and end fields, so callers must fill them consistently.
 */
package com.vallenix.android.zebrai.inspector.startup.data

import com.zensazo.android.common.data.BaseData

/**
 * Changing constructor order shifts the generated componentN and copy parameters, so check
 * destructuring callers first.
 */
@Suppress("unused")
data class AppStartupSpeedBean(
      val logApplicationAttachBaseContextStart: Long,
      val logApplicationAttachBaseContextEnd: Long,
      val logApplicationOnCreateStart: Long,
      val logApplicationOnCreateEnd: Long,
      val logWelcomeOnCreateStart: Long,
      val logWelcomeOnCreateEnd: Long,
      val logWelcomeOnResumeStart: Long,
      val logWelcomeOnResumeEnd: Long,
      val logHomeOnCreateStart: Long,
      val logHomeOnCreateEnd: Long,
      val logHomeOnResumeStart: Long,
      val logHomeOnResumeEnd: Long,
      val logFinishRecord: Long,
      val applicationAttachBaseContextCost: Long,
      val applicationOnCreateCost: Long,
      val welcomeOnCreateCost: Long,
      val welcomeOnResumeCost: Long,
      val homeOnCreateCost: Long,
      val homeOnResumeCost: Long,
      val totalCost: Long) : BaseData()
