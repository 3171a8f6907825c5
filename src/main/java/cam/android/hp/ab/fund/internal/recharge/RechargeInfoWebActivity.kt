/*
 * Shows one piece of recharge information passed in as a string extra. A value starting with
 * "http" is loaded as a page in the WebView, and anything else is rendered as HTML text in tvMsg.
 * The toolbar becomes the action bar with an empty title and a tinted back arrow, and pressing
 * that arrow finishes the activity. Callers open the screen through start(), which builds the
 * intent.
 */
package cam.android.hp.ab.fund.internal.recharge

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import cam.android.hp.ab.fund.internal.databinding.ActivityFundRechargeInfowebBinding
import cam.android.hp.framework.activity.BindingBaseActivity

class RechargeInfoWebActivity : BindingBaseActivity<ActivityFundRechargeInfowebBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater): ActivityFundRechargeInfowebBinding {
        return ActivityFundRechargeInfowebBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar()
        initView()
    }

    private fun initTitleBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = ""
        val drawable = ContextCompat.getDrawable(
            this, cam.android.hp.ab.common.R.drawable.baseline_arrow_back_ios_24
        )
        // SRC_ATOP recolours only the arrow's opaque pixels, keeping its shape.
        drawable?.setColorFilter(
            resources.getColor(cam.android.hp.ab.common.R.color.color_1d1d1d),
            PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in initTitleBar.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    private fun initView() {
        binding.apply {
            val data = intent.getStringExtra(KEY_DATA)
            // A missing extra leaves both views empty, and the WebView settings are applied only
            // when data is present.
            data?.let {
                wvWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                wvWeb.settings.javaScriptEnabled = true
                wvWeb.settings.useWideViewPort = true
                wvWeb.settings.loadWithOverviewMode = true
                wvWeb.settings.setSupportZoom(true)
                if (it.startsWith("http")) {
                    wvWeb.loadUrl(it)
                } else {
                    binding.tvMsg.text = Html.fromHtml(it)
                }
            }
        }
    }

    companion object {

        /**
         * Extra key shared by newIntent and initView.
         */
        val KEY_DATA = "data"
        private fun newIntent(context: Context, data: String) =
            Intent(context, RechargeInfoWebActivity::class.java).apply {
                putExtra(KEY_DATA, data)
            }

        fun start(context: Context, data: String) {
            context.startActivity(newIntent(context, data))
        }
    }
}
