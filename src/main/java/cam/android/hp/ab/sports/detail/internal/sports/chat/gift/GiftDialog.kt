/*
 * Shows a bottom sheet where the user picks a gift from a paged grid, chooses a count and sends
 * it. onCreate inflates the binding, then initView wires the adapter, page dots and buttons before
 * fetchGiftList loads gifts off the main thread. The chosen gift, count, balance and page live in
 * fields, and a change to the gift or count recomputes the total. Send compares the cost with the
 * balance passed to updateBalance, then either reports the shortfall or hands the gift and count
 * to onSendGift and closes. dismiss cancels the coroutine scope, which also stops a pending fetch.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.gift

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.common.widget.BottomDialog
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.api.router.source.LiveGiftCoreDTO
import cam.android.hp.ab.live.api.router.source.UserMuteInfo
import cam.android.hp.ab.sports.detail.internal.databinding.DialogGiftBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.extention.toPX
import cam.android.hp.processor.router.HPRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GiftDialog(
    private val userMuteInfoFlow: MutableStateFlow<UserMuteInfo?>,
    private val onSendGift: (LiveGiftCoreDTO, Int) -> Unit,
    private val onShowBalanceNoEnough: () -> Unit
) : BottomDialog(
    AppManager.currentActivity(),
    true
) {
    private lateinit var binding: DialogGiftBinding

    /**
     * Runs on the main thread so results can touch views directly; SupervisorJob keeps one failed
     * child from cancelling the others, and dismiss cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private lateinit var pageAdapter: GiftPageAdapter

    private var selectedGift: LiveGiftCoreDTO? = null
    private var giftCount: Int = 1
    /**
     * Stays 0.0 until updateBalance is called, so before that any gift with a positive price takes
     * the shortfall path on send.
     */
    private var currentBalance: Double = 0.0
    private var currentPage: Int = 0
    private var totalPages: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogGiftBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        fetchGiftList()
    }

    override fun dismiss() {
        super.dismiss()
        scope.cancel()
    }

    /**
     * Can be called before onCreate: the value is kept for the send check, and the label is only
     * written once the binding exists.
     */
    fun updateBalance(balance: Double) {
        currentBalance = balance
        if (::binding.isInitialized) {
            binding.tvBalance.text = balance.formatBalance()
        }
    }

    private fun fetchGiftList() {
        scope.launch {
            // A failure is logged and the launch returns, leaving the empty list and single dot
            // set up by initView; null data is treated as an empty list.
            val router = runCatching {
                withContext(Dispatchers.IO) {
                    HPRouter.service(ILiveRouter::class.java).getGiftOnlineList().data ?: emptyList()
                }
            }.getOrElse {
                LogUtils.exception("GiftDialog", "fetchGiftList fail", it)
                return@launch
            }

            // Eight gifts per page
            totalPages = ((router.size + 8 - 1) / 8).coerceAtLeast(1)
            // With 17 gifts the division above gives (17 + 7) / 8 = 3 pages; an empty list gives
            // 0, which is raised to 1 so one dot still shows.
            pageAdapter.setData(router)
            setupIndicator()
        }
    }

    private fun initView() {
        binding.tvBalance.text = "--"
        totalPages = 1

        // Taps are ignored while muteUntil is above zero; missing mute info counts as not muted.
        pageAdapter = GiftPageAdapter { _, position ->
            if ((userMuteInfoFlow.value?.muteUntil ?: 0L) > 0L) return@GiftPageAdapter
            pageAdapter.selectGift(position)
            selectedGift = pageAdapter.getSelectedGift()
            updateTotalPrice()
            updateSendButtonState()
        }
        // Starts empty so the pager has an adapter before the fetch finishes.
        pageAdapter.setData(emptyList())
        binding.vpGift.adapter = pageAdapter

        // Page changes only restyle the existing dots; setupIndicator is what creates them.
        binding.vpGift.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                updateIndicator()
            }
        })

        setupIndicator()

        binding.tvMinus.setOnClickListener {
            // Keeps the count within 1 to 999 together with the plus handler.
            if (giftCount > 1) {
                giftCount--
                binding.tvCount.text = giftCount.toString()
                updateTotalPrice()
            }
        }

        binding.tvPlus.setOnClickListener {
            if (giftCount < 999) {
                giftCount++
                binding.tvCount.text = giftCount.toString()
                updateTotalPrice()
            }
        }

        binding.tvSend.setOnClickListener {
            val gift = selectedGift ?: return@setOnClickListener
            // For example, a price of 2.5 with a count of 4 costs 10.0; with a balance of 9 the
            // shortfall callback runs and the dialog stays open.
            val totalCost = gift.price * giftCount
            if (currentBalance < totalCost) {
                onShowBalanceNoEnough()
                return@setOnClickListener
            }
            onSendGift(gift, giftCount)
            dismiss()
        }

        updateTotalPrice()
        updateSendButtonState()
    }

    private fun updateSendButtonState() {
        val enabled = selectedGift != null
        binding.tvSend.isEnabled = enabled
        // The button is disabled and drawn at half opacity until a gift is chosen.
        binding.tvSend.alpha = if (enabled) 1f else 0.5f
    }

    private fun setupIndicator() {
        binding.llIndicator.removeAllViews()
        val pages = totalPages.coerceAtLeast(1)
        repeat(pages) { index ->
            val view = View(context)
            // The current page's dot is 32 units wide and the others are 28, all 8 high with 12
            // between them.
            val width = (if (index == currentPage) 32 else 28).toPX()
            view.layoutParams = LinearLayout.LayoutParams(width, 8.toPX()).apply {
                if (index > 0) marginStart = 12.toPX()
            }
            view.background = createDotDrawable(index == currentPage)
            binding.llIndicator.addView(view)
        }
    }

    private fun updateIndicator() {
        // Walks the children made by setupIndicator, so it must run after that method has built
        // one dot per page.
        for (i in 0 until binding.llIndicator.childCount) {
            val view = binding.llIndicator.getChildAt(i)
            val width = (if (i == currentPage) 32 else 28).toPX()
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = width
            view.layoutParams = layoutParams
            view.background = createDotDrawable(i == currentPage)
        }
    }

    private fun createDotDrawable(isSelected: Boolean) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 4.toPX().toFloat()
        setColor(
            if (isSelected) {
                ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_C2F200)
            } else {
                ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_000000_FFFFFF_10)
            }
        )
    }

    private fun updateTotalPrice() {
        // With no gift chosen the total is 0.0 whatever the count.
        val totalPriceValue = (selectedGift?.price ?: 0.0) * giftCount

        val totalPrice = totalPriceValue.formatBalance(
            0,
            true,
        )

        binding.tvTotalPrice.text = totalPrice

        (binding.tvTotalPrice.parent as? LinearLayout)?.let { parent ->
            parent.post {
                // Posted so the layout change runs after the new text has been set.
                parent.gravity = Gravity.CENTER

                // A price text longer than 9 characters is moved under its label, centred and
                // ellipsized at the end; shorter text sits beside the label with an 8 gap.
                if (binding.tvTotalPrice.length() > 9) {
                    parent.orientation = LinearLayout.VERTICAL
                    binding.tvTotalLabel.gravity = Gravity.CENTER
                    binding.tvTotalPrice.ellipsize = TextUtils.TruncateAt.END

                    val tvTotalPriceParams = binding.tvTotalPrice.layoutParams as? LinearLayout.LayoutParams
                    tvTotalPriceParams?.marginStart = 0.dp2px()
                    binding.tvTotalPrice.layoutParams = tvTotalPriceParams
                } else {
                    parent.orientation = LinearLayout.HORIZONTAL
                    binding.tvTotalLabel.gravity = Gravity.CENTER_VERTICAL

                    val tvTotalPriceParams = binding.tvTotalPrice.layoutParams as? LinearLayout.LayoutParams
                    tvTotalPriceParams?.marginStart = 8.dp2px()
                    binding.tvTotalPrice.layoutParams = tvTotalPriceParams
                }
            }
        }
    }
}
