/*
 * Sends every header state the view model emits to a HeaderStateCollector for this activity; the
 * Nothing return type means it never returns normally.
 */
package cam.android.hp.ab.sports.detail.internal.sports

internal suspend fun SportDetailV2Activity.collectHeaderUiState(): Nothing =
    viewModel.headerUiState.collect(
        HeaderStateCollector(
            this
        )
    )
