/*
 * Shows league filter entries with a leading "all" entry ahead of the supplied categories, and
 * highlights whichever entry matches the stored selected id. setData replaces both the list and
 * the selection, then redraws every row. Position 0 is bound by bindAll, and every later position
 * maps to categoryList at index minus one. A click never moves the highlight by itself; it only
 * reports the id through onLeagueSelected, so the caller must call setData again.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.setFakeBold
import cam.android.hp.ab.sports.events.internal.databinding.ItemSportListLeagueFilterBinding
import cam.android.hp.ab.sports.events.internal.source.model.PopularLeagueCategories

class SoccerLeagueFilterAdapter(
    private val onLeagueSelected: (leagueId: Int?) -> Unit
) : RecyclerView.Adapter<SoccerLeagueFilterAdapter.ViewHolder>() {

    /**
     * Filled only by setData; the adapter's positions are offset by one from this list.
     */
    private val categoryList = mutableListOf<PopularLeagueCategories>()
    /**
     * Null means the leading "all" entry is the selected one.
     */
    private var selectedCategoryId: Int? = null
    /**
     * Created once and shared by every unselected row. Each of R, G and B becomes 0.33 times the
     * sum of the three, and alpha is copied, so pure red (255,0,0) becomes about (84,84,84).
     */
    private val grayScaleColorFilter: ColorMatrixColorFilter by lazy {
        val matrix = ColorMatrix()
        matrix.set(
            floatArrayOf(
                0.33f, 0.33f, 0.33f, 0f, 0f,
                0.33f, 0.33f, 0.33f, 0f, 0f,
                0.33f, 0.33f, 0.33f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
            )
        )
        ColorMatrixColorFilter(matrix)
    }

    /**
     * Both the list and the selection change together, so every row is redrawn instead of a ranged
     * notify.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(leagueList: List<PopularLeagueCategories>, selectedLeagueId: Int?) {
        categoryList.clear()
        categoryList.addAll(leagueList)
        selectedCategoryId = selectedLeagueId
        notifyDataSetChanged()
    }

    private fun getData(index: Int): PopularLeagueCategories? {
        // Skips the leading entry: position 1 reads element 0, and position 0 would read index -1
        // and get null.
        return categoryList.getOrNull(index - 1)
    }

    override fun getItemCount(): Int {
        // The extra row is the leading entry, so an empty list still shows one row.
        return categoryList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSportListLeagueFilterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) {
            holder.bindAll()
        } else {
            holder.bind(getData(position))
        }
    }

    inner class ViewHolder(private val binding: ItemSportListLeagueFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindAll() {
            // The leading entry has no logo, so the logo view is hidden rather than left blank.
            binding.tvName.text = "全部"
            binding.ivLogo.visibility = View.GONE
            if (selectedCategoryId == null) {
                binding.root.isSelected = true
                binding.tvName.setFakeBold(true)
            } else {
                binding.root.isSelected = false
                binding.tvName.setFakeBold(false)
            }
            binding.root.setOnClickListener {
                onLeagueSelected(null)
            }
        }

        fun bind(category: PopularLeagueCategories?) {
            binding.tvName.text = category?.categoryName
            binding.ivLogo.visibility = View.VISIBLE
            // The logo placeholder and the colour filter are set on both branches because a
            // recycled holder may still carry the other state.
            if (selectedCategoryId == category?.id) {
                binding.root.isSelected = true
                binding.tvName.setFakeBold(true)
                binding.ivLogo.setImageUrl(category?.logoUrl, R.drawable.ic_logo)
                binding.ivLogo.clearColorFilter()
            } else {
                binding.root.isSelected = false
                binding.tvName.setFakeBold(false)
                binding.ivLogo.setImageUrl(category?.logoUrl, R.drawable.ic_logo_gray)
                binding.ivLogo.colorFilter = grayScaleColorFilter
            }
            // The listener is reassigned on every bind so a recycled holder reports this row's id.
            binding.root.setOnClickListener {
                onLeagueSelected(category?.id)
            }
        }
    }
}
