/*
 * Defines the closed set of item kinds the anchor page can show, each wrapping at most one model,
 * so a `when` over them can be exhaustive.
 */
package cam.android.hp.ab.live.internal.anchor.profile

/**
 * Sealed class for anchor page content items
 */
sealed class AnchorPageItem {
    /**
     * Object items hold no data and are single shared instances, while data-class items compare
     * equal when their wrapped values are equal.
     */
    object EmptyItem : AnchorPageItem()
    data class TabItem(val selectedTab: AnchorTab) : AnchorPageItem()
    data class DynamicPostItem(val data: DynamicPost) : AnchorPageItem()
    data class AnchorInfoItem(val data: AnchorInfo) : AnchorPageItem()
    object LiveHeaderItem : AnchorPageItem()
    data class MatchCardItem(val data: LiveCard.MatchCard) : AnchorPageItem()
    data class EntertainmentRowItem(val data: EntertainmentCardRow) : AnchorPageItem()
    data class ProfileItem(val data: AnchorProfile) : AnchorPageItem()
}
