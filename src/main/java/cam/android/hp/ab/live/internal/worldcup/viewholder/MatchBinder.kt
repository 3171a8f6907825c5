/*
 * Binds one match row of an item layout to a match item, filling the parts shared by every status
 * and then passing the work to one helper per match status. Each status helper sets which score,
 * time, card, corner, overtime, penalty and anchor sections are visible and sets the row's click
 * action. The in-progress path then chooses one of three sub-binders from the period name. Shared
 * helpers for half-time score, corners, cards and overtime rows are reused across statuses, and
 * each one sets its own views to visible or gone. This lets a binding that last showed another
 * match be rebound without keeping old values.
 */
package cam.android.hp.ab.live.internal.worldcup.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cam.android.hp.ab.common.R
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupMatchBinding
import cam.android.hp.ab.live.internal.worldcup.PENALTY_SHOOTOUT_LABEL
import cam.android.hp.ab.live.internal.worldcup.WorldCupAction
import cam.android.hp.ab.live.internal.worldcup.WorldCupMatchItem
import cam.android.hp.ab.live.internal.worldcup.WorldCupMatchStatus
import com.bumptech.glide.Glide

fun bindMatchItem(
    binding: ItemWorldCupMatchBinding,
    item: WorldCupMatchItem,
    action: WorldCupAction
) {
    // A group name that is whitespace only counts as blank, so the divider and the label are both
    // hidden for it, not just for an empty name.
    binding.divider.isVisible = item.groupName.isNotBlank()
    binding.tvLabel.isGone = item.groupName.isBlank()
    binding.tvLabel.text = item.groupName
    binding.tvHome.text = item.homeTeamName
    binding.tvAway.text = item.awayTeamName
    // The placeholder shows while the logo loads, so the image view never keeps the previous
    // match's logo in the meantime.
    Glide.with(binding.ivHome)
        .load(item.homeTeamLogo)
        .placeholder(R.drawable.ic_team_default)
        .into(binding.ivHome)
    Glide.with(binding.ivAway)
        .load(item.awayTeamLogo)
        .placeholder(R.drawable.ic_team_default)
        .into(binding.ivAway)
    when (item.status) {
        WorldCupMatchStatus.UN_START -> bindUnStart(binding, item, action)
        WorldCupMatchStatus.IN_PROGRESS -> bindInProgress(binding, item, action)
        // A paused match uses the in-progress layout, including the red time text and the
        // live-detail click.
        WorldCupMatchStatus.PAUSE -> bindInProgress(binding, item, action)
        WorldCupMatchStatus.FINISH -> bindFinish(binding, item, action)
        WorldCupMatchStatus.OTHER -> bindOther(binding, item, action)
    }
}

private fun bindUnStart(
    binding: ItemWorldCupMatchBinding,
    item: WorldCupMatchItem,
    action: WorldCupAction
) {
    binding.tvVs.isVisible = true
    binding.tvScore.isGone = true
    binding.tvTime.isVisible = true
    binding.tvTime.setTextColor(ContextCompat.getColor(binding.tvTime.context, R.color.color_000000_FFFFFF))
    binding.tvTime.text = item.matchTime
    binding.tvStatus.isGone = true
    binding.layoutCorner.root.isGone = true
    binding.layoutHomeCard.stvRedCard.isGone = true
    binding.layoutHomeCard.stvYellowCard.isGone = true
    binding.layoutAwayCard.stvRedCard.isGone = true
    binding.layoutAwayCard.stvYellowCard.isGone = true
    // Passing two nulls hides both the overtime row and the penalty row inside the finish section.
    bindOverTime(binding, null, null)
    bindAnchor(binding.layoutAnchor, item.anchors)
    // When the match has no anchors, 0L is passed as the anchor id, so the click still opens live
    // detail for the match id.
    binding.root.setOnClickListener {
        action.gotoLiveDetail(
            item.anchors.firstOrNull()?.anchorId ?: 0L,
            item.id
        )
    }
    // The four section containers are hidden last, after the helpers above have run, so none of
    // them shows for a match that has not started.
    binding.layoutCorner.root.isGone = true
    binding.layoutFinish.root.isGone = true
    binding.layoutOverTime.root.isGone = true
    binding.layoutPenaltyKick.root.isGone = true
}

private fun bindInProgress(
    binding: ItemWorldCupMatchBinding,
    item: WorldCupMatchItem,
    action: WorldCupAction
) {
    binding.tvVs.isGone = true
    binding.tvScore.isVisible = true
    binding.tvTime.isVisible = true
    binding.tvTime.setTextColor(ContextCompat.getColor(binding.tvTime.context, R.color.red))
    binding.tvTime.text = item.matchTime
    binding.tvStatus.isGone = true
    bindCards(binding, item)
    bindAnchor(binding.layoutAnchor, item.anchors)
    binding.root.setOnClickListener {
        action.gotoLiveDetail(
            item.anchors.firstOrNull()?.anchorId ?: 0L,
            item.id
        )
    }
    // The exact penalty label is checked before the prefix test, so a penalty period goes to the
    // penalty layout even if its name also starts with that prefix.
    when (item.periodName) {
        PENALTY_SHOOTOUT_LABEL -> bindPenaltyKickInProgress(binding, item)
        else -> {
            // Any other period whose name starts with this prefix is treated as overtime; every
            // remaining period uses the regular layout.
            if (item.periodName.startsWith("加时")) {
                bindOverTimeInProgress(binding, item)
            } else {
                bindRegularInProgress(binding, item)
            }
        }
    }
}

