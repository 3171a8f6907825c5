/*
 * Hosts the deposit and withdraw screens in a ViewPager2 whose page is chosen only by the two tab
 * buttons. Callers open it through start, which packs the page index and two crypto deposit extras
 * into the intent. onCreate then builds the pager and selects the page named by the index extra.
 * updateTabs keeps the pager position and the tab selection state in step.
 */
package cam.android.hp.ab.fund.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cam.android.hp.ab.fund.internal.databinding.ActivityFundRechargeBinding
import cam.android.hp.ab.fund.internal.recharge.RechargeParentFragment
import cam.android.hp.ab.fund.internal.withdraw.WithdrawParentFragment
import cam.android.hp.framework.activity.BindingBaseActivity

class FundActivity : BindingBaseActivity<ActivityFundRechargeBinding>() {

    /**
     * Read lazily from the intent on first use in initView; when the extra is missing, the first
     * page is shown.
     */
    private val toIndex: Int by lazy { intent.getIntExtra(KEY_INDEX, 0) }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityFundRechargeBinding =
        ActivityFundRechargeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        // Position in this list is the pager page index, 0 for recharge and 1 for withdraw; any
        // value passed to updateTabs is used directly as a position into it.
        val list = mutableListOf<Fragment>(
            RechargeParentFragment.newInstance(),
            WithdrawParentFragment.newInstance(null)
        )

        binding.vp.apply {
            // Swiping is turned off so the page changes only through updateTabs, which also
            // updates the tab highlights.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@FundActivity.supportFragmentManager, this@FundActivity.lifecycle) {
                override fun getItemCount() = list.size

                override fun createFragment(position: Int) = list[position]

            }
        }
        binding.ivFundBack.setOnClickListener { finish() }
        binding.ivMoneyHistory.setOnClickListener { FundDetailActivity.start(this) }
        binding.tvFundDeposit.setOnClickListener { updateTabs(SelectType.DEPOSIT.value) }
        binding.tvFundWithdraw.setOnClickListener { updateTabs(SelectType.WITHDRAW.value) }
        updateTabs(toIndex)
    }


    /**
     * Sets the page and marks a tab selected when item equals its SelectType value; an item
     * matching neither value leaves both tabs unselected.
     */
    private fun updateTabs(item: Int) {
        binding.apply {
            vp.currentItem = item
            tvFundDeposit.isSelected = item == SelectType.DEPOSIT.value
            tvFundWithdraw.isSelected = item == SelectType.WITHDRAW.value
        }
    }


    companion object {
        const val KEY_INDEX = "index"
        const val IS_FROM_CRYPTO_PER_DEPOSIT = "isFromCryptoPerDeposit"
        const val CRYPTO_PER_DEPOSIT_PAYMENT_IDS = "cryptoPerDepositPaymentIds"


        private fun newIntent(
            context: Context,
            index: Int,
            isFromCryptoPerDeposit: Boolean = false,
            paymentIds: IntArray? = null
        ) = Intent(context, FundActivity::class.java).apply {
            putExtra(KEY_INDEX, index)
            putExtra(IS_FROM_CRYPTO_PER_DEPOSIT, isFromCryptoPerDeposit)
            putExtra(CRYPTO_PER_DEPOSIT_PAYMENT_IDS, paymentIds)
        }

        fun start(
            context: Context,
            index: Int,
            isFromCryptoPerDeposit: Boolean = false,
            paymentIds: IntArray? = null
        ) =
            context.startActivity(
                newIntent(
                    context,
                    index,
                    isFromCryptoPerDeposit,
                    paymentIds
                )
            )
    }
}
