/*
 * Shows one of three result panels (success, connection failed, no network) for the network check,
 * driven by the detection result held in the activity-scoped view model. The panel is drawn once
 * from the result's current value when the view is created, then redrawn from a collector that
 * runs only while the view is at least STARTED. Each show method makes its own panel visible,
 * hides the other two and attaches that panel's actions. The success panel hides the detection
 * tips through the router and closes the activity. The failed panel opens customer service or
 * resets the view model. The no-network panel colours key phrases in its instruction texts.
 */
package cam.android.hp.ab.config.network.detection.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.config.internal.R
import cam.android.hp.ab.config.internal.databinding.FragmentNetworkDetectionStepThreeBinding
import cam.android.hp.ab.config.network.detection.NetworkDetectionViewModel
import cam.android.hp.framework.fragment.BindingBaseFragment
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import kotlinx.coroutines.launch

/**
 * 第三步：检测结果页面
 * 根据检测结果显示不同UI：
 * - 成功
 * - 无网络
 * - 连接失败
 */
class NetworkDetectionStepThreeFragment : BindingBaseFragment<FragmentNetworkDetectionStepThreeBinding>() {

    /**
     * Scoped to the hosting activity, so this fragment shares one view model instance with
     * anything else in that activity that asks for it, and reset() here changes that shared state.
     */
    private val viewModel: NetworkDetectionViewModel by activityViewModels()

    companion object {
        // Takes no arguments because every input this fragment needs comes from the shared view
        // model.
        fun newInstance(): NetworkDetectionStepThreeFragment {
            return NetworkDetectionStepThreeFragment()
        }
    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean)
            : FragmentNetworkDetectionStepThreeBinding {
        // attachToRoot is passed through unchanged, so the base fragment decides whether the view
        // is attached.
        return FragmentNetworkDetectionStepThreeBinding.inflate(inflater, root, attachToRoot)
    }

