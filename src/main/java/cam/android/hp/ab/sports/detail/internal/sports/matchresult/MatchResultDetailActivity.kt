/*
 * Shows the detail screen for one finished match, built from a MatchResultVO passed in the
 * launching intent. launch stores that object in the intent under BUNDLE_KEY_DATA and onCreate
 * reads it back; if it is missing, the screen closes at once. onCreate fills the league, start
 * time, team names and logos, full-time score and card counts straight from that object. It then
 * observes the view model's matchResultList and calls fetchData with the match's vendor and id.
 * Each list the view model emits replaces the RecyclerView adapter's contents.
 */
package cam.android.hp.ab.sports.detail.internal.sports.matchresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.widget.CustomDividerItemDecoration
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.ActivityMatchResultDetailBinding
import cam.android.hp.ab.sports.detail.internal.sports.adapter.MatchResultDetailAdapter
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.MatchResultDetailViewModel
import cam.android.hp.ab.user.api.BR
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.sport.core.generic.match.MatchResultVO
import cam.android.hp.sport.core.utils.SportTimeUtil
import cam.android.hp.ab.common.R as CommonR

class MatchResultDetailActivity : VMBindingBaseActivity<ActivityMatchResultDetailBinding, MatchResultDetailViewModel>() {

    companion object {
        const val BUNDLE_KEY_DATA = "BUNDLE_KEY_DATA"

        /**
         * The object is put as an extra, so it must be parcelable, and onCreate reads it back
         * under the same key.
         */
        fun launch(context: Context, data: MatchResultVO) {
            val intent = Intent(context, MatchResultDetailActivity::class.java)
            intent.putExtra(BUNDLE_KEY_DATA, data)
            context.startActivity(intent)
        }
    }

    private val viewModel: MatchResultDetailViewModel by viewModels()

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun getBindingViewModel(): MatchResultDetailViewModel {
        return viewModel
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityMatchResultDetailBinding {
        return ActivityMatchResultDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Leaves before any binding, observing or fetching, so the rest of onCreate can rely on a
        // non-null data.
        val data = intent.getParcelableExtra<MatchResultVO>(BUNDLE_KEY_DATA) ?: let {
            finish()
            return
        }

        //对阵双方数据綁定
        binding.tvLeague.text = data.leagueVO?.name
        binding.ivLogo.setImageUrl(data.leagueVO?.logoUrl, CommonR.drawable.ic_sport_place_holder)
        // Uses SportTimeUtil's extension inside with, giving month-day and hour:minute of
        // beginTime.
        binding.tvTime.text = with(SportTimeUtil) { data.beginTime.toFormattedDate("MM-dd HH:mm") }

        binding.ivBack.setOnClickListener { finish() }

        //结果详情列表
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = MatchResultDetailAdapter()
        binding.rvList.addItemDecoration(
            CustomDividerItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
                // The divider drawable is set only when it resolves; otherwise the decoration
                // keeps its own default.
                ContextCompat.getDrawable(this@MatchResultDetailActivity, R.drawable.divider_match_result_detail)?.let { setDrawable(it) }
            }
        )

        //两边球队logo和队名
        binding.ivFirstTeamLogo.setImageUrl(data.teamVOList.getOrNull(0)?.logoUrl, CommonR.drawable.ic_sport_place_holder)
        binding.tvFistTeamName.text = data.teamVOList.getOrNull(0)?.teamName
        binding.ivLastTeamLogo.setImageUrl(data.teamVOList.getOrNull(1)?.logoUrl, CommonR.drawable.ic_sport_place_holder)
        binding.tvLastTeamName.text = data.teamVOList.getOrNull(1)?.teamName
        // A null side becomes "-", so home 2 with away null shows "2--".
        binding.tvTeamScore.text = "%s-%s".format(
            data.fullTimeScore.home?.toString() ?: "-",
            data.fullTimeScore.away?.toString() ?: "-"
        )

        //红黄卡
        data.redCard?.home?.notZero()?.let {
            binding.stvRedCard1.visible()
            binding.stvRedCard1.text = it.toString()
        }
        data.redCard?.away?.notZero()?.let {
            binding.stvRedCard2.visible()
            binding.stvRedCard2.text = it.toString()
        }
        data.yellowCard?.home?.notZero()?.let {
            binding.stvYellowCard1.visible()
            binding.stvYellowCard1.text = it.toString()
        }
        data.yellowCard?.away?.notZero()?.let {
            binding.stvYellowCard2.visible()
            binding.stvYellowCard2.text = it.toString()
        }

        // The adapter is read back from the RecyclerView by casting, so it must stay a
        // MatchResultDetailAdapter.
        viewModel.matchResultList.observe(this@MatchResultDetailActivity) {
            (binding.rvList.adapter as MatchResultDetailAdapter).setList(it)
        }

        viewModel.fetchData(data.sportVendor, data.matchId)
    }

    // Positive values only; null and non-positive values become null
    private fun Int?.notZero() = let {
        if (it != null && it > 0) {
            it
        } else {
            null
        }
    }
}
