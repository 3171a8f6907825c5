/*
 * Splits one flat gift list into pages of eight and gives each page its own GiftItemAdapter in a
 * four-column grid. The single selected position is kept here as a global index. Each page
 * receives that index along with its start offset, so a selection on one page is seen by every
 * page. setData clears the selection and selectGift moves it, and both redraw all pages. Clicks on
 * a page's items come back through the holder's lambda as a global position.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.live.api.router.source.LiveGiftCoreDTO
import cam.android.hp.ab.sports.detail.internal.databinding.ItemGiftPageBinding

/**
 * Pages of the gift pager, eight gifts (two rows of four) per page. Positions passed to the click
 * callback and to selectGift are global positions in the whole gift list.
 */
class GiftPageAdapter(
    private val onGiftClick: (gift: LiveGiftCoreDTO, globalPosition: Int) -> Unit
) : RecyclerView.Adapter<GiftPageAdapter.PageViewHolder>() {

    private var gifts: List<LiveGiftCoreDTO> = emptyList()
    /**
     * -1 means nothing is selected; getOrNull(-1) returns null, so getSelectedGift then gives
     * null.
     */
    private var selectedGlobalPosition: Int = -1

    fun setData(gifts: List<LiveGiftCoreDTO>) {
        this.gifts = gifts
        selectedGlobalPosition = -1
        notifyDataSetChanged()
    }

    fun selectGift(globalPosition: Int) {
        selectedGlobalPosition = globalPosition
        notifyDataSetChanged()
    }

    fun getSelectedGift(): LiveGiftCoreDTO? = gifts.getOrNull(selectedGlobalPosition)

    /**
     * Ceiling division with a floor of one page: 0 gifts give 1 empty page, 8 give 1, and 9 give
     * 2.
     */
    override fun getItemCount(): Int = ((gifts.size + PAGE_SIZE - 1) / PAGE_SIZE).coerceAtLeast(1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = ItemGiftPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.rvPage.layoutManager = GridLayoutManager(parent.context, 4)
        return PageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Example: page 2 starts at 16 and gets gifts 16 to 23. Past the end, drop and take return
        // a shorter or empty list rather than throwing.
        val start = position * PAGE_SIZE
        val page = gifts.drop(start).take(PAGE_SIZE)
        holder.itemAdapter.setData(page, start, selectedGlobalPosition)
    }

    inner class PageViewHolder(binding: ItemGiftPageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The item adapter's middle argument is dropped, so only the global position reaches
         * onGiftClick.
         */
        val itemAdapter = GiftItemAdapter { gift, _, globalPosition -> onGiftClick(gift, globalPosition) }

        init {
            binding.rvPage.adapter = itemAdapter
        }
    }

    companion object {
        private const val PAGE_SIZE = 8
    }
}
