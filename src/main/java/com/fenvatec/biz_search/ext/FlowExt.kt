/*
 * Turns a paging flow of CombinedLoadStates into plain LoadStates by folding each emission into a
 * MergedState and unpacking its three fields. scan emits its seed first, so collectors get an
 * all-NotLoading(endOfPaginationReached = false) value before any real load state.
 */
package com.fenvatec.biz_search.ext

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

/**
 * Merges the source and mediator load states of a paging list into one [LoadStates] whose refresh
 * only reads NotLoading once both sides have finished, so "refresh done" is seen once per load.
 */
fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> =
    scan(MergedState()) { state, combined ->
        state.next(combined)
    }.map { LoadStates(it.refresh, it.prepend, it.append) }

private data class MergedState(
    val refresh: LoadState = LoadState.NotLoading(endOfPaginationReached = false),
    val prepend: LoadState = LoadState.NotLoading(endOfPaginationReached = false),
    val append: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
) {
    /**
     * Each of the three fields is merged on its own from the same combined value, so refresh,
     * prepend and append never affect one another.
     */
    fun next(combined: CombinedLoadStates): MergedState = MergedState(
        refresh = merge(combined.source.refresh, combined.mediator?.refresh),
        prepend = merge(combined.source.prepend, combined.mediator?.prepend),
        append = merge(combined.source.append, combined.mediator?.append)
    )

    /** Loading or an error on either side wins; otherwise the source's state stands. */
    private fun merge(source: LoadState, mediator: LoadState?): LoadState = when {
        // With no mediator, as when a list is paged from a source only, the source state passes
        // through unchanged.
        mediator == null -> source
        // Checked before the mediator, so when both sides fail the source's error is kept. For
        // example, source NotLoading with mediator Loading gives Loading, while source Error with
        // mediator Loading gives the source Error.
        source is LoadState.Error -> source
        mediator is LoadState.Error -> mediator
        source is LoadState.Loading || mediator is LoadState.Loading -> LoadState.Loading
        else -> source
    }
}