private fun bindRegularInProgress(
    binding: ItemWorldCupMatchBinding,
    item: WorldCupMatchItem
) {
    // A missing score reads as zero, so homeScore 1 with awayScore null shows "1-0".
    binding.tvScore.text = "${item.homeScore ?: 0}-${item.awayScore ?: 0}"
    binding.layoutCorner.root.isVisible = true
    binding.layoutFinish.root.isGone = true
    binding.layoutOverTime.root.isGone = true
    binding.layoutPenaltyKick.root.isGone = true
    bindHalfTimeScore(binding, item)
    bindCorner(binding, item)
}

private fun bindOverTimeInProgress(
    binding: ItemWorldCupMatchBinding,
    item: WorldCupMatchItem
) {
    // In overtime the main score shows the overtime score string, and the full-time score moves
    // into the overtime section.
    binding.tvScore.text = item.overTimeScore
    binding.layoutCorner.root.isGone = true
    binding.layoutFinish.root.isGone = true
    binding.layoutOverTime.root.isVisible = true
    binding.layoutPenaltyKick.root.isGone = true
    // The icon and the text of each secondary score are shown or hidden together, and their text
    // is only set when a value exists.
    val hasFullTimeScore = item.fullTimeScore != null
    binding.layoutOverTime.ivFullTimeScore.isVisible = hasFullTimeScore
    binding.layoutOverTime.tvFullTimeScore.isVisible = hasFullTimeScore
    if (hasFullTimeScore) {
        binding.layoutOverTime.tvFullTimeScore.text = item.fullTimeScore
    }
    val hasOverTimeCorner = item.overTimeCornerScore != null
    binding.layoutOverTime.ivOTCornerNumber.isVisible = hasOverTimeCorner
    binding.layoutOverTime.tvOTCornerNumber.isVisible = hasOverTimeCorner
    if (hasOverTimeCorner) {
        binding.layoutOverTime.tvOTCornerNumber.text = item.overTimeCornerScore
    }
}

private fun bindPenaltyKickInProgress(
    binding: ItemWorldCupMatchBinding,
    item: WorldCupMatchItem
) {
    // During a shootout the main score shows the penalty score, and the full-time and overtime
    // scores appear as secondary rows.
    binding.tvScore.text = item.penaltyScore
    binding.layoutCorner.root.isGone = true
    binding.layoutFinish.root.isGone = true
    binding.layoutOverTime.root.isGone = true
    binding.layoutPenaltyKick.root.isVisible = true
    val hasFullTimeScore = item.fullTimeScore != null
    binding.layoutPenaltyKick.ivFullTimeScore.isVisible = hasFullTimeScore
    binding.layoutPenaltyKick.tvFullTimeScore.isVisible = hasFullTimeScore
    if (hasFullTimeScore) {
        binding.layoutPenaltyKick.tvFullTimeScore.text = item.fullTimeScore
    }
    val hasOverTimeScore = item.overTimeScore != null
    binding.layoutPenaltyKick.ivOTScore.isVisible = hasOverTimeScore
    binding.layoutPenaltyKick.tvOTScore.isVisible = hasOverTimeScore
    if (hasOverTimeScore) {
        binding.layoutPenaltyKick.tvOTScore.text = item.overTimeScore
    }
}

private fun bindHalfTimeScore(
    binding: ItemWorldCupMatchBinding,
    item: WorldCupMatchItem
) {
    // Both null and empty hide the row, but a string of spaces is still shown.
    val isGone = item.halfTimeScore.isNullOrEmpty()
    binding.layoutCorner.ivHalfTimeScore.isGone = isGone
    binding.layoutCorner.tvHalfTimeScore.isGone = isGone
    if (!isGone) {
        binding.layoutCorner.tvHalfTimeScore.text = item.halfTimeScore
    }
}

private fun bindCorner(
    binding: ItemWorldCupMatchBinding,
    item: WorldCupMatchItem
) {
    // Both corner counts are needed: 5 and 3 show "5-3", while 5 and null hide the row.
    val hasCorners = item.homeCorner != null && item.awayCorner != null
    binding.layoutCorner.ivCornerNumber.isVisible = hasCorners
    binding.layoutCorner.tvCornerNumber.isVisible = hasCorners
    if (hasCorners) {
        binding.layoutCorner.tvCornerNumber.text = "${item.homeCorner}-${item.awayCorner}"
    }
}

