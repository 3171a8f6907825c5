/*
 * Extension helpers that read a match's scoreVOList and turn its typed score entries into counts
 * or "home-away" strings, plus a mapping into a favourite-match cache entity. Each reader finds
 * the first entry whose appScoreTypeEnum matches and checks that its payload is the expected
 * AppScoreData subtype. It then takes the home or away value. Corner and full-time display first
 * choose which entries apply from the match process, so isShowCorner/scoreCorner and
 * isShowFullTimeScore/scoreFullTime always judge the same pair. Card and main-score readers fall
 * back to 0, while the other readers return null when data is missing.
 */
package cam.android.hp.sport.core.generic.match

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppScoreTypeEnum
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchEntity

/**
 * Missing league data becomes empty strings and hot=false, so the league fields never hold null.
 * sportName comes from the passed vendor, not from the match.
 */
fun MatchVO.toFavouriteMatchEntity(userId: Long, db: SportVendor): FavouriteMatchEntity {
    return FavouriteMatchEntity(
        userId = userId,
        sportId = this.sportIdEnum.sportId,
        matchId = this.matchId,
        leagueId = this.leagueVO?.id ?: "",
        leagueName = this.leagueVO?.name ?: "",
        leagueLogo = this.leagueVO?.logoUrl ?: "",
        leagueHot = this.leagueVO?.hot ?: false,
        sportName = db.sportVendor,
    )
}

fun MatchVO.homeRedCardCount(): Int? {
    // The trailing let is not null-safe, so it also runs when scoreVOList is null or no RedCard
    // entry exists. Both cases give 0 rather than null, unlike the corner readers.
    return scoreVOList
        ?.find { it.appScoreTypeEnum == AppScoreTypeEnum.RedCard }?.score
        .let { if (it is AppScoreData.RedCard) it.data.home else 0 }
}

fun MatchVO.awayRedCardCount(): Int? {
    return scoreVOList
        ?.find { it.appScoreTypeEnum == AppScoreTypeEnum.RedCard }?.score
        .let { if (it is AppScoreData.RedCard) it.data.away else 0 }
}

fun MatchVO.homeYellowCardCount(): Int? {
    return scoreVOList
        ?.find { it.appScoreTypeEnum == AppScoreTypeEnum.YellowCard }?.score
        .let { if (it is AppScoreData.YellowCard) it.data.home else 0 }
}

fun MatchVO.awayYellowCardCount(): Int? {
    return scoreVOList
        ?.find { it.appScoreTypeEnum == AppScoreTypeEnum.YellowCard }?.score
        .let { if (it is AppScoreData.YellowCard) it.data.away else 0 }
}

fun MatchVO.homeCornerCardCount(): Int? {
    // Returns null when the list, the Corner entry or its data is missing, which lets
    // resolveCornerCounts treat corners as not shown.
    return scoreVOList?.
        find { it.appScoreTypeEnum == AppScoreTypeEnum.Corner }
            ?.score?.takeIf { it is AppScoreData.Corner }?.let { it as AppScoreData.Corner }?.data?.home
}

fun MatchVO.awayCornerCardCount(): Int? {
    return scoreVOList?.
        find { it.appScoreTypeEnum == AppScoreTypeEnum.Corner }
            ?.score?.takeIf { it is AppScoreData.Corner }?.let { it as AppScoreData.Corner }?.data?.away
}

/** 是否处于加时赛角球阶段（加时上下半场或点球大战，此阶段角球显示 OTCorner 数据） */
private val MatchVO.isOTCornerStage: Boolean
    get() = process is MatchProcess.OTInProgress
        || process is MatchProcess.OTHalfTime
        || process is MatchProcess.PenaltyTime

/** 解析当前阶段应展示的角球主客分: OT 阶段取 OTCorner, 否则取 Corner */
private fun MatchVO.resolveCornerCounts(): Pair<Int?, Int?> {
    // In extra time or penalties only OTCorner is read. For example, a match in OTInProgress with
    // OTCorner 3-2 gives "3-2" even if Corner holds 8-5, and gives null if OTCorner is absent.
    return if (isOTCornerStage) {
        homeOTCornerCardCount() to awayOTCornerCardCount()
    } else {
        homeCornerCardCount() to awayCornerCardCount()
    }
}

val MatchVO.isShowCorner: Boolean
    get() {
        val (home, away) = resolveCornerCounts()
        // Both sides must be present; one missing side hides the corner score.
        return home != null && away != null
    }

fun MatchVO.scoreCorner(): String? {
    val (home, away) = resolveCornerCounts()
    if (home == null || away == null) {
        return null
    }
    return "$home-$away"
}

fun MatchVO.homeFullTimeScore(): Int? {
    return scoreVOList?.
    find { it.appScoreTypeEnum == AppScoreTypeEnum.FullTimeScore }
        ?.score?.takeIf { it is AppScoreData.FullTimeScore }?.let { it as AppScoreData.FullTimeScore }?.data?.home

}

fun MatchVO.awayFullTimeScore(): Int? {
    return scoreVOList?.
    find { it.appScoreTypeEnum == AppScoreTypeEnum.FullTimeScore }
        ?.score?.takeIf { it is AppScoreData.FullTimeScore }?.let { it as AppScoreData.FullTimeScore }?.data?.away
}

