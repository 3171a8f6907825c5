/*
 * Shows the sports announcement screen for one sport vendor by placing
 * SportsAnnouncementListFragment in the fragment container. Callers use start, which puts the
 * vendor into the intent as a Parcelable. The activity reads the vendor back lazily and hands it
 * to the fragment's factory. The fragment is added only on first creation.
 */
package cam.android.hp.ab.history.internal.announcement

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.ActivitySportsAnnouncementListBinding
import cam.android.hp.framework.activity.BindingBaseActivity
import cam.android.hp.sport.core.generic.SportVendor

class SportsAnnouncementListActivity : BindingBaseActivity<ActivitySportsAnnouncementListBinding>() {
    /**
     * Read from the intent on first use. The typed getParcelableExtra overload exists only from
     * API 33 (TIRAMISU), so older releases use the untyped one. A missing extra falls back to
     * SportVendor.FB.
     */
    private val sportVendor: SportVendor by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_SPORT_VENDOR, SportVendor::class.java) ?: SportVendor.FB
        } else {
            intent.getParcelableExtra(KEY_SPORT_VENDOR) ?: SportVendor.FB
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivitySportsAnnouncementListBinding {
        return ActivitySportsAnnouncementListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ilToolbar.setLeftIcon {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.ilToolbar.setTitle(title = "赛事公告")

        // On recreation the fragment manager restores the existing fragment, so only add one on
        // first creation.
        if (savedInstanceState == null) {
            loadSportsAnnouncementListFragment()
        }
    }

    private fun loadSportsAnnouncementListFragment() {
        val fragment = SportsAnnouncementListFragment.newInstance(sportVendor)

        // replace, not add, so whatever sits in fragmentContainer is removed before the new list
        // fragment goes in.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    companion object {
        private const val KEY_SPORT_VENDOR = "sportVendor"

        fun start(activity: Activity, sportVendor: SportVendor) {
            val intent = Intent(activity, SportsAnnouncementListActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, which matches how sportVendor
            // reads the extra back.
            intent.putExtra(KEY_SPORT_VENDOR, sportVendor as android.os.Parcelable)
            activity.startActivity(intent)
        }
    }

}
