package cam.android.hp.sport.core.sb.utils

/**
 * Key strings must match exactly, including their mixed casing.
 */
const val SPORT_TYPE = "sporttype"
const val EVENT_ID = "eventId"
const val LEAGUE_ID = "leagueid"
const val IS_PARLAY = "isparlay"
const val IS_LIVE = "islive"
const val BET_TYPE = "bettype"
const val EVENT_STATUS = "eventStatus"
const val GLOBAL_SHOW_TIME = "globalShowTime"
