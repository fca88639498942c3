/*
 * Takes a snapshot of the startup timestamps and per-phase costs held by
 * AppStartupInspectorProvider and sends them as a single performance event. The provider's values
 * are read only when reportAppStartupSpeed runs, so the report shows whatever the provider holds
 * at that moment. They are copied into an AppStartupSpeedBean, and each bean property is then sent
 * as a string extra on the startup event path.
 */
package com.vallenix.android.zebrai.inspector

import com.vallenix.android.zebraenglish.util.sendWithExtras
import com.vallenix.android.zebrai.inspector.startup.data.AppStartupSpeedBean
import unnamed.AppStartupInspectorProvider

/**
 * Collects the recorded startup timestamps and costs and reports them as one performance event.
 */
internal fun reportAppStartupSpeed() {
    // The constructor arguments are positional, so their order must match the bean's parameter
    // order, or values will land in the wrong fields. In the call below, each key is the bound
    // property reference's name, such as "totalCost" for bean::totalCost. Renaming a bean property
    // therefore also renames its event key. Each value is sent as its toString() text, so a cost
    // of 1234 is sent as "1234".
    val bean = AppStartupSpeedBean(
        AppStartupInspectorProvider.logApplicationAttachBaseContextStart,
        AppStartupInspectorProvider.logApplicationAttachBaseContextEnd,
        AppStartupInspectorProvider.logApplicationOnCreateStart,
        AppStartupInspectorProvider.logApplicationOnCreateEnd,
        AppStartupInspectorProvider.logWelcomeOnCreateStart,
        AppStartupInspectorProvider.logWelcomeOnCreateEnd,
        AppStartupInspectorProvider.logWelcomeOnResumeStart,
        AppStartupInspectorProvider.logWelcomeOnResumeEnd,
        AppStartupInspectorProvider.logHomeOnCreateStart,
        AppStartupInspectorProvider.logHomeOnCreateEnd,
        AppStartupInspectorProvider.logHomeOnResumeStart,
        AppStartupInspectorProvider.logHomeOnResumeEnd,
        AppStartupInspectorProvider.logFinishRecord,
        AppStartupInspectorProvider.applicationAttachBaseContextCost,
        AppStartupInspectorProvider.applicationOnCreateCost,
        AppStartupInspectorProvider.welcomeOnCreateCost,
        AppStartupInspectorProvider.welcomeOnResumeCost,
        AppStartupInspectorProvider.homeOnCreateCost,
        AppStartupInspectorProvider.homeOnResumeCost,
        AppStartupInspectorProvider.totalCost
    )
    "/event/performance/inspector/startup".sendWithExtras(
        bean::logApplicationAttachBaseContextStart.name to bean.logApplicationAttachBaseContextStart.toString(),
        bean::logApplicationAttachBaseContextEnd.name to bean.logApplicationAttachBaseContextEnd.toString(),
        bean::logApplicationOnCreateStart.name to bean.logApplicationOnCreateStart.toString(),
        bean::logApplicationOnCreateEnd.name to bean.logApplicationOnCreateEnd.toString(),
        bean::logWelcomeOnCreateStart.name to bean.logWelcomeOnCreateStart.toString(),
        bean::logWelcomeOnCreateEnd.name to bean.logWelcomeOnCreateEnd.toString(),
        bean::logWelcomeOnResumeStart.name to bean.logWelcomeOnResumeStart.toString(),
        bean::logWelcomeOnResumeEnd.name to bean.logWelcomeOnResumeEnd.toString(),
        bean::logHomeOnCreateStart.name to bean.logHomeOnCreateStart.toString(),
        bean::logHomeOnCreateEnd.name to bean.logHomeOnCreateEnd.toString(),
        bean::logHomeOnResumeStart.name to bean.logHomeOnResumeStart.toString(),
        bean::logHomeOnResumeEnd.name to bean.logHomeOnResumeEnd.toString(),
        bean::logFinishRecord.name to bean.logFinishRecord.toString(),
        bean::applicationAttachBaseContextCost.name to bean.applicationAttachBaseContextCost.toString(),
        bean::applicationOnCreateCost.name to bean.applicationOnCreateCost.toString(),
        bean::welcomeOnCreateCost.name to bean.welcomeOnCreateCost.toString(),
        bean::welcomeOnResumeCost.name to bean.welcomeOnResumeCost.toString(),
        bean::homeOnCreateCost.name to bean.homeOnCreateCost.toString(),
        bean::homeOnResumeCost.name to bean.homeOnResumeCost.toString(),
        bean::totalCost.name to bean.totalCost.toString()
    )
}
