/*
 * Hosts a hybrid web chart page for a match inside a child container. The sport id travels in the
 * arguments bundle that create builds. The match and channel ids come from the repository's shared
 * parameter, which is observed for the lifetime of the view. Each emission builds a new page URL
 * from the configured H5 domain, the current night-mode theme and those ids, then replaces the
 * child fragment.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentDashboardMetricsBinding
import cam.android.hp.ab.sports.detail.internal.source.dashboard.SportDashboardRepository
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import came.android.hp.ab.hybrid.api.router.WebViewSettingConfig

class DashboardMetricsFragment : Fragment() {

    companion object {
        const val BUNDLE_SPORT_ID = "BUNDLE_SPORT_ID"
        fun create(sportIdEnum: AppSportIdEnum?): DashboardMetricsFragment {
            return DashboardMetricsFragment().apply {
                // The enum is stored as a Serializable; a null id is stored as an entry holding
                // null.
                arguments = bundleOf(BUNDLE_SPORT_ID to sportIdEnum)
            }
        }
    }

    lateinit var binding: FragmentDashboardMetricsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardMetricsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each new
        // pair reloads the page rather than updating it in place.
        SportDashboardRepository.getParam().observe(viewLifecycleOwner) { (matchId, channelId) ->
            val domain = HPRouter.service(IConfigRouter::class.java).getH5Domain()
            val sportId = getSportIdEnum()?.toFB()
            // light dark
            val theme = if (ThemeUtils.isNightMode()) "dark" else "light"
            val url =
                "$domain/sports/index-chart?inNative=1&hideHeader=1&sportId=$sportId&matchId=$matchId&channelId=$channelId&theme=$theme"
            this@DashboardMetricsFragment.childFragmentManager.beginTransaction()
                .replace(
                    R.id.hybrid_container,
                    HPRouter.service(IHybridRouter::class.java)
                        .getHpHybridFragment(url,WebViewSettingConfig(false))
                ).commit()
        }
    }

    fun getSportIdEnum(): AppSportIdEnum? {
        // A fragment built directly rather than through create has no arguments; this returns null
        // instead of letting requireArguments throw.
        arguments ?: return null
        return BundleCompat.getSerializable(
            this.requireArguments(),
            BUNDLE_SPORT_ID,
            AppSportIdEnum::class.java
        )
    }
}
