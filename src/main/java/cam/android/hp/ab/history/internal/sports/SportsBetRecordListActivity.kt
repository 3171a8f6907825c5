/*
 * Shows the sports bet record list for one SportVendor. start puts the vendor into the launching
 * Intent, sportVendor reads it back, and onCreate sets up the toolbar before adding
 * SportsBetRecordListFragment for that vendor into fragment_container. The toolbar's left icon
 * closes the screen and its right icon opens customer service through the hybrid router.
 */
package cam.android.hp.ab.history.internal.sports

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setRightIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.ActivitySportsBetSlipListBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.activity.BindingBaseActivity
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import came.android.hp.ab.hybrid.api.router.IHybridRouter

class SportsBetRecordListActivity : BindingBaseActivity<ActivitySportsBetSlipListBinding>() {

    companion object {
        private const val KEY_SPORT_VENDOR = "sportVendor"
        fun start(
            activity: Activity,
            sportVendor: SportVendor
        ) {
            val intent = Intent(activity, SportsBetRecordListActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, which matches the
            // getParcelableExtra calls in sportVendor under the same key.
            intent.putExtra(KEY_SPORT_VENDOR, sportVendor as android.os.Parcelable)
            activity.startActivity(intent)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivitySportsBetSlipListBinding =
        ActivitySportsBetSlipListBinding.inflate(layoutInflater)

    /**
     * Read lazily, on first use in loadSportsBetRecordListFragment. An Intent without the extra,
     * such as one not built by start, falls back to SportVendor.FB.
     */
    private val sportVendor: SportVendor by lazy {
        // API 33 and above use the typed getParcelableExtra overload, and older versions use the
        // deprecated untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_SPORT_VENDOR, SportVendor::class.java) ?: SportVendor.FB
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra(KEY_SPORT_VENDOR) ?: SportVendor.FB
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ilToolbar.setTitle("投注记录")
        binding.ilToolbar.setLeftIcon {
            finish()
        }
        binding.ilToolbar.setRightIcon {
            // The customer service page is opened from AppManager.currentActivity(), not directly
            // from this activity instance.
            HPRouter.service(IHybridRouter::class.java)
                .openCustomerService(AppManager.currentActivity())
        }
        if (savedInstanceState == null) {
            loadSportsBetRecordListFragment()
        }
    }

    /**
     * Runs on first creation only; on recreation the fragment manager restores the existing
     * fragment.
     */
    private fun loadSportsBetRecordListFragment() {
        val fragment = SportsBetRecordListFragment.newInstance(sportVendor)
        // replace removes any fragment already in fragment_container before adding the new list
        // fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }
}