private fun bindFinish(
    binding: ItemWorldCupMatchBinding,
    item: WorldCupMatchItem,
    action: WorldCupAction
) {
    binding.tvVs.isGone = true
    binding.tvScore.isVisible = true
    // A finished match shows the full-time score as its main score, and the time is replaced by
    // the status view.
    binding.tvScore.text = item.fullTimeScore
    binding.tvTime.isGone = true
    binding.tvStatus.isVisible = true
    binding.layoutCorner.root.isVisible = true
    binding.layoutFinish.root.isVisible = true
    binding.layoutOverTime.root.isGone = true
    binding.layoutPenaltyKick.root.isGone = true
    bindHalfTimeScore(binding, item)
    bindCorner(binding, item)
    bindCards(binding, item)
    // The overtime and penalty rows inside the finish section appear only for the scores that are
    // not null.
    bindOverTime(binding, item.overTimeScore, item.penaltyScore)
    binding.layoutAnchor.root.isGone = true
    binding.root.setOnClickListener {
        // Unlike the other statuses, a finished match opens the match result instead of live
        // detail, and its anchor section is hidden.
        action.gotoMatchResult(item)
    }
}

private fun bindOther(
    binding: ItemWorldCupMatchBinding,
    item: WorldCupMatchItem,
    action: WorldCupAction
) {
    // A score is shown when either side has one; homeScore 2 with awayScore null shows "2-", with
    // an empty side instead of a zero.
    val hasScore = !(item.homeScore == null && item.awayScore == null)
    binding.tvVs.isGone = hasScore
    binding.tvScore.isVisible = hasScore
    if (hasScore) {
        binding.tvScore.text = "${item.homeScore ?: ""}-${item.awayScore ?: ""}"
    }
    binding.tvTime.isVisible = true
    binding.tvTime.setTextColor(ContextCompat.getColor(binding.tvTime.context, R.color.color_000000_FFFFFF))
    binding.tvTime.text = item.matchTime
    binding.tvStatus.isGone = true
    bindHalfTimeScore(binding, item)
    bindCorner(binding, item)
    bindCards(binding, item)
    bindOverTime(binding, item.overTimeScore, item.penaltyScore)
    bindAnchor(binding.layoutAnchor, item.anchors)
    binding.root.setOnClickListener {
        action.gotoLiveDetail(
            item.anchors.firstOrNull()?.anchorId ?: 0L,
            item.id
        )
    }
    // These containers are hidden after the helpers above have filled them, so for this status the
    // half-time, corner and overtime values stay out of view.
    binding.layoutCorner.root.isGone = true
    binding.layoutFinish.root.isGone = true
    binding.layoutOverTime.root.isGone = true
    binding.layoutPenaltyKick.root.isGone = true
}

private fun bindCards(
    binding: ItemWorldCupMatchBinding,
    item: WorldCupMatchItem
) {
    // A null or zero count hides the badge; a count of 2 shows "2".
    binding.layoutHomeCard.stvRedCard.isVisible = (item.homeRedCard ?: 0) > 0
    if ((item.homeRedCard ?: 0) > 0) {
        binding.layoutHomeCard.stvRedCard.text = item.homeRedCard.toString()
    }
    binding.layoutHomeCard.stvYellowCard.isVisible = (item.homeYellowCard ?: 0) > 0
    if ((item.homeYellowCard ?: 0) > 0) {
        binding.layoutHomeCard.stvYellowCard.text = item.homeYellowCard.toString()
    }
    binding.layoutAwayCard.stvRedCard.isVisible = (item.awayRedCard ?: 0) > 0
    if ((item.awayRedCard ?: 0) > 0) {
        binding.layoutAwayCard.stvRedCard.text = item.awayRedCard.toString()
    }
    binding.layoutAwayCard.stvYellowCard.isVisible = (item.awayYellowCard ?: 0) > 0
    if ((item.awayYellowCard ?: 0) > 0) {
        binding.layoutAwayCard.stvYellowCard.text = item.awayYellowCard.toString()
    }
}

private fun bindOverTime(
    binding: ItemWorldCupMatchBinding,
    overTimeScore: String?,
    penaltyScore: String?
) {
    // These rows sit in the finish section, so they only show when that section is visible.
    binding.layoutFinish.ivOverTime.isVisible = overTimeScore != null
    binding.layoutFinish.tvOverTimeScore.isVisible = overTimeScore != null
    if (overTimeScore != null) {
        binding.layoutFinish.tvOverTimeScore.text = overTimeScore
    }
    binding.layoutFinish.ivPenaltyShootout.isVisible = penaltyScore != null
    binding.layoutFinish.tvPenaltyShootoutScore.isVisible = penaltyScore != null
    if (penaltyScore != null) {
        binding.layoutFinish.tvPenaltyShootoutScore.text = penaltyScore
    }
}
