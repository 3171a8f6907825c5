/*
 * Binds a BannerViewPager from layout attributes: each non-null attribute becomes one library
 * setter call, dp sizes are converted to pixels, and the banner is built from the data list at the
 * end.
 */
package cam.android.hp.ab.common.binding

import androidx.databinding.BindingAdapter

import cam.android.hp.ab.common.adapter.BannerAdapter
import cam.android.hp.ab.common.source.BannerBean

import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils

@BindingAdapter(
    value = [
        "bannerData",
        "onBannerClick",
        "bannerGravity",
        "bannerRound",
        "bannerDuration",
        "bannerIndicatorSlide",
        "bannerIndicatorHeight",
        "bannerIndicatorColorNormal",
        "bannerIndicatorColorChecked",
        "bannerIndicatorWidthNormal",
        "bannerIndicatorWidthChecked",
    ],
    requireAll = false
)
fun BannerViewPager<BannerBean>.setBanner(
    bannerData: ArrayList<BannerBean>,
    onBannerClick: BannerAdapter.OnBannerImageClickListener?,
    bannerGravity: Int? = 0,
    bannerRound: Int? = 0,
    bannerDuration: Int? = 800,
    bannerIndicatorSlide: Int? = 6,
    bannerIndicatorHeight: Int? = 6,
    bannerIndicatorColorNormal: Int?,
    bannerIndicatorColorChecked: Int?,
    bannerIndicatorWidthNormal: Int? = 6,
    bannerIndicatorWidthChecked: Int? = 12,
){
    // Indicator style and slide mode are passed as the library's int codes
    setIndicatorStyle(4)
    setIndicatorSlideMode(4)

    // A null value skips its setter and leaves the library's own setting in place.
    bannerGravity?.let { setIndicatorGravity(it) }
    bannerRound?.let { setRoundCorner(it) }
    bannerDuration?.let { setScrollDuration(it) }
    // Slider gap, height and widths are given in dp and converted to pixels with dp2px before use.
    bannerIndicatorSlide?.let { setIndicatorSliderGap(BannerUtils.dp2px(it)) }
    bannerIndicatorHeight?.let { setIndicatorHeight(BannerUtils.dp2px(it)) }
    // Colors and widths come in pairs, and a pair is applied only when both of its values are
    // non-null.
    if (bannerIndicatorColorNormal!=null && bannerIndicatorColorChecked!=null){
        setIndicatorSliderColor(bannerIndicatorColorNormal,bannerIndicatorColorChecked)
    }
    if (bannerIndicatorWidthNormal!=null && bannerIndicatorWidthChecked!=null){
        setIndicatorSliderWidth(BannerUtils.dp2px(bannerIndicatorWidthNormal),BannerUtils.dp2px(bannerIndicatorWidthChecked))
    }
    // Without a click listener no BannerAdapter is set here, so the view keeps whatever adapter it
    // already has.
    onBannerClick?.let {
        setAdapter(BannerAdapter(it))
    }
    // create runs last, after every setting above, and builds the pages from bannerData.
    create(bannerData)
}
