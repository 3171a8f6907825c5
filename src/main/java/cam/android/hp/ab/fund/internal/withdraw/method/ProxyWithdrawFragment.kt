/*
 * Proxy withdraw page: it takes the proxy withdraw config from the withdraw-info response, stores
 * its limits and request fields, and checks the typed amount against them on each edit. The
 * withdraw button passes the raw text and stored config to proxyWithdraw, and the two result hooks
 * show or hide the tip and swap the input background.
 */
package cam.android.hp.ab.fund.internal.withdraw.method

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.fund.internal.databinding.FragmentProxyWithdrawBinding
import cam.android.hp.ab.fund.internal.source.model.WithdrawConfig
import cam.android.hp.ab.fund.internal.source.model.WithdrawInfoRespV2
import cam.android.hp.language.LanguageHelper

class ProxyWithdrawFragment : BaseWithdrawFragment<FragmentProxyWithdrawBinding>() {

    private var config: WithdrawConfig? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentProxyWithdrawBinding {
        // Inflates from the fragment's layoutInflater without a parent, so container and
        // attachToRoot are not used.
        return FragmentProxyWithdrawBinding.inflate(layoutInflater)
    }


    override fun initView() = binding.run {
        etCustomValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Text that doesn't parse as a number, including an empty field, skips the check,
                // so the tip and background stay as they were.
                s?.toString()?.toBigDecimalOrNull()?.let {
                    checkAmountLimit(it, true)
                }
            }

        })
        btnWithdraw.setOnClickListener {
            // config stays null until initWithdrawInfo finds a proxy config, so a click before
            // that passes null.
            proxyWithdraw(etCustomValue.text.toString(), config)
        }
    }

    override fun initWithdrawInfo(resp: WithdrawInfoRespV2) {
        LogUtils.i(javaClass.simpleName, "提现列表:$resp")
        // Either missing piece returns early, leaving config, request and limits as they were.
        val withdrawWay = resp.getProxyWithdrawWay() ?: return
        val config = withdrawWay.getProxyWithdrawConfig() ?: return
        this.config = config
        request.coin = resp.coin
        request.paymentId = withdrawWay.type
        minAmt = config.minAmount
        maxAmt = config.maxAmount
        binding.tvCustomValueHint.text = "${
            LanguageHelper.getText(
                "finance_limit"
            )
        }${minAmt.toDouble().formatBalance(0)}~${maxAmt.toDouble().formatBalance(0)}元"
        if (binding.etCustomValue.text.isNotEmpty()) {
            // Setting the text to itself fires the watcher again, so an amount typed before the
            // limits arrived is rechecked against them; the cursor then goes back to the end.
            binding.etCustomValue.setText(binding.etCustomValue.getText())
            binding.etCustomValue.setSelection(binding.etCustomValue.getText().length)
        }
    }

    override fun onCanWithdraw() {
        binding.tvTip.visibility = View.GONE
        binding.etCustomValue.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_stroke_1a000000_1affffff_r50)
    }

    override fun onCanNotWithdraw(msg: String) {
        binding.tvTip.text = msg
        binding.tvTip.visibility = View.VISIBLE
        binding.etCustomValue.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_r50_stroke1_ff0000)
    }
}
