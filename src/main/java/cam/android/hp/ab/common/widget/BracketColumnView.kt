/*
 * Builds one vertical column of match cards from a KnockoutRound and places them by top margin
 * inside a FrameLayout. setRound inflates one card per match and fills in the date, team names,
 * the bold winner and the logos. It fixes each card's height and then positions the cards.
 * setWindowPosition changes only the level k and moves the existing cards without rebuilding them.
 * rowHeightPx, topOffsetPx and cardHeight expose the same geometry, so a connector drawn next to
 * the column can line up with the card centres.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cam.android.hp.ab.common.R
import cam.android.hp.sport.core.generic.match.WinnerSide
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 一轮比赛列：N 张 [cam.android.hp.ab.common.R.layout.item_bracket_match_card] 卡片垂直排列。
 *
 * 内部用 FrameLayout + 绝对 topMargin 自己排列，层次 k 由 [setWindowPosition] 传入：
 *
 * - 该列每张卡片的 topMargin = `topOffset + idx * rowHeight`
 * - `rowHeight = baseRowPx << windowK`
 * - `topOffset = (rowHeight - baseRowPx) / 2`
 */
class BracketColumnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kept only so matchCount can report the size; it is null until setRound runs.
     */
    private var round: KnockoutRound? = null

    private var baseRowPx: Int = 0
    private var cardHeightPx: Int = 0

    /** 行高层次；rowHeight = baseRowPx << windowK */
    private var windowK: Int = 0

    /**
     * Built from the device's default locale, so month and day digits follow that locale.
     */
    private val datetimeFormat = SimpleDateFormat("M月dd日HH:mm", Locale.getDefault())

    private val cards = mutableListOf<View>()

    init {
        // With clipping off, cards placed by large top margins still draw if they reach past this
        // view's bounds.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * 绑定本列对应的轮次数据，并重建卡片。
     */
    fun setRound(
        round: KnockoutRound,
        cardHeightPx: Int,
        baseRowPx: Int,
    ) {
        this.round = round
        this.cardHeightPx = cardHeightPx
        this.baseRowPx = baseRowPx
        // Old cards are dropped from both the view tree and the cards list; otherwise
        // applyWindowPosition would still move views from the previous round.
        removeAllViews()
        cards.clear()
        round.matches.forEach { m ->
            val v = LayoutInflater.from(context).inflate(R.layout.item_bracket_match_card, this, false)
            // A time of zero or less shows an empty label. The value goes straight into Date,
            // which expects milliseconds.
            v.findViewById<TextView>(R.id.tv_datetime).text =
                if (m.unixTime <= 0L) "" else datetimeFormat.format(Date(m.unixTime))

            val tvA = v.findViewById<TextView>(R.id.tv_team_a)
            val tvB = v.findViewById<TextView>(R.id.tv_team_b)
            tvA.text = m.teamAName
            tvB.text = m.teamBName

            // 胜者加粗
            applyWinnerStyle(tvA, tvB, m.winnerSide)

            // 队标加载：URL 为空时直接显示占位图
            val ivA = v.findViewById<ImageView>(R.id.iv_team_a)
            val ivB = v.findViewById<ImageView>(R.id.iv_team_b)
            loadTeamLogo(ivA, m.teamALogoUrl)
            loadTeamLogo(ivB, m.teamBLogoUrl)

            // 关键：每张卡片固定高度 = cardHeightPx（不随 rowHeight 拉伸）
            val lp = v.layoutParams as MarginLayoutParams
            lp.width = LayoutParams.MATCH_PARENT
            lp.height = cardHeightPx
            v.layoutParams = lp

            addView(v)
            cards.add(v)
        }
        applyWindowPosition()
    }

    /** 胜者一侧加粗，无胜者时两侧都为常规字体 */
    private fun applyWinnerStyle(teamA: TextView, teamB: TextView, winner: WinnerSide?) {
        // A missing winner leaves both names in the normal weight, so a card re-bound after a
        // result was cleared does not keep a stale bold name.
        val (boldA, boldB) = when (winner) {
            WinnerSide.HOME -> Typeface.BOLD to Typeface.NORMAL
            WinnerSide.AWAY -> Typeface.NORMAL to Typeface.BOLD
            null -> Typeface.NORMAL to Typeface.NORMAL
        }
        teamA.setTypeface(null, boldA)
        teamB.setTypeface(null, boldB)
    }

    /** 安全加载队标；空 URL 直接显示占位图，非空交给 Glide 通用错误处理 */
    private fun loadTeamLogo(iv: ImageView, url: String) {
        if (url.isEmpty()) {
            iv.setImageResource(R.drawable.ic_team_default)
        } else {
            // The shared default logo is shown while loading and also when the load fails.
            Glide.with(iv).load(url)
                .placeholder(R.drawable.ic_team_default)
                .error(R.drawable.ic_team_default)
                .into(iv)
        }
    }

    /**
     * 设置层次 k，并按新的行高重新定位卡片。
     */
    fun setWindowPosition(k: Int) {
        windowK = k
        applyWindowPosition()
    }

    private fun applyWindowPosition() {
        // Before setRound there are no cards, so changing k early only stores it; setRound applies
        // it later.
        if (cards.isEmpty()) return
        // Example with baseRowPx 100: at k=0 the rows are 100 apart with offset 0, so cards sit at
        // 0 and 100. At k=1 the row is 200 and the offset 50, so cards sit at 50 and 250. Each
        // card then lands midway between the two cards that feed it in the column before.
        val rowPx = baseRowPx shl windowK
        val topOffset = (rowPx - baseRowPx) / 2
        cards.forEachIndexed { idx, v ->
            val lp = v.layoutParams as MarginLayoutParams
            // The card keeps its fixed height; only its start position scales with k.
            lp.topMargin = topOffset + idx * rowPx
            v.layoutParams = lp
        }
        requestLayout()
    }

    /** 当前列的行高（baseRowPx << windowK） */
    fun rowHeightPx(): Int = baseRowPx shl windowK

    /** 第一个卡片的顶部 Y（topOffset） */
    fun topOffsetPx(): Int = (rowHeightPx() - baseRowPx) / 2

    /** 卡片高度 */
    fun cardHeight(): Int = cardHeightPx

    /**
     * Returns 0 when no round has been bound.
     */
    fun matchCount(): Int = round?.matches?.size ?: 0

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // The state is pushed to every card so that activated-state drawables on the cards react
        // too.
        cards.forEach { it.isActivated = activated }
    }
}
