/*
 * Waits one second, then logs two Unity memory snapshots, labelled after-exit models and
 * after-exit scene.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import com.vallenix.android.pedia.unity.UnityMemoryMonitor
import com.vallenix.android.zebraenglish.log.SlsClog
import kotlinx.coroutines.delay

suspend fun PediaCourseUnityViewModel.exitUnityDelay() {
    delay(1000)
    SlsClog.logToConan("pedia/unity/afterExitModels", *UnityMemoryMonitor.collectMemoryPairs())
    // Each log call collects its own memory pairs, so the two snapshots can differ.
    SlsClog.logToConan("pedia/unity/afterExitScene", *UnityMemoryMonitor.collectMemoryPairs())
}
