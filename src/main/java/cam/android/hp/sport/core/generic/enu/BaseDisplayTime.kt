/*
 * Builds the MatchProcess status values shown for a match of type T, each with a timeType label, a
 * detailTime and a streamTime string. Subclasses supply the status flags, the progress time, the
 * not-started text and the current tennis game. covertMatchProcess reads those flags to choose a
 * builder, and hands live matches to the subclass's handleGoingLiveProgress, which can use the gen
 * builders here. The isFromStream flag is fixed at construction and changes the half-time label
 * and whether tennis labels include the game. Labels are fixed strings built from small templates.
 */
package cam.android.hp.sport.core.generic.enu

abstract class BaseDisplayTime<T>(
    private val match: T,
    private val isFromStream: Boolean
) {
    abstract val isInterrupted: Boolean
    abstract val isDelayed: Boolean
    abstract val isFinished: Boolean
    abstract val isCancelled: Boolean
    abstract val isGoingLive: Boolean
    abstract val progressTime: String
    abstract val notStartedText: String
    abstract val tennisCurrentGameText: Int

    /**
     * Flags are checked in a fixed order and the first true one wins. A match that is both
     * interrupted and finished yields Interrupted, and one that is cancelled and finished yields
     * Abandoned. NotStarted results only when none of the five flags is set.
     */
    fun covertMatchProcess(match: T): MatchProcess = when {
        isInterrupted -> genInterruptedMatchProcess()
        isDelayed -> genDelayedMatchProcess()
        isCancelled -> genAbandonedMatchProcess()
        isFinished -> genFinishedMatchProcess()
        isGoingLive -> handleGoingLiveProgress(match, progressTime)
        else -> genNotStartedMatchProcess()
    }

    /**
     * Reached only when isGoingLive is true and no earlier flag in covertMatchProcess is, with
     * progressTime read at that moment.
     */
    abstract fun handleGoingLiveProgress(match: T, time: String): MatchProcess

    /**
     * Quarter labels wrap a numeral in the 第…节 template, and each End variant below builds the
     * same string as its matching quarter label.
     */
    val q1Text get() = getQuarterTextWith(current = "\u3127")
    val q2Text get() = getQuarterTextWith(current = "二")
    val q3Text get() = getQuarterTextWith(current = "三")
    val q4Text get() = getQuarterTextWith(current = "四")

    val q1EndText get() = getQuarterTextWith(current = "\u3127")
    val q2EndText get() = getQuarterTextWith(current = "二")
    val q3EndText get() = getQuarterTextWith(current = "三")


    fun get1stText() = "上半场"
    fun get2stText() = "下半场"

    val inProgressText get() = "进行中"
    val delayedText get() = "推迟"
    val abandonedText get() = "腰斩"
    val interruptedText get() = "中断"
    val pkText get() = "点球大战"
    val finishText get() = "完场"
    val otText get() = "加时"
    /**
     * Stream output gets the bare label, and other output adds the -HT suffix.
     */
    val halfTimeText
        get() = if (isFromStream) "中场休息"
        else "中场休息-HT"

    private fun getQuarterTextWith(current: String) = "第${current}节"

    private fun getGameTextWith(current: Int) = "第${current}局"
    private fun getSetTextWith(current: Int) = "第${current}盘"


    /**
     * Delayed matches are reported as InProgress carrying the delayed label, with an empty
     * detailTime.
     */
    fun genDelayedMatchProcess() = MatchProcess.InProgress(
        timeType = delayedText,
        detailTime = "",
        streamTime = delayedText,
    )

    fun genAbandonedMatchProcess() = MatchProcess.Abandoned(
        timeType = abandonedText,
        detailTime = "",
        streamTime = abandonedText
    )

    fun genInterruptedMatchProcess() = MatchProcess.Interrupted(
        detailTime = "",
        timeType = interruptedText,
        streamTime = interruptedText,
    )

    /**
     * Unlike most builders here, streamTime is left empty rather than repeating the label.
     */
    fun genPenaltyTimeMatchProcess() = MatchProcess.PenaltyTime(
        timeType = pkText,
        detailTime = "",
        streamTime = "",
    )

    fun genFinishedMatchProcess() = MatchProcess.Finished(
        timeType = finishText,
        detailTime = "",
        streamTime = finishText,
    )

    fun genOtHalfTimeMatchProcess() = MatchProcess.OTHalfTime(
        timeType = halfTimeText,
        detailTime = "",
        streamTime = halfTimeText,
    )

    /**
     * With no time, streamTime is the label alone. With time "45:00" it becomes halfTimeText
     * followed by "-45:00". detailTime stays empty either way.
     */
    fun genHalfTimeMatchProcess(time: String = "") = MatchProcess.HalfTime(
        timeType = halfTimeText,
        detailTime = "",
        streamTime = if (time.isEmpty()) halfTimeText else "$halfTimeText-$time"
    )

    /**
     * timeType is empty, and the subclass's notStartedText fills both detailTime and streamTime.
     */
    fun genNotStartedMatchProcess() = MatchProcess.NotStarted(
        timeType = "",
        detailTime = notStartedText,
        streamTime = notStartedText,
    )

    fun genInProgressMatchProcess() = MatchProcess.InProgress(
        timeType = inProgressText,
        detailTime = "",
        streamTime = inProgressText,
    )

    /**
     * Differs from genInProgressMatchProcess only in its timeType label, and streamTime keeps
     * inProgressText.
     */
    fun genInProgressLiveMatchProcess() = MatchProcess.InProgress(
        timeType = "滚球",
        detailTime = "",
        streamTime = inProgressText,
    )

    fun genInProgressGameMatchProcessWith(currentGame: Int) = MatchProcess.InProgress(
        timeType = getGameTextWith(currentGame),
        detailTime = "",
        streamTime = getGameTextWith(currentGame),
    )

    /**
     * The game number comes from tennisCurrentGameText rather than a parameter, so the subclass
     * value must be current when this runs.
     */
    fun genInProgressTennisSetMatchProcessWith(currentSet: Int): MatchProcess.InProgress {
        val tennisSetText = getTennisSetText(isFromStream, currentSet, tennisCurrentGameText)
        return MatchProcess.InProgress(
            timeType = tennisSetText,
            detailTime = "",
            streamTime = tennisSetText,
        )
    }

    /**
     * The isFromStream parameter shadows the property of the same name. For set 2 and game 5,
     * stream output gives 第2盘 and other output gives 第2盘-第5局.
     */
    private fun getTennisSetText(
        isFromStream: Boolean,
        currentSet: Int,
        currentGame: Int
    ) = if (isFromStream) {
        getSetTextWith(currentSet)
    } else {
        getSetTextWith(currentSet) + "-" + getGameTextWith(currentGame)
    }

    /**
     * There is no period label here, so the raw time goes into both detailTime and streamTime.
     */
    fun genInProgressTimeMatchProcess(time: String) = MatchProcess.InProgress(
        timeType = "",
        detailTime = time,
        streamTime = time,
    )


    /**
     * The default empty time makes streamTime the overtime label alone. Otherwise it is the label,
     * a dash and the time.
     */
    fun genOtInProgressTimeMatchProcess(time: String = "") = MatchProcess.OTInProgress(
        timeType = otText,
        detailTime = time,
        streamTime = if (time.isEmpty()) otText else "$otText-$time",
    )

    /**
     * Period builders keep the raw time in detailTime and prefix the period label in streamTime.
     * For example, time 12:30 gives the first-half label followed by -12:30.
     */
    fun genInProgress1stMatchProcess(time: String) = MatchProcess.InProgress(
        timeType = get1stText(),
        detailTime = time,
        streamTime = "${get1stText()}-$time",
    )

    fun genInProgress2stMatchProcess(time: String) = MatchProcess.InProgress(
        timeType = get2stText(),
        detailTime = time,
        streamTime = "${get2stText()}-$time",
    )

    /**
     * Quarter builders follow the same pattern: the label goes in timeType, the raw time in
     * detailTime, and label-dash-time in streamTime. The End builders carry no time.
     */
    fun genInProgressQ1MatchProcess(time: String) = MatchProcess.InProgress(
        timeType = q1Text,
        detailTime = time,
        streamTime = "$q1Text-$time",
    )

    fun genInProgressQ1EndMatchProcess() = MatchProcess.InProgress(
        timeType = q1EndText,
        detailTime = "",
        streamTime = q1EndText
    )

    fun genInProgressQ2MatchProcess(time: String) = MatchProcess.InProgress(
        timeType = q2Text,
        detailTime = time,
        streamTime = "$q2Text-$time",
    )

    fun genInProgressQ2EndMatchProcess() = MatchProcess.InProgress(
        timeType = q2EndText,
        detailTime = "",
        streamTime = q2EndText
    )

    fun genInProgressQ3MatchProcess(time: String) = MatchProcess.InProgress(
        timeType = q3Text,
        detailTime = time,
        streamTime = "$q3Text-$time",
    )


    fun genInProgressQ3EndMatchProcess() = MatchProcess.InProgress(
        timeType = q3EndText,
        detailTime = "",
        streamTime = q3EndText
    )


    fun genInProgressQ4MatchProcess(time: String) = MatchProcess.InProgress(
        timeType = q4Text,
        detailTime = time,
        streamTime = "$q4Text-$time",
    )
}
