/*
 * Holds the anchor detail screen state as one immutable value and flattens it into an ordered list
 * of page items for display. pageItems reads the derived properties hasLivePreview,
 * entertainmentCardRows and isTabContentEmpty, so changing any of them changes the page layout.
 */
package cam.android.hp.ab.live.internal.anchor.profile

data class AnchorDetailUiState(
    val anchorInfo: AnchorInfo? = null,
    val anchorInfoLoading: Boolean = true,

    val matchCards: List<LiveCard.MatchCard> = emptyList(),
    val entertainmentCards: List<LiveCard.EntertainmentCard> = emptyList(),
    val liveCardsLoading: Boolean = true,

    val selectedTab: AnchorTab = AnchorTab.DYNAMICS,

    val dynamicPosts: List<DynamicPost> = emptyList(),
    val dynamicPostsLoading: Boolean = true,

    val anchorProfile: AnchorProfile? = null,
    val anchorProfileLoading: Boolean = true,

    val isRefreshing: Boolean = false,
    val isEnableLoadMore: Boolean = true,
    val isLoadMoreFinished: Boolean = false
) {
    val hasLivePreview: Boolean
        get() = matchCards.isNotEmpty() || entertainmentCards.isNotEmpty()

    /**
     * Pairs entertainment cards two per row, and an odd count leaves the last row's right slot
     * null; for example, 5 cards give 3 rows.
     */
    val entertainmentCardRows: List<EntertainmentCardRow>
        get() = entertainmentCards
            .chunked(2)
            .map { row ->
                EntertainmentCardRow(
                    left = row[0],
                    right = row.getOrNull(1)
                )
            }

    /**
     * Counts as empty only after loading has finished, so the empty item never shows while a tab
     * is still loading.
     */
    val isTabContentEmpty: Boolean
        get() = when (selectedTab) {
            AnchorTab.DYNAMICS -> !dynamicPostsLoading && dynamicPosts.isEmpty()
            AnchorTab.PROFILE -> !anchorProfileLoading && anchorProfile == null
        }

    val pageItems: List<AnchorPageItem>
        get() = buildList {
            // The order is fixed: info first, then the live header with match cards and
            // entertainment rows, then the tab bar, then the tab content or the empty marker.
            anchorInfo?.let { add(AnchorPageItem.AnchorInfoItem(it)) }

            if (hasLivePreview) {
                add(AnchorPageItem.LiveHeaderItem)
                matchCards.forEach { add(AnchorPageItem.MatchCardItem(it)) }
                entertainmentCardRows.forEach { add(AnchorPageItem.EntertainmentRowItem(it)) }
            }

            add(AnchorPageItem.TabItem(selectedTab))

            when {
                isTabContentEmpty -> add(AnchorPageItem.EmptyItem)

                selectedTab == AnchorTab.DYNAMICS -> {
                    dynamicPosts.forEach { add(AnchorPageItem.DynamicPostItem(it)) }
                }

                // Adds nothing while anchorProfile is null and still loading.
                selectedTab == AnchorTab.PROFILE -> {
                    anchorProfile?.let { add(AnchorPageItem.ProfileItem(it)) }
                }
            }
        }
}
