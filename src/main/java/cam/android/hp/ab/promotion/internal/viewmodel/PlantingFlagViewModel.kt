/*
 * Backs a flag-planting promotion screen by loading home, team, record and rule data from
 * PromotionRepository and turning it into one immutable FlagFragmentUiState exposed as a
 * StateFlow. Each fetch stores its raw response in a remote* field and then calls the matching
 * update function, which rebuilds only its own slice of the state with copy. Because the update
 * functions read those cached fields, they can be re-run without a new request, as the team toggle
 * does. Pull-to-refresh and status-view flags live in LiveData beside the StateFlow, and Rx
 * subscriptions are tied to viewModelScope through AutoDispose.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.binding.BindingCommand
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.formatSeparate
import cam.android.hp.ab.promotion.internal.promotion.PlantingFlagFragment.FlagFragmentUiState
import cam.android.hp.ab.promotion.internal.promotion.PlantingFlagFragment.FlagFragmentUiState.EarlyBirdUiState
import cam.android.hp.ab.promotion.internal.promotion.PlantingFlagFragment.FlagFragmentUiState.HomeUiState
import cam.android.hp.ab.promotion.internal.promotion.PlantingFlagFragment.FlagFragmentUiState.RecordUiState
import cam.android.hp.ab.promotion.internal.promotion.PlantingFlagFragment.FlagFragmentUiState.TeamUiState
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.FirstDepositRuleResp
import cam.android.hp.ab.promotion.internal.source.model.FlagHomeResp
import cam.android.hp.ab.promotion.internal.source.model.FlagRecordBean
import cam.android.hp.ab.promotion.internal.source.model.FlagTeamBean
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.processor.router.HPRouter

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import java.util.Calendar
import java.util.TimeZone

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PlantingFlagViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
  UiEventExtensions{

  /**
   * Single source of UI state; every writer goes through update so concurrent slice updates from
   * different responses do not overwrite each other.
   */
  private val _uiState = MutableStateFlow(FlagFragmentUiState())
  val uiState: StateFlow<FlagFragmentUiState> = _uiState.asStateFlow()

  val userDataDataBlock by lazy { DataCentral.getDataBlock(UserDataDataBlock::class.java) }

  /**
   * Last successful responses, kept so the update functions and fetchClaim can read them after the
   * request has finished; they stay null until the first success.
   */
  var remoteHome: FlagHomeResp? = null
  var remoteTeams: List<FlagTeamBean>? = null
  var remoteRecords: List<FlagRecordBean>? = null
  var remoteRule: List<FirstDepositRuleResp>? = null

  val statusViewValue by lazy { MutableLiveData(0) }

  val smartRefreshIng by lazy { MutableLiveData<Boolean>() }

  /**
   * The refresh command sets the refreshing flag before fetching; only the home response, on
   * success or error, sets it back to false.
   */
  val smartRefreshListener by lazy {
    MutableLiveData(
      BindingCommand {
        smartRefreshIng.value = true
        fetchData()
      }
    )
  }

  // Side effects handlers

  fun showMoreTeamOnClick() {
    // The toggle must land in state before updateTeamsUiState runs, since that function reads
    // isShowAllTeam from the current state to choose between 8 teams and all of them.
    _uiState.update { it.copy(isShowAllTeam = it.isShowAllTeam.orFalse().not()) }
    updateTeamsUiState()
  }

  /**
   * Starts four independent requests with no ordering between them, so their slices of state can
   * arrive in any order; the rule request is made only here.
   */
  fun fetchData() {
    fetchHome()
    fetchTeams()
    fetchRecords()
    fetchRule()
  }

  fun fetchHome() {
    PromotionRepository.flagHome().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
      .subscribe(
        {
          remoteHome = it.data
          updateHomeUiState()
          smartRefreshIng.value = false
          // The status view is set to the same value on success and on error, so it leaves its
          // initial 0 once the home call finishes either way.
          statusViewValue.value = 3
        },
        {
          LogUtils.error(this, "插旗世界杯 Home: $it")
          smartRefreshIng.value = false
          statusViewValue.value = 3
        }
      )
  }

  fun fetchTeams() {
    PromotionRepository.flagTeams().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
      .subscribe({
        remoteTeams = it.data
        updateTeamsUiState()
      }, {
        LogUtils.error(this, "插旗世界杯 Team: $it")
      })
  }

  fun fetchRecords() {
    // Only an explicit logged-out answer skips the request; if the data block is null the
    // comparison is false and records are fetched. When skipped, the list is rebuilt from whatever
    // records are cached, giving three empty rows if there are none.
    if (userDataDataBlock?.isLogin() == false) {
      updateRecordsUiState()
      return
    }
    PromotionRepository.flagRecords().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
      .subscribe({
        remoteRecords = it.data
        updateRecordsUiState()
      }, {
        LogUtils.error(this, "插旗世界杯 Records: $it")
      })
  }

  fun fetchRule() {
    PromotionRepository.selectActivityRule(
      115,
      "CNY",
    ).`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
      .subscribe({
        remoteRule = it.data
        updateRule()
      }, {
        LogUtils.error(this, "插旗世界杯 Rule: $it")
      })
  }

  /**
   * After a successful selection, home, teams and records are refetched so flag counts, button
   * states and the record list reflect the new flag; the rule is not reloaded.
   */
  fun fetchSelect(data: FlagTeamBean?) {
    if (userDataDataBlock?.isLogin() == false) {
      HPRouter.service(IMainRouter::class.java).loginOut()
      return
    }
    PromotionRepository.flagSelect(data?.matchId, data?.marketId)
      .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
      .subscribe({
        fetchHome()
        fetchTeams()
        fetchRecords()
        CommonToastAlertUtil.showSuccess(AppManager.currentActivity(), "插旗成功")
      }, {
        LogUtils.error(this, "插旗世界杯 Records: $it")
        CommonToastAlertUtil.showError(AppManager.currentActivity(), "你无插旗次数")
      })
  }

  fun fetchClaim() {
    if (userDataDataBlock?.isLogin() == false) {
      HPRouter.service(IMainRouter::class.java).loginOut()
      return
    }
    // The claim request is sent only when claiming is enabled and rewardStatus is 0; in any other
    // case the call does nothing and shows no message.
    if (remoteHome?.rewardClaimEnabled.orFalse() && remoteHome?.rewardStatus == 0) {
      PromotionRepository.flagRewardClaim().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
        .subscribe({
          fetchHome()
          CommonToastAlertUtil.showSuccess(AppManager.currentActivity(), "领取成功")
        }, {
          LogUtils.error(this, "插旗世界杯 Records: $it")
          CommonToastAlertUtil.showError(AppManager.currentActivity(), "你无可领取奖金")
        })
    }
  }

  // State update functions

  fun updateHomeUiState() {
    val homeWeightConfigs = remoteHome?.weightConfigs
    // Progress is measured in the Asia/Shanghai zone, so day boundaries do not follow the device
    // zone.
    val (dynamically, notAllocated) =
      calculateProgressWeights(homeWeightConfigs, TimeZone.getTimeZone("Asia/Shanghai"))

    _uiState.update { currentState ->
      currentState.copy(
        homeUiState = HomeUiState(
          displayPrizePoolAmount = remoteHome?.displayPrizePoolAmount?.formatSeparate(),
          flagTimes = "${remoteHome?.flagTimes?.acquiredFlagTimes.getSafeZero()}/${remoteHome?.flagTimes?.maxFlagTimes.getSafeZero()}",
          weightLeft = dynamically,
          weightRight = notAllocated,
          earlyBirdInfoList = remoteHome?.weightConfigs?.mapIndexed { index, weightConfig ->
            val startDate = weightConfig.startTime?.let {
              TimeUtils.getFormatDate(it, "M/dd")
            }
            val endDate = weightConfig.endTime?.let {
              TimeUtils.getFormatDate(it, "M/dd")
            }
            EarlyBirdUiState(
              timeRange = "$startDate-$endDate",
              content = when (index) {
                // The first three configs get phase labels by position, so the list order from the
                // response decides which label each weight receives.
                0 -> "开赛前:${weightConfig.weight}倍加权"
                1 -> "小组赛:${weightConfig.weight}倍加权"
                2 -> "淘汰赛:${weightConfig.weight}倍加权"
                else -> "${weightConfig.weight}倍加权"
              },
              weight = weightConfig.weight
            )
          } ?: emptyList(),
          statusText = when {
            // A logged-out user sees the login prompt whatever the reward status; codes 1 to 5
            // have their own labels, and 0, null or any other code shows the claim label.
            userDataDataBlock?.isLogin() == false -> "请登录"
            else -> when (remoteHome?.rewardStatus) {
              2 -> "处理中"
              1 -> "已领取"
              3 -> "已过期"
              5 -> "审核拒绝"
              4 -> "发放失败"
              else -> "领取奖金"
            }
          },
          rewardStatus = remoteHome?.rewardStatus,
          rewardClaimEnabled = remoteHome?.rewardClaimEnabled,
        )
      )
    }
  }

  fun updateTeamsUiState() {
    // A team counts as hot when it has flagStatus 1 and is among the first four teams of the
    // response, before any filtering.
    val selects = remoteTeams?.take(4)
      ?.filter { it.flagStatus == 1 }
      ?.map { it.teamId }
      ?.toSet() ?: emptySet()

    _uiState.update { currentState ->
      currentState.copy(
        teamList = (if (currentState.isShowAllTeam.orFalse()) remoteTeams else remoteTeams?.take(
          8
        ))?.map { teamBean ->
            TeamUiState(
              status = teamBean.flagStatus,
              isHot = selects.contains(teamBean.teamId),
              logo = teamBean.logoUrl,
              name = teamBean.teamName,
              odds = teamBean.odds?.let { StringUtils.twoDecimalPlaceN(it) },
              buttonText = teamBean.buttonText,
              data = teamBean
            )
          } ?: emptyList(),
        isShowMoreTeamButton = remoteTeams?.size.getSafeZero() > 8
      )
    }
  }

  fun updateRecordsUiState() {
    _uiState.update { currentState ->
      currentState.copy(
        recordList = remoteRecords.orEmpty().map { recordBean ->
            RecordUiState(
              isEmpty = false,
              estimatedRewardAmount = recordBean.estimatedRewardAmount?.formatSeparate(),
              date = recordBean.flagTime?.let {
                TimeUtils.getFormatDate(it, "M.dd")
              },
              option = recordBean.teamName,
              weightedBettingAmount = recordBean.weightedBetAmount?.formatSeparate()
            )
          }.toMutableList().apply {
            // The list is padded to at least three rows: 1 record gives 2 empty rows, while 5
            // records give a negative count, which repeat runs zero times, so no padding is added.
            repeat(3 - (remoteRecords?.size ?: 0)) {
              add(RecordUiState(isEmpty = true))
            }
          }
      )
    }
  }

  fun updateRule() {
    _uiState.update { currentState ->
      currentState.copy(ruleValue = remoteRule?.firstOrNull()?.description)
    }
  }

  /**
   * Returns (done, remaining) measured in whole ranges. Ranges are visited in start order: each
   * fully past range adds 1, and the first range not yet past adds the fraction of its days
   * elapsed and ends the loop. Example with three ranges where today is the 4th day of a 10-day
   * second range: done = 1 + 4/10 = 1.4 and remaining = 3 − 1.4 = 1.6.
   */
  fun calculateProgressWeights(
    weightConfigs: List<FlagHomeResp.WeightConfig>?,
    zone: TimeZone,
  ): Pair<Float, Float> {

    // --- 内联工具：去时分秒 ---
    fun Calendar.startOfDay(): Calendar =
      (clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
      }

    // --- 两个日期在同一天就算 1 天；正常做“含端点”的天数差 ---
    fun daysInclusive(a: Long, b: Long): Int {
      // Both ends are cut to midnight so the count is in calendar days: the same day gives 1, and
      // two consecutive days give 2.
      val ca = Calendar.getInstance(zone).apply { timeInMillis = a }.startOfDay()
      val cb = Calendar.getInstance(zone).apply { timeInMillis = b }.startOfDay()
      // A start after the end gives 0 days, and the caller then returns without adding anything
      // for that range.
      if (ca.after(cb)) return 0
      var n = 0
      while (!ca.after(cb)) {
        n++
        ca.add(Calendar.DATE, 1)
      }
      return n
    }

    // 清洗、排序
    data class WeightRange(val startTime: Long, val endTime: Long)

    val ws = (weightConfigs ?: emptyList())
      .mapNotNull { wc ->
        val s = wc.startTime
        val e = wc.endTime
        /**
         * Ranges missing either end or with start after end are dropped, so they count neither
         * toward done nor toward the total n.
         */
        if (s == null || e == null || s > e) null else WeightRange(s, e)
      }
      .sortedBy { it.startTime }

    // With no usable ranges, both bar segments are zero.
    if (ws.isEmpty()) return 0f to 0f  // 没配置就都不计入

    val today = Calendar.getInstance(zone).startOfDay().timeInMillis
    val n = ws.size.toFloat()

    var accomplishedDynamically = 0f

    for (cfg in ws) {
      val start = Calendar.getInstance(zone).apply { timeInMillis = cfg.startTime }.startOfDay().timeInMillis
      val end = Calendar.getInstance(zone).apply { timeInMillis = cfg.endTime }.startOfDay().timeInMillis

      when {
        today > end -> {   // EXPIRED：整段完成（含端点）
          accomplishedDynamically += 1f
          continue
        }

        today < start -> { // NONE：还没轮到
          // 立即跳出，所有未处理的都计入 explicitNone
          val explicitNone = n - accomplishedDynamically
          // If today falls before this range, it and every later range count as remaining.
          return accomplishedDynamically to explicitNone
        }

        else -> {          // RUNNING：当前配置内（含端点）
          val tg = daysInclusive(start, end)
          if (tg <= 0) {
            val explicitNone = n - accomplishedDynamically
            return accomplishedDynamically to explicitNone
          }
          // The clamp keeps the fraction between 0 and 1 of the range.
          val t = daysInclusive(start, today).coerceIn(0, tg)
          accomplishedDynamically += t.toFloat() / tg
          val explicitNone = n - accomplishedDynamically
          return accomplishedDynamically to explicitNone
        }
      }
    }

    // 走到这里说明全部都是 EXPIRED
    val explicitNone = 0f
    // Reached only when every range is past, so the bar is full: n done and none remaining.
    return n to explicitNone
  }
}
