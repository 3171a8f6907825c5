/*
 * Shows a paging banner of recommended orders next to the anchor's head image, with a separate
 * indicator view kept in step. The order list travels through the fragment arguments set by
 * newInstance and is read once the view exists. setList later swaps in a new list. The view model
 * is scoped to the activity, so every fragment there that binds it shares one instance.
 */
package cam.android.hp.ab.sports.detail.internal.sports.anchor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.sports.detail.internal.BR
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentAnchorOrderBinding
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.source.resp.RecommendOrdersResp
import cam.android.hp.ab.sports.detail.internal.sports.adapter.AnchorOrderAdapter
import cam.android.hp.common.extention.toPX
import cam.android.hp.framework.fragment.VMBindingBaseFragment

class AnchorOrderFragment : VMBindingBaseFragment<FragmentAnchorOrderBinding, AnchorOrderViewModel>() {

    companion object {
        const val PARAM_DATA = "PARAM_DATA"

        /**
         * The list is stored as parcelables, so it survives the fragment being recreated from its
         * arguments.
         */
        fun newInstance(data: ArrayList<RecommendOrdersResp>): AnchorOrderFragment {
            val fragment = AnchorOrderFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(PARAM_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val bannerAdapter by lazy {
        AnchorOrderAdapter()
    }

    private val viewModel by activityViewModels<AnchorOrderViewModel>()

    override fun getBindingViewModel() = viewModel

    override fun getBindingViewModelId() = BR.viewModel

    /**
     * Ignores root and attachToRoot and inflates an unattached view with the fragment's own
     * inflater.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentAnchorOrderBinding = FragmentAnchorOrderBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this argument no setup runs, not even the head image.
        arguments?.getParcelableArrayList<RecommendOrdersResp>(PARAM_DATA)?.let {
            initView(it)
        }
    }

    private fun initView(data: List<RecommendOrdersResp>) {
        binding.ifvAnchorHead.setImageUrl(SportDetailRepository.anchor?.headUrl)
        // The built-in indicator is hidden because bivHomeBanner is driven by both page taps and
        // page changes. create() completes the setup and must run before data is pushed.
        binding.banner.setIndicatorVisibility(View.GONE)
            .setPageMargin(10.toPX())
            .setAdapter(bannerAdapter)
            .setRevealWidth(0, 60.toPX())
            .setOnPageClickListener { _, position ->
                binding.bivHomeBanner.changeIndicator(position)
            }
            .registerLifecycleObserver(viewLifecycleOwner.lifecycle).create()
        binding.banner.removeDefaultPageTransformer()
        binding.banner.refreshData(data)
        binding.bivHomeBanner.initIndicatorCount(data.size)
        binding.banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.bivHomeBanner.changeIndicator(position)
            }
        })
    }

    /**
     * Uses binding, so callers must wait until the view exists. The indicator count is reset to
     * match the new list.
     */
    fun setList(data: ArrayList<RecommendOrdersResp>) {
        binding.banner.refreshData(data)
        binding.bivHomeBanner.initIndicatorCount(data.size)
    }
}
