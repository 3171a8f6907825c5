/*
 * Shows the saved withdrawal destinations for one withdraw way as a selectable RecyclerView list,
 * with a different card layout for each payment method. Lists given to this ListAdapter are diffed
 * with DIFF_CALLBACK. getItemViewType picks one layout from withdrawWay.paymentMethod, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then passes each row its item
 * and whether it is the selected one. All holders share the adapter's selectedPosition: a tap
 * first moves the selection through setSelectedPosition and then calls onItemClick, so
 * getSelectedItem already returns the tapped item inside that callback.
 */
package cam.android.hp.ab.fund.internal.withdraw.adapter

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.fund.api.router.PaymentMethodEnum
import cam.android.hp.ab.fund.internal.databinding.ItemAddedCryptoAddressBinding
import cam.android.hp.ab.fund.internal.databinding.ItemAlipayAddressBinding
import cam.android.hp.ab.fund.internal.databinding.ItemCardListBinding
import cam.android.hp.ab.fund.internal.databinding.ItemEbpayListBinding
import cam.android.hp.ab.fund.internal.databinding.ItemOushenAddressBinding
import cam.android.hp.ab.fund.internal.databinding.ItemWechatAddressBinding
import cam.android.hp.ab.fund.internal.source.model.WithdrawBindInfo
import cam.android.hp.ab.fund.internal.source.model.WithdrawWay

/**
 * 绑定信息列表适配器
 */
