/*
 * Binds one profile-info row of a RecyclerView: it fills six text fields from an optional profile
 * item and lays out a photo wall of up to six image slots. Each bind resets text, visibility and
 * click listeners, so a recycled holder carries nothing over from its last item. A tap on a photo
 * reports the whole photo list and the tapped index through the onImageClick callback.
 */
package cam.android.hp.ab.live.internal.anchor.profile.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.live.internal.anchor.profile.AnchorPageItem
import cam.android.hp.ab.live.internal.databinding.ItemAnchorProfileInfoBinding
import com.bumptech.glide.Glide

class ProfileViewHolder(
    private val binding: ItemAnchorProfileInfoBinding,
    private val onImageClick: (List<String>, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fixed slot order; slot i shows photoWall[i], with slots 0–2 as the first row and 3–5 as the
     * second.
     */
    private val imageViewList = listOf(
        binding.ivPhoto1, binding.ivPhoto2, binding.ivPhoto3,
        binding.ivPhoto4, binding.ivPhoto5, binding.ivPhoto6
    )

    /**
     * A null item leaves the views exactly as the previous bind left them.
     */
    fun bind(item: AnchorPageItem.ProfileItem?) {
        if (item == null) return
        val data = item.data

        binding.apply {
            // height and weight get a unit suffix, for example "170" becomes "170CM"; null shows
            // "--".
            tvHeight.text = data.height?.plus("CM") ?: "--"
            tvWeight.text = data.weight?.plus("Kg") ?: "--"
            tvBirthday.text = data.birthday ?: "--"
            tvHometown.text = data.hometown ?: "--"
            tvHobbies.text = data.hobbies ?: "--"
            tvRelationship.text = data.relationshipStatus ?: "--"
        }

        // Divider, title and photo grid are hidden together when the list is null or empty.
        val hasPhotos = !data.photoWall.isNullOrEmpty()
        listOf(binding.viewDividerLine, binding.tvPhotoWallsTitle, binding.clPhotos).forEach {
            it.visibility = if (hasPhotos) View.VISIBLE else View.GONE
        }

        if (hasPhotos) {
            // hasPhotos already rules out null here, so wallsList is the real list.
            val wallsList = data.photoWall ?: emptyList()

            imageViewList.forEachIndexed { index, imageView ->
                val imageUrl = wallsList.getOrNull(index)
                when {
                    imageUrl != null -> {
                        Glide.with(imageView).load(imageUrl)
                            .placeholder(R.drawable.bg_square_placeholder).into(imageView)
                        // The full list is passed, so photos past the sixth still reach the
                        // callback.
                        imageView.setOnClickListener { onImageClick(wallsList, index) }
                        imageView.visibility = View.VISIBLE
                    }
                    else -> {
                        // Clears the listener a recycled slot may hold from an earlier bind.
                        imageView.setOnClickListener {}
                        // Empty slots keep their space in a row that has photos, otherwise collapse
                        val ghostVisible = when (index) {
                            in 0..2 -> wallsList.isNotEmpty()
                            else -> wallsList.size > 3
                        }
                        // Example with 2 photos: slot 2 is INVISIBLE, and slots 3–5 are GONE
                        // because size is not over 3.
                        imageView.visibility = if (ghostVisible) View.INVISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