    /**
     * The current value is applied right away so the right panel is set up as soon as the view
     * exists. A null result shows no panel and leaves the views as the layout defines them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化UI
        viewModel.detectionResult.value?.let { result ->
            updateUIForResult(result)
        }

        // 监听检测结果
        observeDetectionResult()
    }

    /**
     * 观察检测结果变化
     */
    private fun observeDetectionResult() {
        // Launched in the view's lifecycle scope rather than the fragment's, so the collector
        // stops when the view is destroyed and never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, which lets the
            // collector redraw from the latest result after the fragment comes back to the
            // foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detectionResult.collect { result ->
                    result?.let { updateUIForResult(it) }
                }
            }
        }
    }

    /**
     * 根据检测结果更新UI
     */
    private fun updateUIForResult(result: NetworkDetectionViewModel.DetectionResult) {
        // Each branch shows exactly one panel, and that panel's method hides the other two.
        when (result) {
            NetworkDetectionViewModel.DetectionResult.SUCCESS -> {
                showSuccessUI()
            }
            NetworkDetectionViewModel.DetectionResult.CONNECTION_FAILED -> {
                showConnectionFailedUI()
            }
            NetworkDetectionViewModel.DetectionResult.NO_NETWORK -> {
                showNoNetworkUI()
            }
        }
    }

    /**
     * 显示成功UI
     */
    private fun showSuccessUI() {
        // The click listener is replaced, not added, on each call, so redrawing the same result
        // does not stack handlers.
        binding.includeSuccess.apply {
            clSuccess.visibility = View.VISIBLE

            // 按钮点击事件：隐藏网络检测引导并关闭页面
            tvActionButton.setOnClickListener {
                // 隐藏网络检测引导视图
                HPRouter.service(IConfigRouter::class.java).hideNetworkDetectionTips()
                // Tips are hidden before finish() so the change is requested while the activity is
                // still alive.
                requireActivity().finish()
            }
        }

        // 隐藏其他类型的UI
        binding.includeFailed.clConnectionFailed.visibility = View.GONE
        // Hiding both other panels keeps the three panels mutually exclusive when the result
        // changes, for example from NO_NETWORK to SUCCESS.
        binding.includeNoNetwork.clNoNetwork.visibility = View.GONE
    }

    /**
     * 显示连接失败UI
     */
    private fun showConnectionFailedUI() {
        // Reconnect only calls reset() on the shared view model. What the screen shows next
        // depends on what that call publishes.
        binding.includeFailed.apply {
            clConnectionFailed.visibility = View.VISIBLE

            // 联系客服按钮点击事件
            tvContactService.setOnClickListener {
                // requireActivity() throws if the fragment is detached when the click arrives.
                HPRouter.service(IHybridRouter::class.java).openCustomerService(requireActivity())
            }

            // 重新连接按钮点击事件
            tvReconnect.setOnClickListener {
                // 重置检测状态
                viewModel.reset()
            }
        }

        // 隐藏其他类型的UI
        binding.includeSuccess.clSuccess.visibility = View.GONE
        binding.includeNoNetwork.clNoNetwork.visibility = View.GONE
    }

    /**
     * 显示无网络UI
     */
    private fun showNoNetworkUI() {
        binding.includeNoNetwork.apply {
            // Highlighted texts are rebuilt on every display of this panel, so they always match
            // the current strings and colour.
            clNoNetwork.visibility = View.VISIBLE

            // 设置文本高亮
            setupHighlightedTexts()
        }

        // 隐藏其他类型的UI
        binding.includeSuccess.clSuccess.visibility = View.GONE
        binding.includeFailed.clConnectionFailed.visibility = View.GONE
    }

    /**
     * 设置高亮文本
     */
    private fun setupHighlightedTexts() {
        // The colour is resolved against the current context, so its value comes from whatever
        // resources apply to that context.
        val highlightColor = ContextCompat.getColor(requireContext(),
            cam.android.hp.ab.common.R.color.color_000000_ffffff)

        // WiFi网络方法：高亮【设置】-【WiFi网络】
        val wifiText = getString(R.string.network_detection_step3_no_network_wifi_method)
        // The phrase must appear verbatim in the localized string, including the full-width
        // brackets. Otherwise indexOf returns -1 and the text is shown without colour.
        val wifiHighlight = "【设置】-【WiFi网络】"
        binding.includeNoNetwork.tvNoNetworkWifiMethod.text =
            createHighlightedText(wifiText, wifiHighlight, highlightColor)

        // 移动网络方法：高亮【设置】-【通用】-【网络】
        val mobileText = getString(R.string.network_detection_step3_no_network_mobile_method)
        val mobileHighlight = "【设置】-【通用】-【网络】"
        binding.includeNoNetwork.tvNoNetworkMobileMethod.text =
            createHighlightedText(mobileText, mobileHighlight, highlightColor)

        // 华为方法1：高亮【应用联网】
        val huaweiMethod1Title = getString(R.string.network_detection_step3_no_network_huawei_method1_title)
        val huaweiMethod1Highlight = "【应用联网】"
        binding.includeNoNetwork.tvNoNetworkHuaweiMethod1Title.text =
            createHighlightedText(huaweiMethod1Title, huaweiMethod1Highlight, highlightColor)

        val huaweiMethod1Desc = getString(R.string.network_detection_step3_no_network_huawei_method1_desc)
        val huaweiMethod1DescHighlight = "【设置】-【移动网络】-【流量管理】-【应用联网】"
        binding.includeNoNetwork.tvNoNetworkHuaweiMethod1Desc.text =
            createHighlightedText(huaweiMethod1Desc, huaweiMethod1DescHighlight, highlightColor)

        // 华为方法2：高亮【应用管控中心】、"管控"、"解除管控"
        val huaweiMethod2Title = getString(R.string.network_detection_step3_no_network_huawei_method2_title)
        val huaweiMethod2TitleHighlight = "【应用管控中心】"
        binding.includeNoNetwork.tvNoNetworkHuaweiMethod2Title.text =
            createHighlightedText(huaweiMethod2Title, huaweiMethod2TitleHighlight, highlightColor)

        val huaweiMethod2Desc = getString(R.string.network_detection_step3_no_network_huawei_method2_desc)
        // Each phrase is coloured only at its first occurrence, and a phrase missing from the
        // string is silently skipped.
        val huaweiMethod2DescHighlights = listOf(
            "【手机管家】-【病毒查杀】-【风险管控中心】",
            "【应用管控中心】",
            "“管控”",
            "“解除管控”"
        )
        binding.includeNoNetwork.tvNoNetworkHuaweiMethod2Desc.text =
            createMultipleHighlightedText(huaweiMethod2Desc, huaweiMethod2DescHighlights, highlightColor)
    }

    /**
     * 创建单个高亮文本
     */
    private fun createHighlightedText(fullText: String, highlightText: String, color: Int): SpannableString {
        val spannable = SpannableString(fullText)
        // For example, with fullText "打开【设置】" and highlight "【设置】", start is 2 and end is 6, so
        // characters 2 to 5 are coloured.
        val startIndex = fullText.indexOf(highlightText)
        if (startIndex >= 0) {
            val endIndex = startIndex + highlightText.length
            spannable.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * 创建多个高亮文本
     */
    private fun createMultipleHighlightedText(fullText: String, highlightTexts: List<String>, color: Int): SpannableString {
        val spannable = SpannableString(fullText)
        for (highlightText in highlightTexts) {
            // Each phrase is searched from the start of the text independently, so coloured ranges
            // can overlap. Overlaps are harmless because all spans use the same colour.
            val startIndex = fullText.indexOf(highlightText)
            if (startIndex >= 0) {
                val endIndex = startIndex + highlightText.length
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }
}
