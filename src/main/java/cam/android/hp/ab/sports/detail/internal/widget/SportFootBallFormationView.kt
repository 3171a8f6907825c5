/*
 * Draws a football lineup for both teams: logos, formation labels, one goalkeeper slot per side,
 * and the other players placed in two ConstraintLayouts. initView does all of the work. It fills
 * the fixed views, clears and re-inflates the outfield player views through createPlayerView, and
 * then calls setupPlayerConstraints to chain them into rows. Rows come from each player's y value
 * and the order within a row from x. For the away side both orders are reversed, so it mirrors the
 * home side.
 */
package cam.android.hp.ab.sports.detail.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.sports.detail.internal.databinding.SportItemFormationFootballPlayerBinding
import cam.android.hp.ab.sports.detail.internal.databinding.SportViewFormationFootballBinding
import cam.android.hp.ab.sports.detail.internal.source.model.LineUpPlayer
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter.LineUpItem
import cam.android.hp.common.extention.toPX

import kotlin.comparisons.reverseOrder

class SportFootBallFormationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the formation layout becomes a child of this
     * FrameLayout as soon as the view is built.
     */
    val binding = SportViewFormationFootballBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView(data: LineUpItem.FootballFormation) {
        binding.ivHomeLogo.setImageUrl(data.homeLogo, R.drawable.ic_logo)
        binding.ivAwayLogo.setImageUrl(data.awayLogo, R.drawable.ic_logo)
        binding.tvHomeFormation.text = "阵型：${data.homeFormation}"
        binding.tvAwayFormation.text = "阵型：${data.awayFormation}"

        // 守门员
        data.homePlayer.find { it.position == "G" }?.let {
            // Only the first player whose position is "G" fills the slot. With no match the slot
            // is set INVISIBLE rather than GONE, so it still keeps its space.
            setupPlayerView(binding.viewHomeGoalkeeper, it)
            binding.viewHomeGoalkeeper.root.visibility = View.VISIBLE
        } ?: kotlin.run { binding.viewHomeGoalkeeper.root.visibility = View.INVISIBLE }
        data.awayPlayer.find { it.position == "G" }?.let {
            setupPlayerView(binding.viewAwayGoalkeeper, it)
            binding.viewAwayGoalkeeper.root.visibility = View.VISIBLE
        } ?: kotlin.run { binding.viewAwayGoalkeeper.root.visibility = View.INVISIBLE }

        // 其他球员
        binding.clHomeFormation.removeAllViews()
        // Clearing first means a repeated initView call replaces the player views instead of
        // adding a second set.
        binding.clAwayFormation.removeAllViews()
        // Each player is paired with its binding so the layout step can read x and y while it sets
        // that view's constraints.
        val homeList = data.homePlayer.filter { it.position != "G" }.map { player ->
            player to createPlayerView(binding.clHomeFormation, player)
        }
        val awayList = data.awayPlayer.filter { it.position != "G" }.map { player ->
            player to createPlayerView(binding.clAwayFormation, player)
        }

        // 对所有球员进行布局
        setupPlayerConstraints(homeList, true)
        // Both sides use one routine; the flag only flips the row order and the order within each
        // row.
        setupPlayerConstraints(awayList, false)
    }

    /**
     * Shared by the goalkeeper slots and the inflated outfield views. The logo call passes the
     * default player drawable and 18.toPX() along with the URL.
     */
    private fun setupPlayerView(binding: SportItemFormationFootballPlayerBinding, player: LineUpPlayer) {
        binding.tvPlayerNum.text = "${player.shirt_number}"
        binding.tvPlayerName.text = player.name
        binding.ivPlayerLogo.setImageUrl(
            player.logo,
            cam.android.hp.ab.sports.detail.internal.R.drawable.ic_sport_default_player,
            18.toPX()
        )
    }

    private fun createPlayerView(
        parent: ViewGroup,
        player: LineUpPlayer
    ): SportItemFormationFootballPlayerBinding {
        val playerBinding = SportItemFormationFootballPlayerBinding.inflate(
            LayoutInflater.from(context),
            parent,
            true
        )
        // Constraints point at siblings by id, so every inflated view needs its own id before it
        // can be chained.
        playerBinding.root.id = View.generateViewId()
        setupPlayerView(playerBinding, player)
        return playerBinding
    }

    private fun setupPlayerConstraints(
        playerViews: List<Pair<LineUpPlayer, SportItemFormationFootballPlayerBinding>>,
        isHomeTeam: Boolean
    ) {
        // An empty list gives no rows, so there is nothing to constrain.
        if (playerViews.isEmpty()) return

        // Players are grouped into rows by their y coordinate, 15 units per row
        val rows = playerViews.groupBy { it.first.y / 15 }
            .toSortedMap(if (isHomeTeam) naturalOrder() else reverseOrder())
            .values.map { row ->
                (if (isHomeTeam) row.sortedBy { it.first.x } else row.sortedByDescending { it.first.x })
                    .map { it.second }.also { players ->
                    players.forEachIndexed { index, player ->
                        (player.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Players in each row form a horizontal chain. For a row A, B, C: A's
                            // start goes to the parent, A's end to B, B's end to C, and C's end to
                            // the parent. Index order here is x ascending for home and descending
                            // for away.
                            if (index > 0) {
                                startToEnd = players[index - 1].root.id
                            } else {
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID // 第一个球员的start指向父容器
                            }
                            if (index < players.size - 1) {
                                endToStart = players[index + 1].root.id
                            } else {
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID // 最后一个球员的end指向父容器
                            }
                        }
                    }
                }
            }

        // Only the first player of each row joins the vertical chain. With three rows, row one's
        // top goes to the parent, row two links to rows one and three, and row three's bottom goes
        // to the parent.
        rows.forEachIndexed { index, row ->
            val firstPlayer = row.firstOrNull() ?: return@forEachIndexed
            (firstPlayer.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                val previous = if (index > 0) rows[index - 1].firstOrNull() else null
                if (previous != null) {
                    topToBottom = previous.root.id
                } else {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    // The chain style is read from the head of the vertical chain. That head is
                    // the first row's first player, which is why the style is set only here.
                    verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE
                }
                val next = if (index < rows.size - 1) rows[index + 1].firstOrNull() else null
                if (next != null) {
                    bottomToTop = next.root.id
                } else {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
            // The other players in the row tie their top and bottom to the row's first player,
            // which centres them on its vertical position.
            row.drop(1).forEach {
                (it.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = firstPlayer.root.id
                    bottomToBottom = firstPlayer.root.id
                }
            }
        }
    }
}
