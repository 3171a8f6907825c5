/*
 * Shows a drop-down list of the matches in one league and lets the user jump to another match. On
 * creation the popup binds its layout, wires a RecyclerView to a list adapter, then collects a
 * match-list flow from the sport repository in the given lifecycle scope. The flow reorders the
 * results so the current match comes first, then shows error or content status and fills the
 * adapter. A tap on a row reports a different match through the selection callback, and every path
 * out of the popup closes it and runs the dismiss callback.
 */
package cam.android.hp.ab.sports.detail.internal.sports.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.popup.PopupUtils
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.widget.SpaceItemDecoration
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.PopupSportMatchListBinding
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.utils.SportDetailUserUtil
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.awayScore
import cam.android.hp.sport.core.generic.match.homeScore
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * The popup reports back only through two callbacks: onSelect receives the chosen match id, and
 * onDismissBlock runs on every close.
 */
@SuppressLint("ViewConstructor")
class SportMatchListPopup(
    context: Context,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val matchId: String?,
    private val leagueId: String,
    private val sportIdEnum: AppSportIdEnum,
    private val matchTypeEnum: AppMatchPlayTypeEnum,
    private val onDismissBlock: () -> Unit,
    onSelect: (String) -> Unit,
) : PartShadowPopupView(context) {
    /**
     * Created on first access; the flow's completion handler dismisses it whether loading
     * succeeds, fails or is cancelled.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        PopupUtils.getLoadingPopup(context)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_sport_match_list

    /**
     * The binding must exist before initView and initData, because both work through it and the
     * adapter.
     */
    override fun onCreate() {
        super.onCreate()
        val binding = PopupSportMatchListBinding.bind(popupImplView)
        initView(binding)
        initData(binding)
    }

    /**
     * Overridden so that every close path runs onDismissBlock after the popup itself is closed: a
     * root tap, a load error or a row tap.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissBlock.invoke()
    }

    private fun initView(binding: PopupSportMatchListBinding) {
        binding.run {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            // Adds an 8 dp top gap to each row.
            recyclerView.addItemDecoration(
                SpaceItemDecoration(top = dp2px(8))
            )
            // A tap on the root, outside the list rows, closes the popup.
            root.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Requests only the first page of at most 50 matches of this league, ordered by time, so later
     * matches in a larger league are not shown.
     */
    private fun initData(binding: PopupSportMatchListBinding) {
        binding.statusViewLayout.setStatus(StatusViewLayout.STATUS_LOADING)
        // leagueId must be numeric: toInt() throws here, before the flow exists, so catch below
        // never sees that error. If getMatchList returns null, the whole chain is skipped and the
        // status stays at loading.
        SportRepository.getMatchList(
            params = AppMatchListRequest(
                leagueId = leagueId.toInt(),
                leagueIds = mutableListOf(leagueId),
                current = 1,
                orderByEnum = AppMatchGetListOrderByType.TIME,
                size = 50,
                matchTypeEnum = matchTypeEnum,
                sportIdEnum = sportIdEnum,
                sportVendor = SportDetailRepository.sportVendor,
                languageTypeEnum = SportSettingCache.getLanguageTypeEnum(),
            ),
            userId = SportDetailUserUtil.getUserId(),
            false,
        )?.map {
            // Move the currently shown match to the top of the list
            val list = it?.data
            // Ids are compared as strings, so a null matchId never matches and the list keeps its
            // server order.
            val targetMatchVO = list?.firstOrNull { matchVO ->
                matchVO.matchId.toString() == matchId
            }
            if (list != null && targetMatchVO != null) {
                // The copy gets a new list with only data replaced; for example [A, B, C] with C
                // current becomes [C, A, B].
                return@map it.copy(data = list.toMutableList().apply {
                    remove(targetMatchVO)
                    add(index = 0, element = targetMatchVO)
                })
            }
            return@map it
        }?.catch {
            binding.statusViewLayout.setStatus(StatusViewLayout.STATUS_ERROR)
            LogUtils.error(this, "getMatchList error = ${it.stackTraceToString()}")
            // A null exception message is shown as an empty string.
            CommonToastAlertUtil.showError(activity, it.message ?: "")
            dismiss()
        }?.onCompletion {
            loadingDialog.dismiss()
        }?.onEach {
            binding.statusViewLayout.setStatus(StatusViewLayout.STATUS_CONTENT)
            val list = it?.data
            // A null or empty result leaves the adapter unchanged, but the status is still set to
            // content.
            if (!list.isNullOrEmpty()) {
                adapter.setList(list)
            }
        }?.launchIn(lifecycleScope)
    }

    private val adapter = object : BaseQuickAdapter<MatchVO, BaseViewHolder>(
        R.layout.item_sport_match_list
    ) {
        override fun convert(holder: BaseViewHolder, item: MatchVO) {
            // The first team is treated as home and the last as away. With one team, both sides
            // show it; with none, the logos fall back to the placeholder and the names are empty.
            val list = item.teamVOList
            val homeVO = list.firstOrNull()
            val awayVO = list.lastOrNull()
            holder.getView<ImageView>(R.id.ivFirstTeamLogo)
                .setImageUrl(homeVO?.logoUrl, cam.android.hp.ab.common.R.drawable.ic_sport_place_holder)
            holder.getView<ImageView>(R.id.ivLastTeamLogo)
                .setImageUrl(awayVO?.logoUrl, cam.android.hp.ab.common.R.drawable.ic_sport_place_holder)
            holder.getView<AppCompatTextView>(R.id.tvFistTeamName).text = homeVO?.teamName ?: ""
            holder.getView<AppCompatTextView>(R.id.tvLastTeamName).text = awayVO?.teamName ?: ""
            val tvTeamScore = holder.getView<AppCompatTextView>(R.id.tvTeamScore)
            val tvTime = holder.getView<AppCompatTextView>(R.id.tvTime)
            val tvBeginTimeDate = holder.getView<AppCompatTextView>(R.id.tvBeginTimeDate)
            val tvBeginTimeHours = holder.getView<AppCompatTextView>(R.id.tvBeginTimeHours)
            // Live is checked before ended, so a match flagged as both is drawn as live.
            when {
                item.isGoingLive -> {
                    tvTeamScore.visible()
                    tvTime.visible()
                    tvBeginTimeDate.gone()
                    tvBeginTimeHours.gone()

                    val homeScore = item.homeScore()
                    val awayScore = item.awayScore()
                    // The score reads home first, for example 2-1.
                    tvTeamScore.text = "$homeScore-$awayScore"
                    // Every "00:00" in the stream time becomes "00"; for example "00:00" is shown
                    // as "00".
                    tvTime.text =
                        item.process.streamTime.replace("00:00", "00")
                }

                // Ended matches show the stream time unchanged, along with the final score.
                item.isEnd -> {
                    tvTeamScore.visible()
                    tvTime.visible()
                    tvBeginTimeDate.gone()
                    tvBeginTimeHours.gone()
                    tvTime.text = item.process.streamTime
                    val homeScore = item.homeScore()
                    val awayScore = item.awayScore()
                    tvTeamScore.text = "$homeScore-$awayScore"
                }

                else -> {
                    // Not-started matches hide the score and time and show the begin time as
                    // month-day hour:minute instead.
                    tvTeamScore.gone()
                    tvTime.gone()
                    tvBeginTimeDate.visible()
                    tvBeginTimeHours.visible()
                    tvBeginTimeDate.text =
                        TimeUtils.getFormatDate("MM-dd HH:mm", item.beginTime)
                }
            }
            // The row for the current match is marked selected; recycled rows are reset because
            // the value is assigned on every bind.
            holder.itemView.isSelected = matchId == item.matchId.toString()
            holder.itemView.setOnClickListener {
                // Choosing the match already shown does not call onSelect, but the popup closes
                // either way.
                if (matchId != item.matchId.toString()) {
                    onSelect.invoke(item.matchId)
                }
                dismiss()
            }
        }
    }
}
