/*
 * Bottom bet button that shows how many pending event bets a sport vendor has, visible only while
 * that list is non-empty and multiple mode is on. setSportVendor stores the vendor and, when
 * hosted in a FragmentActivity, reruns update on each change of the bets or multiple-mode
 * LiveData; onRefresh reruns update or hides the button.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cam.android.hp.ab.common.R
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.betcat.PendingBetCar

/**
 * 底部投注按钮
 */
class BottomBetButton : FrameLayout {

    private val tvBetNum by lazy { findViewById<TextView>(R.id.tv_bet_num) }
    private var sportVendor: SportVendor? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_bottom_bet_button, this, true)
    }

    /**
     * Each call registers two more observers tied to the activity's lifecycle; any other context
     * gets no observers.
     */
    fun setSportVendor(sportVendor: SportVendor) {
        this.sportVendor = sportVendor

        (context as? FragmentActivity)?.let { activity ->
            PendingBetCar.getBetsLiveData(sportVendor).observe(activity) {
                update(sportVendor)
            }

            PendingBetCar.isMultipleLiveData(sportVendor).observe(activity) {
                update(sportVendor)
            }
        }
    }

    fun onRefresh(show: Boolean = true) {
        if (show) {
            // Does nothing until setSportVendor has been called.
            sportVendor?.let { update(it) }
        } else {
            visibility = View.GONE
        }
    }

    private fun update(sportVendor: SportVendor) {
        // A LiveData with no value yet counts as not multiple.
        val isMultiple = PendingBetCar.isMultipleLiveData(sportVendor).value == true
        val listBet = PendingBetCar.getEventBets(sportVendor)

        visibility = if (listBet.isNullOrEmpty() || !isMultiple) View.GONE else View.VISIBLE
        tvBetNum.text = (listBet?.size ?: 0).toString()
    }
}