/** 是否处于全场比分有效阶段（OT/点球/完赛） */
private val MatchVO.isFullTimeScoreStage: Boolean
    get() = process is MatchProcess.OTHalfTime
        || process is MatchProcess.OTInProgress
        || process is MatchProcess.PenaltyTime
        || process is MatchProcess.Finished

/** 解析当前阶段应展示的全场比分主客分: OT/点球/完赛取 FullTimeScore, 否则返回 null */
private fun MatchVO.resolveFullTimeCounts(): Pair<Int?, Int?> {
    // Outside OT, penalties and Finished the pair is null, so the full-time score is hidden even
    // when a FullTimeScore entry exists. scoreFull below has no such stage check.
    return if (!isFullTimeScoreStage) {
        null to null
    } else {
        homeFullTimeScore() to awayFullTimeScore()
    }
}

val MatchVO.isShowFullTimeScore: Boolean
    get() {
        val (home, away) = resolveFullTimeCounts()
        return home != null && away != null
    }

/** 全场比分显示字符串, 不满足条件返回 null */
fun MatchVO.scoreFullTime(): String? {
    val (home, away) = resolveFullTimeCounts()
    if (home == null || away == null) {
        return null
    }
    return "$home-$away"
}

fun MatchVO.homeOTCornerCardCount(): Int? {
    return scoreVOList?.
    find { it.appScoreTypeEnum == AppScoreTypeEnum.OTCorner }
        ?.score?.takeIf { it is AppScoreData.OTCorner }?.let { it as AppScoreData.OTCorner }?.data?.home
}

fun MatchVO.awayOTCornerCardCount(): Int? {
    return scoreVOList?.
    find { it.appScoreTypeEnum == AppScoreTypeEnum.OTCorner }
        ?.score?.takeIf { it is AppScoreData.OTCorner }?.let { it as AppScoreData.OTCorner }?.data?.away
}

/**
 * Not gated by match process; the result is null only when the list, the HalfTimeScore entry or
 * its data is missing.
 */
fun MatchVO.scoreHalf(): String? {
    return scoreVOList?.find {
        it.appScoreTypeEnum == AppScoreTypeEnum.HalfTimeScore
    }?.score?.takeIf {
        it is AppScoreData.HalfTimeScore
    }?.let {
        it as AppScoreData.HalfTimeScore
    }?.data?.let {
        "${it.home}-${it.away}"
    }
}

fun MatchVO.scoreFull(): String? {
    return scoreVOList?.find {
        it.appScoreTypeEnum == AppScoreTypeEnum.FullTimeScore
    }?.score?.takeIf {
        it is AppScoreData.FullTimeScore
    }?.let {
        it as AppScoreData.FullTimeScore
    }?.data?.let {
        "${it.home}-${it.away}"
    }
}

/**
 * Same pattern with the OTTotalScore entry; scorePenalty below does the same with Shootout.
 */
fun MatchVO.scoreOT(): String? {
    return scoreVOList?.find {
        it.appScoreTypeEnum == AppScoreTypeEnum.OTTotalScore
    }?.score?.takeIf {
        it is AppScoreData.OTTotalScore
    }?.let {
        it as AppScoreData.OTTotalScore
    }?.data?.let {
        "${it.home}-${it.away}"
    }
}

fun MatchVO.scorePenalty(): String? {
    return scoreVOList?.find {
        it.appScoreTypeEnum == AppScoreTypeEnum.Shootout
    }?.score?.takeIf {
        it is AppScoreData.Shootout
    }?.let {
        it as AppScoreData.Shootout
    }?.data?.let {
        "${it.home}-${it.away}"
    }
}


/**
 * Same 0 fallback as the card counts, so a match with no MainScore entry yields 0 for both sides
 * rather than null.
 */
fun MatchVO.homeScore(): Int? {
    return scoreVOList
        ?.find { it.appScoreTypeEnum == AppScoreTypeEnum.MainScore }?.score
        .let { if (it is AppScoreData.MainScore) it.data.home else 0 }
}


fun MatchVO.awayScore(): Int? {
    return scoreVOList
        ?.find { it.appScoreTypeEnum == AppScoreTypeEnum.MainScore }?.score
        .let { if (it is AppScoreData.MainScore) it.data.away else 0 }
}

fun MatchVO.smallScore(): List<AppScore>? {
    // Returns the per-period score list carried by the SmallScore entry, or null when the list or
    // that entry is absent.
    return scoreVOList
        ?.find { it.appScoreTypeEnum == AppScoreTypeEnum.SmallScore }?.score
        ?.let { (it as AppScoreData.SmallScore).data }
}

fun MatchVO.homeSetScore(): Int? {
    // Unlike the other readers, this matches on the payload type rather than appScoreTypeEnum,
    // taking the first entry whose score is a SetScore.
    return (scoreVOList
        ?.find { it.score is AppScoreData.SetScore }?.score as? AppScoreData.SetScore)
        ?.data
        ?.home
}

fun MatchVO.awaySetScore(): Int? {
    return (scoreVOList
        ?.find { it.score is AppScoreData.SetScore }?.score as? AppScoreData.SetScore)
        ?.data
        ?.away
}
