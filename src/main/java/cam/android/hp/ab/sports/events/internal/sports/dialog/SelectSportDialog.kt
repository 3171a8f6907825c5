/*
 * A bottom sheet that lists sports fetched from the home router and reports the user's pick. On
 * creation it sets its content and starts collecting the sport list in its lifecycle scope. Each
 * non-empty emission builds a fresh adapter, and an empty one shows an error and closes the sheet.
 * Rows highlight the vendor passed in and send clicks to a callback that also dismisses the
 * dialog.
 */
package cam.android.hp.ab.sports.events.internal.sports.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.widget.BottomDialog
import cam.android.hp.ab.home.api.IHomeRouter
import cam.android.hp.ab.home.api.data.SportGameInfo
import cam.android.hp.ab.sports.events.internal.databinding.DialogSelectSportBinding
import cam.android.hp.ab.sports.events.internal.databinding.ItemSportBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectSportDialog(
    private val currentSportVendor: SportVendor?,
    private val onSportSelected: (SportGameInfo) -> Unit
) : BottomDialog(AppManager.currentActivity(), true) {

    /**
     * Lazy, so layoutInflater is read only when init first needs the binding.
     */
    private val binding by lazy {
        DialogSelectSportBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)
        initUI()
    }

    private fun initUI(): Job {
        binding.ivClose.setOnClickListener { dismiss() }

        // Collection keeps running while the scope lives, so each new list replaces the previous
        // adapter.
        return lifecycleScope.launch {
            HPRouter.service(IHomeRouter::class.java).getSportGameInfo()
                .collect { sportList ->
                    if (sportList.isNotEmpty()) {
                        // A row click first hands the sport to the caller, then closes the sheet.
                        val adapter = SportAdapter(sportList, currentSportVendor) { sport ->
                            onSportSelected(sport)
                            dismiss()
                        }
                        binding.rvSports.adapter = adapter
                    } else {
                        CommonToastAlertUtil.showError(AppManager.currentActivity(), "No sports available")
                        dismiss()
                    }
                }
        }
    }

    inner class SportAdapter(
        private val sportList: List<SportGameInfo>,
        private val currentSportVendor: SportVendor?,
        private val onSportSelected: (SportGameInfo) -> Unit
    ) : RecyclerView.Adapter<SportAdapter.SportViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportViewHolder {
            val binding = ItemSportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SportViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SportViewHolder, position: Int) {
            val sport = sportList[position]
            // A row is selected only when a vendor was given and it equals the row's vendor; a
            // null vendor leaves every row unselected. The last-item flag is true only at index
            // size - 1, for example index 4 of 5.
            holder.bind(sport, currentSportVendor?.let { sport.sportVendor == it } ?: false, position == sportList.size - 1, onSportSelected)
        }

        override fun getItemCount(): Int = sportList.size

        inner class SportViewHolder(private val binding: ItemSportBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(sport: SportGameInfo, isSelected: Boolean, isLastItem: Boolean, onSportSelected: (SportGameInfo) -> Unit) {
                binding.sport = sport
                binding.isSelected = isSelected
                binding.isLastItem = isLastItem
                binding.clickListener = View.OnClickListener {
                    onSportSelected(sport)
                }

                // The maintenance text is set only when the sport is under maintenance and has an
                // end time.
                if (sport.isMaintain && sport.maintainEndTime != null) {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    // The end time is read as epoch milliseconds and formatted in the device's
                    // default locale.
                    binding.tvMaintainTime.text = "维护至${dateFormat.format(Date(sport.maintainEndTime!!))}"
                }

                // Applies the pending binding changes at once, so the row shows this sport's data
                // before layout.
                binding.executePendingBindings()
            }
        }
    }
}
