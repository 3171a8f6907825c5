/*
 * Bottom sheet for picking a settled-date range: today, yesterday, the last seven days, or a
 * custom start and end. Each preset button reports a SettledDate to the callback at once and
 * closes the sheet. The custom switch reveals the date group. Each date field opens a wheel picker
 * that writes yyyy-MM-dd text, and Confirm parses that text into a full-day range. Switch codes 0
 * to 3 tie together the SettledDate, the button highlights and setSelected, and code 3 on entry
 * pre-fills the fields from the given range.
 */
package cam.android.hp.ab.history.internal.dialog

import android.view.View
import androidx.core.content.res.ResourcesCompat
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.widget.BottomDialog
import cam.android.hp.ab.common.widget.WheelPicker
import cam.android.hp.ab.history.internal.data.SettledDate
import cam.android.hp.ab.history.internal.databinding.DialogSettledDateBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.language.LanguageHelper
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import java.text.SimpleDateFormat
import java.util.Date

class SettledDateDialog(
    private val settledDate: SettledDate,
    private val onSettledDateSelected: OnSettledDateSelected,
) : BottomDialog(
        AppManager.currentActivity(),
        true,
    ) {
    /**
     * Receives the chosen range just before the dialog dismisses itself; it is not called on
     * Cancel, on the close icon, or when the custom text is invalid.
     */
    interface OnSettledDateSelected {
        fun onDateSelected(settledDate: SettledDate)
    }

    /**
     * Inflated on first use, which happens when init calls setContentView, so the views exist
     * before onStart runs.
     */
    private val binding: DialogSettledDateBinding by lazy {
        DialogSettledDateBinding.inflate(layoutInflater)
    }

    private var customerSelect = false
    private var startTimeSelect = false
    private var endTimeSelect = false

    init {
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()

        // Back press and outside taps cannot close the sheet; only the close icon, Cancel, Confirm
        // or a preset button dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.btnToday.text = StringUtils.capitalizeFirstLetter(LanguageHelper.getText("date_filter_today"))
        binding.btnYesterday.text = StringUtils.capitalizeFirstLetter(LanguageHelper.getText("date_filter_yesterday"))
        binding.btnSevenDay.text = "近7天"

        // Restores the highlight of the earlier choice; for a custom range it also shows the date
        // fields and fills them from the stored start and end.
        setSelected(binding, settledDate.switch)
        if(settledDate.switch == 3) {
            binding.group.visibility = View.VISIBLE
            setUpDateTime()
        }

        binding.btnToday.setOnClickListener {
            onSettledDateSelected.onDateSelected(
                SettledDate(0, "date_filter_today", TimeUtils.getCurrentDayNoTimeZone(), TimeUtils.getNextDayNoTimeZone())
            )
            setSelected(binding, 0)
            dismiss()
        }

        binding.btnYesterday.setOnClickListener {
            onSettledDateSelected.onDateSelected(
                SettledDate(1, "date_filter_yesterday", TimeUtils.getYesTodayNoTimeZone(), TimeUtils.getCurrentDayNoTimeZone())
            )
            setSelected(binding, 1)
            dismiss()
        }

        binding.btnSevenDay.setOnClickListener {
            // The end bound is the same as the Today button's, and the start comes from
            // getBeforeSixDaysNoTimeZone.
            onSettledDateSelected.onDateSelected(
                SettledDate(2, "date_filter_seven_day", TimeUtils.getBeforeSixDaysNoTimeZone(), TimeUtils.getNextDayNoTimeZone())
            )
            setSelected(binding, 2)
            dismiss()
        }

        binding.ivSwitchCustomer.setOnClickListener {
            // Turning custom off only hides the fields; the preset highlights stay cleared, so
            // Confirm then closes without reporting anything.
            when(binding.isCustomDate) {
                true -> {
                    binding.isCustomDate = false
                    binding.group.visibility = View.GONE
                }
                false -> {
                    binding.isCustomDate = true
                    customerSelect = !customerSelect
                    binding.group.visibility = View.VISIBLE
                    setSelected(binding, 3)
                }
            }
        }

        // Marks which field is being edited for the layout binding; the wheel's cancel button
        // clears both marks.
        binding.btnStartDate.setOnClickListener {
            binding.isStartChoose = true
            binding.isEndChoose = false
            setUpDateTime(true)
        }

        binding.btnEndDate.setOnClickListener {
            binding.isEndChoose = true
            binding.isStartChoose = false
            setUpDateTime(false)
        }

        binding.tvConfirm.setOnClickListener {
            if(binding.group.visibility == View.VISIBLE) {
                val startDateStr = binding.tvStartDate.text.toString()
                val endDateStr = binding.tvEndDate.text.toString()

                // Requires four, two and two digits with matching separators; an empty or unpicked
                // field fails the check and leads to the error toast.
                val pattern = "\\d{4}(-?)\\d{2}\\1\\d{2}$"
                if(pattern.toRegex().matches(startDateStr) && pattern.toRegex().matches(endDateStr)) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    // The start is set to 00:00:00 and the end to 23:59:59 of their days, so
                    // picking the same day for both covers that whole day.
                    val startDate = sdf.parse(binding.tvStartDate.text.toString())?.let {
                        TimeUtils.formatDay(it, 0, 0, 0)
                    }
                    val endDate = sdf.parse(binding.tvEndDate.text.toString())?.let {
                        TimeUtils.formatDay(it, 23, 59, 59)
                    }
                    onSettledDateSelected.onDateSelected(
                        SettledDate(
                            3,
                            "select_date",
                            startDate ?: TimeUtils.getCurrentDayNoTimeZone(),
                            endDate ?: TimeUtils.getNextDayNoTimeZone(),
                        )
                    )
                    dismiss()
                } else {
                    // Invalid text shows an error and still closes the sheet without calling back.
                    CommonToastAlertUtil.showError(AppManager.currentActivity(), LanguageHelper.getText("hint_select_date"))
                    dismiss()
                }
            } else {
                dismiss()
            }
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Clears every highlight first so that one option at most shows as chosen; a code outside 0 to
     * 3 leaves them all cleared.
     */
    private fun setSelected(binding: DialogSettledDateBinding, dateType: Int) {
        binding.btnToday.isSelected = false
        binding.btnYesterday.isSelected = false
        binding.btnSevenDay.isSelected = false
        binding.isCustomDate = false

        when(dateType) {
            0 -> binding.btnToday.isSelected = true
            1 -> binding.btnYesterday.isSelected = true
            2 -> binding.btnSevenDay.isSelected = true
            3 -> binding.isCustomDate = true
        }
    }

    /**
     * Overload used when reopening with a custom range: it shows the stored start and end through
     * TimeUtils.getFormatDate.
     */
    private fun setUpDateTime() {
        startTimeSelect = true
        endTimeSelect = true
        binding.tvStartDate.setText(TimeUtils.getFormatDate(settledDate.startDate))
        binding.tvEndDate.setText(TimeUtils.getFormatDate(settledDate.endDate))
    }

    /**
     * Opens the wheel and writes the picked day into the start or end field as yyyy-MM-dd, the
     * form that Confirm's pattern and parser expect.
     */
    private fun setUpDateTime(isStart: Boolean) {
        showSelectDialog { year, month, day ->
            val sb = StringBuilder()
            sb.append(year.toString())
            // Month and day are zero-padded, so month = 5 and day = 7 append "-05-07".
            sb.append(if (month < 10) "-0$month" else "-$month")
            sb.append(if (day < 10) "-0$day" else "-$day")
            if(isStart) {
                startTimeSelect = true
                binding.tvStartDate.setText(sb.toString())
            } else {
                endTimeSelect = true
                binding.tvEndDate.setText(sb.toString())
            }
        }
    }

    fun showSelectDialog(onDatePickedListener: OnDatePickedListener) {
        // The wheel's default is today's date: now is formatted as yyyy-MM-dd, then split on
        // hyphens into year, month and day.
        val sb = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val wheelPicker = WheelPicker(AppManager.currentActivity(), true)
        val split = sb.split("-".toRegex()).toTypedArray()
        wheelPicker.setDefaultValue(split[0].toInt(), split[1].toInt(), split[2].toInt())
        wheelPicker.okView.text = LanguageHelper.getText("confirm")
        wheelPicker.cancelView.text = LanguageHelper.getText("cancel")
        wheelPicker.okView.setTextColor(ResourcesCompat.getColor(AppManager.currentActivity().resources, R.color.color_067FEE, null))
        // Before dismissing, clears both field marks so neither field stays marked as being
        // edited.
        wheelPicker.cancelView.setOnClickListener {
            binding.isStartChoose = false
            binding.isEndChoose = false
            wheelPicker.dismiss()
        }
        wheelPicker.setBackgroundResource(R.drawable.shape_white_r_t_20)
        wheelPicker.setOnDatePickedListener(onDatePickedListener)
        wheelPicker.wheelLayout.setResetWhenLinkage(false)
        // Not cancelable, so only the wheel's own buttons close it.
        wheelPicker.setCancelable(false)
        wheelPicker.show()
    }
}
