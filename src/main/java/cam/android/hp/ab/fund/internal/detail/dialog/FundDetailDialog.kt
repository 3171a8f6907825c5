/*
 * Bottom sheet that shows the full details of one BalanceRecord. The view binding is inflated in
 * createContentView and filled in onStart. onStart hands the record to the layout, then sets
 * visibility, titles and click actions from the record's transaction type, payment method,
 * protocol and block address. Copy actions put the order id or the block address on the clipboard,
 * and tapping the QR image opens an image preview.
 */
package cam.android.hp.ab.fund.internal.detail.dialog

import android.view.View
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.dialog.ImagePreviewDialog
import cam.android.hp.ab.common.dialog.SafeBottomDialog
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.common.utils.ClipboardUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.fund.internal.databinding.DialogFundDetailDateBinding
import cam.android.hp.ab.fund.internal.detail.TransactionType
import cam.android.hp.ab.fund.internal.source.model.BalanceRecord
import cam.android.hp.common.core.AppManager
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter

class FundDetailDialog(private val balanceRecord: BalanceRecord) : SafeBottomDialog(AppManager.currentActivity()) {
    /**
     * Stays null until createContentView runs. onStart reads it only through safe calls, so
     * nothing is bound if it was never inflated.
     */
    private var binding: DialogFundDetailDateBinding? = null

    companion object {
        /**
         * Only constructs the dialog; the caller still has to call show().
         */
        fun launch(balanceRecord: BalanceRecord): FundDetailDialog {
            return FundDetailDialog(balanceRecord)
        }
    }

    override fun createContentView(): View {
        this.binding = DialogFundDetailDateBinding.inflate(layoutInflater, null, false)
        return this.binding!!.root
    }

    override fun onStart() {
        super.initView()
        // Setting data lets the layout's own binding expressions fill the fields that are not set
        // by hand below.
        binding?.data = balanceRecord
        this.binding?.let { binding ->
            binding.ivBack.setOnClickListener { dismiss() }
            binding.ilCopyId.root.setOnClickListener {
                ClipboardUtils.copyToClipboard(balanceRecord.orderId, LanguageHelper.getText("copy_success"))
            }
            // The quantity row appears only for live-gift records.
            binding.flQuantity.visibility = if (balanceRecord.transactionEnum.isLiveGift) View.VISIBLE else View.GONE
            binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context,  balanceRecord.statusColor))
            // The FLI-specific titles are used only when isOuGodsFLI reports true; in every other
            // case the generic or USDT titles are shown.
            binding.tvRate.text = if (balanceRecord.paymentMethod?.isOuGodsFLI().orFalse()) "汇率(1人民币兑FLI）" else "汇率"
            binding.tvAmountWithCurrencyTitle.text = if (balanceRecord.paymentMethod?.isOuGodsFLI().orFalse()) "FLI金额" else "USDT金额"

            // The digital amount row needs both conditions: the record's type must equal the first
            // value of TransactionType.WITHDRAW, and the payment method must be an isOuGods one.
            binding.flWithDrawDigitalAmount.visibility = if (
                (balanceRecord.type == TransactionType.WITHDRAW.value!![0]) &&
                balanceRecord.paymentMethod?.isOuGods().orFalse()
            ) View.VISIBLE else View.GONE
            binding.tvWithDrawDigitalAmountTitle.text = if (balanceRecord.paymentMethod?.isOuGodsFLI().orFalse()) "FLI金额" else "USDT金额"
            // The currency suffix follows the same FLI test. For example, a digitalAmount of 12.5
            // shows as "12.5 FLI" or "12.5 USDT".
            binding.tvWithDrawDigitalAmountValue.text = if (balanceRecord.paymentMethod?.isOuGodsFLI().orFalse()) {
                "${balanceRecord.digitalAmount} FLI"
            } else {
                "${balanceRecord.digitalAmount} USDT"
            }

            binding.flProtocol.visibility =
                if (balanceRecord.protocolType != null) View.VISIBLE else View.GONE
            // isOuGods records show the pay link only while status is 0 and the block address is
            // non-empty, and the link opens that address in the external browser. Other records
            // show the address block whenever blockAddress is non-null, together with a copy
            // action.
            if (balanceRecord.paymentMethod?.isOuGods().orFalse()) {
                binding.llOuShenRechargeLink.setVisibility(
                    if (balanceRecord.status == 0 && balanceRecord.blockAddress?.isNotEmpty().orFalse()) View.VISIBLE else View.GONE
                )
                binding.llOuShenRechargeLinkGotoPay.setOnClickListener {
                    HPRouter.service(IHybridRouter::class.java).toExternalBrowser(AppManager.currentActivity(), balanceRecord.blockAddress.orEmpty())
                }
            } else {
                binding.clRechargeAddress.setVisibility(
                    if (balanceRecord.blockAddress != null) View.VISIBLE else View.GONE
                )
                // 区块地址
                binding.ilRechargeAddressCopy.root.setOnClickListener {
                    ClipboardUtils.copyToClipboard(
                        balanceRecord.blockAddress,
                        LanguageHelper.getText("copy_success")
                    )
                }
            }

            // 区块二维码
            binding.ivQrcode.setOnClickListener {
                // The preview URL joins the configured static resource base, a slash and cardNo.
                // For example, base B and cardNo C give B/C.
                val image = HPRouter.service(IConfigRouter::class.java).getStaticResourceUrl() + "/" + balanceRecord.cardNo
                ImagePreviewDialog(image).show()
            }
        }
    }

}
