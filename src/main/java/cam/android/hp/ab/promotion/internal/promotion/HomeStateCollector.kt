/*
 * Renders each emitted home UI state onto the fragment's views: the prize pool and times texts,
 * the progress bar weights, the early-bird grid, and the status button's text, visibility and
 * colours. A null state clears both texts and sets all four weights to zero, but the early-bird
 * grid keeps its last content. Emit reads the fragment's binding, adapter and view model directly,
 * so it should be collected on the main thread while the fragment's view exists.
 */
package cam.android.hp.ab.promotion.internal.promotion

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.common.widget.PhoenixItemDecoration
import kotlinx.coroutines.flow.FlowCollector

internal class HomeStateCollector(
    private val fragment: PlantingFlagFragment,
) : FlowCollector<PlantingFlagFragment.FlagFragmentUiState.HomeUiState?> {

    override suspend fun emit(value: PlantingFlagFragment.FlagFragmentUiState.HomeUiState?) {
        fragment.apply {
            binding.tvDisplayPrizePoolAmount.text = value?.displayPrizePoolAmount
            binding.tvTimes.text = value?.flagTimes
            // The background row and the foreground row get the same left and right weights, so
            // both bars split at the same point. For example, weights 1 and 3 share the free space
            // 1:3.
            binding.spaceProgressBgLeft.apply {
                (layoutParams as LinearLayoutCompat.LayoutParams).apply {
                    weight = value?.weightLeft ?: 0f
                    // Reassigning layoutParams requests a new layout. Changing the weight field
                    // alone on the existing object would not by itself trigger a re-measure.
                    layoutParams = this
                }
            }
            binding.spaceProgressBgRight.apply {
                (layoutParams as LinearLayoutCompat.LayoutParams).apply {
                    weight = value?.weightRight ?: 0f
                    layoutParams = this
                }
            }
            binding.spaceProgressLeft.apply {
                (layoutParams as LinearLayoutCompat.LayoutParams).apply {
                    weight = value?.weightLeft ?: 0f
                    layoutParams = this
                }
            }
            binding.spaceProgressRight.apply {
                (layoutParams as LinearLayoutCompat.LayoutParams).apply {
                    weight = value?.weightRight ?: 0f
                    layoutParams = this
                }
            }

            // A null or empty list skips this block entirely, so the grid keeps showing the
            // previous list.
            value?.earlyBirdInfoList?.takeIf { it.isNotEmpty() }?.let {
                val count = binding.rvEarlyBird.itemDecorationCount
                // Always removes index 0, once per existing decoration, so spacing from earlier
                // emissions does not pile up. Removing at index i would skip entries as the list
                // shrinks.
                for (i in 0 until count) {
                    binding.rvEarlyBird.removeItemDecorationAt(0)
                }
                // The span count equals the item count, so every item sits in a single row with
                // 9dp gaps between columns.
                binding.rvEarlyBird.addItemDecoration(
                    PhoenixItemDecoration(
                        spanCount = it.size,
                        top = 0.dp2px(),
                        bottom = 0.dp2px(),
                        left = 0.dp2px(),
                        right = 0.dp2px(),
                        horizontalInterval = 9.dp2px(),
                        verticalInterval = 0.dp2px()
                    )
                )
                binding.rvEarlyBird.layoutManager =
                    GridLayoutManager(requireContext(), it.size)
                earlyBirdInfoAdapter.setList(it)
                // A full refresh is needed because both the list and the span count may have
                // changed.
                earlyBirdInfoAdapter.notifyDataSetChanged()
            }
            binding.tvStatueButton.apply {
                this.text = value?.statusText
                // The button is hidden when the status text is null or empty, but its colours
                // below are still set.
                this.isVisible = !value?.statusText.isNullOrEmpty()
                // Alpha is forced on every colour, overriding each resource's own alpha.
                // enableGray is the same black at alpha 128, roughly half opacity.
                val enableBlack = ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(this.context, R.color.color_000000),
                    255
                )
                val enableGray = ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(this.context, R.color.color_000000),
                    128
                )
                val disableGrey = ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(this.context, R.color.color_888888),
                    255
                )
                val gold = ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(this.context, R.color.color_F4A700),
                    255
                )
                // Only an explicit false counts as logged out. A null data block gives null ==
                // false, which is false, so that case falls through to the rewardStatus branch.
                if (viewModel.userDataDataBlock?.isLogin() == false) {
                    this.setTextColor(enableBlack)
                    this.setBackgroundResource(R.drawable.shape_c2f200_r8)
                } else when (value?.rewardStatus) {
                    0 -> {
                        // Status 0 keeps the bright background in both cases; only the text alpha
                        // shows whether claiming is enabled.
                        if (value?.rewardClaimEnabled.orFalse()) {
                            this.setTextColor(enableBlack)
                            this.setBackgroundResource(R.drawable.shape_c2f200_r8)
                        } else {
                            this.setTextColor(enableGray)
                            this.setBackgroundResource(R.drawable.shape_c2f200_r8)
                        }
                    }
                    1 -> {
                        this.setTextColor(disableGrey)
                        this.setBackgroundResource(R.drawable.shape_14000000_r8)
                    }
                    2 -> {
                        this.setTextColor(gold)
                        this.setBackgroundResource(R.drawable.shape_0a000000_r8)
                    }
                    // Statuses 3 to 5 share one look: grey text on the faint background.
                    3, 4, 5 -> {
                        this.setTextColor(disableGrey)
                        this.setBackgroundResource(R.drawable.shape_0a000000_r8)
                    }
                    // Status 6 looks the same as status 0 when claiming is disabled.
                    6 -> {
                        this.setTextColor(enableGray)
                        this.setBackgroundResource(R.drawable.shape_c2f200_r8)
                    }
                    else -> {
                        this.setTextColor(enableBlack)
                        this.setBackgroundResource(R.drawable.shape_c2f200_r8)
                    }
                }
            }
        }
    }
}
