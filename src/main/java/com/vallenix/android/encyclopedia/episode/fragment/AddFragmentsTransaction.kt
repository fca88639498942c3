/*
 * Adds the episode page's web, video, mind map and experiment fragments to their view containers
 * within one transaction supplied by the caller. It also adds the course fragment's unity fragment
 * when one exists. As a Function1 it can be passed wherever a transaction-building lambda is
 * expected. It only calls add and never commits the transaction itself.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import androidx.fragment.app.FragmentTransaction
import unnamed.EncyclopediaWebFragment
import unnamed.ExperimentWebAppFragment
import unnamed.ViewIds
import unnamed.MindMapWebAppFragment
import unnamed.QuestionWebAppFragment

internal class AddFragmentsTransaction(

    private val reportWebFragment: EncyclopediaWebFragment,

    private val questionWebFragment: QuestionWebAppFragment,

    private val pediaVideoFragment: PediaVideoFragmentNew,

    private val mindMapFragment: MindMapWebAppFragment,

    private val experimentFragment: ExperimentWebAppFragment,

    private val pediaCourseFragment: PediaCourseFragmentNew,

) : Function1<FragmentTransaction, Unit> {

    override fun invoke(transaction: FragmentTransaction) {
        transaction.add(ViewIds.reportContainer, reportWebFragment)
        transaction.add(ViewIds.webappContainer, questionWebFragment)
        transaction.add(ViewIds.videoContainer, pediaVideoFragment)
        transaction.add(ViewIds.mindMapContainer, mindMapFragment)
        transaction.add(ViewIds.experimentContainer, experimentFragment)
        // Skipped when unityFragment is null, so the unity container stays empty.
        pediaCourseFragment.unityFragment?.let {
            transaction.add(ViewIds.unityContainer, it)
        }
    }
}
