/*
 * Shows a rebate promotion screen with a banner image, a list of VIP rebate cards, time, VIP and
 * game values, an HTML activity rule in a WebView, and per-game rebate amounts for logged-in
 * users. When the view is created it sets up the card RecyclerView, the login button and the
 * LiveData observers. It then asks RebateViewModel for both config versions and the rule, and the
 * results flow back through those observers into the views. Rebate details are requested only from
 * the user data-block watcher, once the user is logged in. The banner URL passes from newInstance
 * through the fragment arguments to lazyLoad.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.formatActivityRule
import cam.android.hp.ab.common.extension.loadActivityRule
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.adapter.RebateVipCardAdapter
import cam.android.hp.ab.promotion.internal.databinding.FragmentRebateBinding
import cam.android.hp.ab.promotion.internal.databinding.ItemRebateDetailBinding
import cam.android.hp.ab.promotion.internal.source.model.RebateDetailResp
import cam.android.hp.ab.promotion.internal.viewmodel.RebateViewModel
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.isLogin
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter

class RebateFragment :
    VMBindingBaseFragment<FragmentRebateBinding, RebateViewModel>() {

    /**
     * Can be null; if so, observeData registers no login watcher, so the not-logged-in layout
     * keeps its layout-file visibility and rebate details are never requested.
     */
    private val userDataBlock =
        DataCentral.getDataBlock(UserDataDataBlock::class.java)

    // 创建 ViewModel
    private val viewModel: RebateViewModel by uiViewModels()

    // 创建 VIP 卡片适配器
    private val vipCardAdapter = RebateVipCardAdapter()

    companion object {
        // Stores bannerUrl under KEY_BANNER_URL in the fragment arguments, which lazyLoad reads
        // back; a null URL is stored as null.
        fun newInstance(bannerUrl: String?): RebateFragment {
            val fragment = RebateFragment()
            val args = Bundle()
            args.putString(NativePromotionActivity.Companion.KEY_BANNER_URL, bannerUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentRebateBinding {
        return FragmentRebateBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): RebateViewModel {
        return viewModel
    }

    /**
     * Generated data-binding id of the layout variable named viewModel, returned next to
     * getBindingViewModel to name which variable the ViewModel fills.
     */
    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * Reads the URL saved by newInstance; with no arguments or no stored value, an empty string is
     * passed to setImageUrl.
     */
    override fun lazyLoad() {
        // 从参数中获取 URL
        val url = arguments?.getString(NativePromotionActivity.Companion.KEY_BANNER_URL) ?: ""

        // 加载 Banner 图片
        binding.ivBanner.setImageUrl(url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and observers are set up before the requests below, so each response reaches
        // a bound view and a registered observer.
        setupRecyclerView()
        setupClickListeners()
        observeData()

        // 获取返水配置和规则
        viewModel.getRebateConfig()
        // Both the original and the V2 config are requested, but only rebateConfigV2LiveData is
        // observed here, and it feeds the VIP card list.
        viewModel.getRebateConfigV2()
        viewModel.getRebateRule()
    }

    private fun setupClickListeners() {
        // 去登录点击事件
        binding.tvLogin.setOnClickListener {
            // 去登录
            val mainRouter: IMainRouter = HPRouter.service(IMainRouter::class.java)
            mainRouter.loginOut()
        }
    }

    private fun setupRecyclerView() {
        binding.rvVipCards.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = vipCardAdapter
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops at onDestroyView and is registered
     * again if the view is recreated.
     */
    private fun observeData() {
        // 监听登录数据
        userDataBlock?.watch(viewLifecycleOwner) { user ->
            // 处理用户信息更新
            val isLoggedIn = user?.isLogin() == true
            // A null user counts as logged out, so the login prompt is shown.
            binding.layoutUnLogin.visibility = if (isLoggedIn) View.GONE else View.VISIBLE

            // 如果已登录，获取返水详情
            if (isLoggedIn) {
                // Runs on every user update while logged in, so each change requests the details
                // again and updateRebateDetail rebuilds the list.
                viewModel.getRebateDetail()
            }
        }

        viewModel.timeLiveData.observe(viewLifecycleOwner) { binding.tvTimeValue.text = it }
        viewModel.vipLiveData.observe(viewLifecycleOwner) { binding.tvVipValue.text = it }
        viewModel.gameLiveData.observe(viewLifecycleOwner) { binding.tvGameValue.text = it }

        // 监听游戏名称列表
        viewModel.allGameNamesLiveData.observe(viewLifecycleOwner) { gameNames ->
            vipCardAdapter.setAllGameNames(gameNames)
        }

        // 监听规则请求成功
        viewModel.ruleLiveData.observe(viewLifecycleOwner) { html ->
            // 加载活动规则
            binding.wvActivityRule.loadActivityRule(requireContext(), html)
        }

        // 监听返水配置信息更新
        viewModel.rebateConfigV2LiveData.observe(viewLifecycleOwner) { configList ->
            // 提交到适配器
            vipCardAdapter.submitList(configList)
        }

        // 监听返水详情更新
        viewModel.rebateDetailLiveData.observe(viewLifecycleOwner) { rebateDetails ->
            updateRebateDetail(rebateDetails)
        }
    }

    /**
     * Builds the detail rows by hand in a LinearLayout. An empty list shows only the estimate
     * text. Otherwise each entry gets one row: three details give three "name：amount" rows, and a
     * later list of two clears those and leaves two.
     */
    private fun updateRebateDetail(details: List<RebateDetailResp>) {
        // 如果没有数据，显示预计返水
        if (details.isEmpty()) {
            binding.tvRebateEstimate.visibility = View.VISIBLE
            binding.llRebateDetailList.visibility = View.GONE
            return
        }

        // 如果有数据，隐藏预计返水，显示具体列表
        binding.tvRebateEstimate.visibility = View.GONE
        binding.llRebateDetailList.visibility = View.VISIBLE

        // 清空容器
        binding.llRebateDetailList.removeAllViews()

        // 遍历详情列表，创建并添加 item 布局
        details.forEach {
            // Inflated with attachToRoot false and added explicitly below; the earlier rows were
            // removed first, so repeated emissions do not stack duplicates.
            val itemBinding = ItemRebateDetailBinding.inflate(
                layoutInflater,
                binding.llRebateDetailList,
                false
            )

            // 设置数据
            itemBinding.tvGameName.text = "${it.gameTypeName ?: ""}："
            // A null gameTypeName leaves only the full-width colon as the label; the amount text
            // comes from the ViewModel's formatAmount.
            itemBinding.tvBonus.text = viewModel.formatAmount(it.bonusAmount)

            // 添加到容器
            binding.llRebateDetailList.addView(itemBinding.root)
        }
    }

    private fun setupWebView(html: String) {
        // 获取当前 Fragment 的文本颜色
        val textColor =
            ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_000000_FFFFFF)
        val customCss = "rgb(${Color.red(textColor)}, ${Color.green(textColor)}, ${Color.blue(textColor)})"

        // 处理后的 HTML 内容
        val formattedHtml = formatActivityRule(html, customCss)

        binding.wvActivityRule.apply {
            // 设置透明背景
            setBackgroundColor(Color.TRANSPARENT)

            // 关闭文件访问（安全相关）
            settings.apply {
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptEnabled = false
                allowFileAccess = false
                allowContentAccess = false
            }

            // 加载数据
            loadDataWithBaseURL(null, formattedHtml, "text/html", "UTF-8", null)

        }
    }

    /**
     * Tears the WebView down before super.onDestroyView. Loading is stopped, the WebView is
     * detached from its parent and its children are cleared, and destroy comes last because the
     * WebView must not be used after it.
     */
    override fun onDestroyView() {
        // 销毁 WebView 防止资源泄漏
        binding.wvActivityRule.apply {
            stopLoading()
            clearHistory()
            (parent as? ViewGroup)?.removeView(this)
            removeAllViews()
            destroy()
        }
        super.onDestroyView()
    }
}
