/*
 * Builds a RecyclerView list for the home screen from menu groups: a group whose id equals
 * HOT_CATEGORY_ID becomes one section row with up to three game icons, and every other group
 * expands into one row per game. setData rebuilds the rows and records, per category id, the index
 * of that category's first row, which getSectionPosition and getCategoryIdAtPosition read so
 * callers can map between categories and scroll positions. updateFirstSection swaps only row 0,
 * and only when it is already a hot section. Game rows read onGameItemClick when clicked, while
 * the section holder gets the callback value current at bind time.
 */
package cam.android.hp.ab.home.internal.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.binding.ResourceDomainProvider
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.date.DateStyle
import cam.android.hp.ab.common.date.DateUtil
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.home.internal.api.data.GameInfoBean
import cam.android.hp.ab.home.internal.api.data.GameMenuBean
import cam.android.hp.ab.home.internal.api.data.queryThumbnailUrl
import cam.android.hp.ab.home.internal.databinding.ItemHomeGameListBinding
import cam.android.hp.ab.home.internal.databinding.ItemHomeHotGamesSectionBinding
import com.bumptech.glide.Glide
import java.util.Date

/**
 * 首页游戏列表适配器
 */
class HomeGameSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 首页游戏列表的数据模型
     */
    sealed class ListItem {
        /**
         * 热门游戏分组（显示icon游戏列表）
         */
        data class HotGamesSection(
            val games: List<GameInfoBean>,
            val title: String
        ) : ListItem()

        /**
         * 普通游戏列表项
         */
        data class GameItem(
            val categoryId: Int,
            val gameInfo: GameInfoBean
        ) : ListItem()
    }

    /**
     * 热门游戏分组内数据对象
     */
    data class GameSectionViewItem(
        val iconView: ImageView,
        val nameView: TextView,
        val containerView: View,
        val iconContainerView: View,
    )

    companion object {
        /**
         * Menu id that marks the hot group; getCategoryIdAtPosition also reports it for every
         * section row.
         */
        const val HOT_CATEGORY_ID = 0
        const val TYPE_HOT_GAMES_SECTION = 0
        const val TYPE_GAME_ITEM = 1
    }

    private val items = mutableListOf<ListItem>()
    private var firstSectionTitle: String = "热门游戏"

    // 记录每个栏目ID对应的第一个项在列表中的位置
    private val sectionPositions = mutableMapOf<Int, Int>()

    /**
     * Shared click callback; assign it before binding so section rows receive it, since they
     * capture the value at bind time.
     */
    var onGameItemClick: ((GameInfoBean) -> Unit)? = null

    /**
     * 获取指定栏目ID对应的第一个项在列表中的位置
     */
    fun getSectionPosition(categoryId: Int): Int {
        // Ids never seen by setData fall back to 0, the top of the list. Example: menus hot(0), id
        // 7 with five games, id 9 give positions 0→0, 7→1, 9→6.
        return sectionPositions[categoryId] ?: 0
    }

    /**
     * 获取指定位置的栏目ID
     * @param position 列表位置
     * @return 栏目ID（如果位置有效），或 null
     */
    fun getCategoryIdAtPosition(position: Int): Int? {
        // Out-of-range positions, including any position in an empty list, return null rather than
        // throwing.
        if (position < 0 || position >= items.size) return null

        return when (val item = items[position]) {
            is ListItem.HotGamesSection -> HOT_CATEGORY_ID  // 热门游戏栏目ID为0
            is ListItem.GameItem -> item.categoryId
        }
    }

    override fun getItemViewType(position: Int): Int {
        // No bounds check here; it relies on RecyclerView passing positions below getItemCount.
        return when (items[position]) {
            is ListItem.HotGamesSection -> TYPE_HOT_GAMES_SECTION
            is ListItem.GameItem -> TYPE_GAME_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HOT_GAMES_SECTION -> {
                val binding = ItemHomeHotGamesSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HotGamesSectionViewHolder(binding)
            }
            else -> {
                val binding = ItemHomeGameListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GameItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ListItem.HotGamesSection -> {
                (holder as HotGamesSectionViewHolder).bind(
                    item.games,
                    item.title,
                    onGameItemClick
                )
            }
            is ListItem.GameItem -> {
                (holder as GameItemViewHolder).bind(item.gameInfo)
                // The listener is set again on every bind because holders are recycled, so it
                // always refers to the game at this position.
                holder.itemView.setOnClickListener {
                    onGameItemClick?.invoke(item.gameInfo)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * 更新数据
     */
    fun setData(menuList: List<GameMenuBean>, sectionTitle: String = "热门游戏") {
        // Both the rows and the position map are cleared so entries from the previous data do not
        // survive.
        items.clear()
        sectionPositions.clear()
        firstSectionTitle = sectionTitle

        menuList.forEach { menu ->
            val isHotCategory = menu.id == HOT_CATEGORY_ID
            if (isHotCategory) {
                // A null game list still yields a section row, just with every slot hidden;
                // initLocalData runs on each game, and map keeps the same objects.
                val gameList = menu.gameInfos?.map { it.initLocalData(); it } ?: emptyList()
                // Recorded before add, so the value is the index the new section row will occupy.
                sectionPositions[menu.id] = items.size
                items.add(ListItem.HotGamesSection(gameList, firstSectionTitle))
            }
            else {
                // Recorded even when the group has no games; the id then maps to the next group's
                // first row, or to items.size if nothing follows. A repeated id overwrites the
                // earlier entry.
                sectionPositions[menu.id] = items.size
                // 添加普通游戏项
                menu.gameInfos?.forEach { gameInfo ->
                    gameInfo.initLocalData()
                    items.add(ListItem.GameItem(menu.id, gameInfo))
                }
            }
        }

        // Whole-list refresh with no diffing, since rows and positions are rebuilt from scratch.
        notifyDataSetChanged()
    }

    /**
     * 更新第一个分组的数据
     */
    fun updateFirstSection(games: List<GameInfoBean>, title: String) {
        // Does nothing when the list is empty or row 0 is a game row; firstSectionTitle is then
        // left unchanged as well.
        if (items.isNotEmpty() && items[0] is ListItem.HotGamesSection) {
            firstSectionTitle = title
            items[0] = ListItem.HotGamesSection(games.map { game -> game.initLocalData(); game }, title)
            notifyItemChanged(0)
        }
    }

    /**
     * 热门游戏分组视图
     */
    class HotGamesSectionViewHolder(
        private val binding: ItemHomeHotGamesSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            games: List<GameInfoBean>,
            title: String,
            onItemClick: ((GameInfoBean) -> Unit)?
        ) {
            binding.tvSectionTitle.text = title

            // Three fixed slots; the games list is matched to them by index.
            val gameViews = listOf(
                GameSectionViewItem(
                    binding.ivGameIcon1,
                    binding.tvGameName1,
                    binding.llGame1,
                    binding.flIcon1
                ),
                GameSectionViewItem(
                    binding.ivGameIcon2,
                    binding.tvGameName2,
                    binding.llGame2,
                    binding.flIcon2
                ),
                GameSectionViewItem(
                    binding.ivGameIcon3,
                    binding.tvGameName3,
                    binding.llGame3,
                    binding.flIcon3
                )
            )

            // Example: with two games, slots 0 and 1 are shown and slot 2 is set INVISIBLE so the
            // layout keeps its width; games past the third are never shown.
            gameViews.forEachIndexed { index, gameView ->
                if (index < games.size) {
                    // 显示有数据的游戏
                    val gameInfo = games[index]
                    gameView.containerView.visibility = View.VISIBLE
                    gameView.nameView.text = gameInfo.name

                    // 加载图标
                    val iconUrl = gameInfo.logoList?.queryThumbnailUrl()
                    // A null or empty thumbnail path skips Glide and shows the placeholder
                    // directly.
                    if (!iconUrl.isNullOrEmpty()) {
                        // The full URL joins the resource domain and the relative path with "/";
                        // the placeholder shows while loading and on failure.
                        Glide.with(gameView.iconView.context)
                            .load(ResourceDomainProvider.getUrl() + "/" + iconUrl)
                            .placeholder(R.drawable.bg_rectangular_placeholder)
                            .error(R.drawable.bg_rectangular_placeholder)
                            .into(gameView.iconView)
                    } else {
                        gameView.iconView.setImageResource(R.drawable.bg_rectangular_placeholder)
                    }

                    // Only the icon area responds to clicks, not the name text.
                    gameView.iconContainerView.setOnClickListener {
                        onItemClick?.invoke(gameInfo)
                    }
                } else {
                    // 隐藏多余的游戏位置
                    gameView.containerView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * 普通游戏列表项视图
     */
    class GameItemViewHolder(
        private val binding: ItemHomeGameListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view that bind may show is hidden first, because recycled holders keep state from
         * their previous row.
         */
        fun bind(item: GameInfoBean) {
            // 设置游戏背景图
            binding.ivItemBackground.setImageUrl(item.newLogoUrl, R.drawable.bg_rectangular_placeholder)

            // 维护时间显示
            binding.rlMaintainTime.gone()
            if (item.isInMaintainStatus()) {
                val startTimeStr = DateUtil.DateToString(
                    Date(item.gameMaintainInfo?.startTime ?: 0L),
                    DateStyle.MM_DD_HH_MM_SS
                )
                // A missing end time falls back to 0 ms, the Unix epoch, before formatting.
                val endTimeStr = DateUtil.DateToString(
                    Date(item.gameMaintainInfo?.endTime ?: 0L),
                    DateStyle.MM_DD_HH_MM_SS
                )
                binding.rlMaintainTime.visible()
                // Only the end time is displayed, shown as the moment maintenance lasts until.
                binding.tvMaintainTime.text = "维护至$endTimeStr"
            }

            // 标签显示
            binding.ivLabel.gone()
            // The label icon is shown only when a label exists; otherwise it stays hidden from the
            // reset above.
            item.label?.also { label ->
                binding.ivLabel.visible()
                binding.ivLabel.setImageResource(label.iconResId)
            }
        }
    }
}
