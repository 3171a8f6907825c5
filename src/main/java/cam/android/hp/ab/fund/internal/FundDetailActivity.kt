/*
 * Shows the fund history screen by placing a FundDetailFragment into the layout's fragment
 * container when the activity is created, handing it the launching intent's extras.
 */
package cam.android.hp.ab.fund.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import cam.android.hp.ab.fund.internal.databinding.ActivityFundDetailBinding
import cam.android.hp.ab.fund.internal.detail.FundDetailFragment
import cam.android.hp.framework.activity.BindingBaseActivity

class FundDetailActivity : BindingBaseActivity<ActivityFundDetailBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater): ActivityFundDetailBinding =
        ActivityFundDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragment()
    }

    private fun initFragment() {
        // Runs on every onCreate, so after recreation this replace puts a new fragment in place of
        // any fragment restored into the container. start adds no extras, so intent.extras is null
        // on that path.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragmentContainer,
                FundDetailFragment.newInstance(intent.extras)
            ).commit()
    }

    companion object {
        private fun newIntent(context: Context) = Intent(context, FundDetailActivity::class.java)
        fun start(context: Context) = context.startActivity(newIntent(context))
    }
}