class BindInfoListAdapter(
    private val withdrawWay: WithdrawWay,
    private val onItemClick: (WithdrawBindInfo, Int) -> Unit
) : ListAdapter<WithdrawBindInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * View type ids returned by getItemViewType. Several payment methods share one id, and so
     * share one layout, for example both bank transfer and quick bank card use TYPE_BANK_CARD.
     */
    companion object {
        private const val TYPE_BANK_CARD = 1
        private const val TYPE_CRYPTO_ADDRESS = 2
        private const val TYPE_EBPAY_ADDRESS = 3
        private const val TYPE_ALIPAY_ADDRESS = 4
        private const val TYPE_WECHAT_ADDRESS = 5
        private const val TYPE_OUSHEN_ADDRESS = 6

        /**
         * Rows count as the same entry when their cardId matches, so two entries with an equal
         * cardId are treated as one row when diffing. Contents are compared with ==, so a changed
         * field shows only if equals covers it.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<WithdrawBindInfo>() {
                override fun areItemsTheSame(
                    oldItem: WithdrawBindInfo,
                    newItem: WithdrawBindInfo
                ): Boolean {
                    return oldItem.cardId == newItem.cardId
                }

                override fun areContentsTheSame(
                    oldItem: WithdrawBindInfo,
                    newItem: WithdrawBindInfo
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * An index, not an id, and it starts at 0, so the first row shows as selected as soon as a
     * list arrives. Nothing here resets it when a new list is submitted, so it keeps pointing at
     * the same index.
     */
    private var selectedPosition = 0

    /**
     * Position is ignored: every row in one adapter gets the same type, taken from the first check
     * in this order that matches. For example, a quick Alipay method falls through the first six
     * checks and yields TYPE_ALIPAY_ADDRESS. If no check matches, the bank card layout is used.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            withdrawWay.paymentMethod?.isBankTransfer().orFalse() -> TYPE_BANK_CARD
            withdrawWay.paymentMethod?.isVirtualCurrency().orFalse() -> TYPE_CRYPTO_ADDRESS
            withdrawWay.paymentMethod?.isEBPay().orFalse() -> TYPE_EBPAY_ADDRESS
            withdrawWay.paymentMethod?.isAliPayTransfer().orFalse() -> TYPE_ALIPAY_ADDRESS
            withdrawWay.paymentMethod?.isWeChatScan().orFalse() -> TYPE_WECHAT_ADDRESS
            withdrawWay.paymentMethod?.isQuickBankCard().orFalse() -> TYPE_BANK_CARD
            withdrawWay.paymentMethod?.isQuickAlipay().orFalse() -> TYPE_ALIPAY_ADDRESS
            withdrawWay.paymentMethod?.isOuGodsUSDT().orFalse() -> TYPE_OUSHEN_ADDRESS
            withdrawWay.paymentMethod?.isOuGodsFLI().orFalse() -> TYPE_OUSHEN_ADDRESS
            else -> TYPE_BANK_CARD
        }
    }

    /**
     * Only the ids produced by getItemViewType are expected here. Any other id reaches the else
     * branch and throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BANK_CARD -> {
                ItemCardListBinding.inflate(inflater, parent, false).run { BankCardViewHolder(this) }
            }

            TYPE_CRYPTO_ADDRESS -> {
                ItemAddedCryptoAddressBinding.inflate(inflater, parent, false).run { CryptoAddressViewHolder(this) }
            }

            TYPE_EBPAY_ADDRESS -> {
                ItemEbpayListBinding.inflate(inflater, parent, false).run { EbPayAddressViewHolder(this) }
            }

            TYPE_ALIPAY_ADDRESS -> {
                ItemAlipayAddressBinding.inflate(inflater, parent, false).run { AlipayAddressViewHolder(this) }
            }

            TYPE_WECHAT_ADDRESS -> {
                ItemWechatAddressBinding.inflate(inflater, parent, false).run { WeChatAddressViewHolder(this) }
            }

            TYPE_OUSHEN_ADDRESS -> {
                ItemOushenAddressBinding.inflate(inflater, parent, false).run { OuShenAddressViewHolder(this) }
            }

            else -> {
                throw IllegalArgumentException("Unknown view type: $viewType")
            }
        }
    }

    /**
     * The selected flag is worked out here on every bind, so a row's highlight is refreshed
     * whenever it is rebound. The when has no else, so a holder of any other class is left
     * unbound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        val isSelected = position == selectedPosition
        when (holder) {
            is BankCardViewHolder -> holder.bind(item, isSelected)
            is CryptoAddressViewHolder -> holder.bind(item, isSelected)
            is EbPayAddressViewHolder -> holder.bind(item, isSelected)
            is AlipayAddressViewHolder -> holder.bind(item, isSelected)
            is WeChatAddressViewHolder -> holder.bind(item, isSelected)
            is OuShenAddressViewHolder -> holder.bind(item, isSelected)
        }
    }

    /**
     * Both the old and the new index are notified, so the old row is rebound without its highlight
     * and the new row with it. Choosing the row that is already selected notifies that row twice.
     * The index is not range-checked.
     */
    fun setSelectedPosition(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldPosition)
        notifyItemChanged(position)
    }

    /**
     * Returns null when the index is out of range. For an empty list, selectedPosition 0 fails 0
     * until 0, so the result is null.
     */
    fun getSelectedItem(): WithdrawBindInfo? {
        return if (selectedPosition in 0 until itemCount) {
            getItem(selectedPosition)
        } else {
            null
        }
    }

    /**
     * 银行卡 ViewHolder
     */
    inner class BankCardViewHolder(
        private val binding: ItemCardListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: WithdrawBindInfo,
            isSelected: Boolean
        ) {
            // Sets the root's selected state, which the layout's state-dependent resources can
            // react to.
            binding.clRoot.isSelected = isSelected
            binding.ivLogo.setImageUrl(item.bankLogo, R.drawable.ic_bank_card)
            binding.tvBankname.text = item.bankName
            // Only the last four characters are shown: "6222021234567890" becomes "7890". Shorter
            // values are shown whole.
            binding.tvCardno.text = item.cardNo.takeLast(4)
            // The position is read at tap time rather than captured at bind time, so a row that
            // has since moved reports its current index. NO_POSITION means the holder is no longer
            // bound to an adapter position, and the tap is then ignored. The selection is updated
            // before onItemClick runs.
            binding.clRoot.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    setSelectedPosition(pos)
                    onItemClick.invoke(item, pos)
                }
            }
        }
    }

    inner class CryptoAddressViewHolder(
        private val binding: ItemAddedCryptoAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: WithdrawBindInfo,
            isSelected: Boolean
        ) {
            binding.clRoot.isSelected = isSelected
            binding.ivLogo.setImageUrl(item.bankLogo, R.drawable.ic_usdt)
            // A missing protocol shows as "--" rather than blank.
            binding.tvProtocol.text = item.protocols ?: "--"
            binding.tvCardno.text = item.cardNo
            // A null remark still shows the brackets, as "()".
            binding.tvName.text =  "(${item.remark ?: ""})"
            binding.clRoot.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    setSelectedPosition(pos)
                    onItemClick.invoke(item, pos)
                }
            }
        }
    }

    /**
     * EbPay 地址 ViewHolder
     */
    inner class EbPayAddressViewHolder(
        private val binding: ItemEbpayListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: WithdrawBindInfo,
            isSelected: Boolean
        ) {
            binding.clRoot.isSelected = isSelected
            binding.ivLogo.setImageUrl(item.bankLogo, R.drawable.ic_ebpay)
            // A null remark leaves the label empty.
            binding.tvMark.text = item.remark ?: ""
            binding.tvAddress.text = item.cardNo
            binding.clRoot.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    setSelectedPosition(pos)
                    onItemClick.invoke(item, pos)
                }
            }
        }
    }

    /**
     * 支付宝地址 ViewHolder
     */
    inner class AlipayAddressViewHolder(
        private val binding: ItemAlipayAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: WithdrawBindInfo,
            isSelected: Boolean
        ) {
            binding.clRoot.isSelected = isSelected
            binding.ivLogo.setImageUrl(item.bankLogo, R.drawable.ic_alipay)

            // Builds the name in the primary text colour, followed by " (remark)" in grey. Each
            // start is taken just before its append, so each span covers only its own text. For
            // example, name "Li" with a null remark gives "Li ()", with spans [0,2) and [2,5).
            // INCLUSIVE_EXCLUSIVE means text inserted at a span's start takes that span, but text
            // at its end does not.
            binding.tvReMark.text =
                buildSpannedString {
                    val color = ContextCompat.getColor(binding.root.context, R.color.color_000000_ffffff)
                    val foregroundColorSpan = ForegroundColorSpan(color)
                    var start = length
                    append(item.name)
                    setSpan(foregroundColorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    val color2 = ContextCompat.getColor(binding.root.context, R.color.color_888888)
                    val foregroundColorSpan2 = ForegroundColorSpan(color2)
                    start = length
                    append(" (${item.remark ?: ""})")
                    setSpan(foregroundColorSpan2, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            // For this method the cardNo holds the account shown as the address line.
            binding.tvAddress.text = item.cardNo
            binding.clRoot.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    setSelectedPosition(pos)
                    onItemClick.invoke(item, pos)
                }
            }
        }
    }

    /**
     * 微信地址 ViewHolder
     */
    inner class WeChatAddressViewHolder(
        private val binding: ItemWechatAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: WithdrawBindInfo,
            isSelected: Boolean
        ) {
            binding.clRoot.isSelected = isSelected
            binding.ivLogo.setImageUrl(item.bankLogo, R.drawable.ic_wechat)

            // Same two-colour name and remark label as the Alipay row, built the same way.
            binding.tvReMark.text =
                buildSpannedString {
                    val color = ContextCompat.getColor(binding.root.context, R.color.color_000000_ffffff)
                    val foregroundColorSpan = ForegroundColorSpan(color)
                    var start = length
                    append(item.name)
                    setSpan(foregroundColorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    val color2 = ContextCompat.getColor(binding.root.context, R.color.color_888888)
                    val foregroundColorSpan2 = ForegroundColorSpan(color2)
                    start = length
                    append(" (${item.remark ?: ""})")
                    setSpan(foregroundColorSpan2, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            // Here cardNo is loaded as an image URL into the QR code view instead of being shown
            // as text. No fallback drawable is passed.
            binding.ivQrcode.setImageUrl(item.cardNo)
            binding.clRoot.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    setSelectedPosition(pos)
                    onItemClick.invoke(item, pos)
                }
            }
        }
    }

    /**
     * 欧神支付地址 ViewHolder
     */
    inner class OuShenAddressViewHolder(
        private val binding: ItemOushenAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: WithdrawBindInfo,
            isSelected: Boolean
        ) {
            // Mirrors the EbPay row: logo with its own fallback, remark defaulting to empty, and
            // cardNo as the address.
            binding.clRoot.isSelected = isSelected
            binding.ivLogo.setImageUrl(item.bankLogo, R.drawable.ic_oushen)
            binding.tvMark.text = item.remark ?: ""
            binding.tvAddress.text = item.cardNo
            // Same tap handling as the other holders: the selection moves first, then onItemClick
            // receives the item and its current position.
            binding.clRoot.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    setSelectedPosition(pos)
                    onItemClick.invoke(item, pos)
                }
            }
        }
    }
}
