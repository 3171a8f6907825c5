/*
 * Displays an IP access-restriction maintenance screen built from a MaintainBean passed under
 * KEY_DATA. onCreate inflates the binding, sets a click listener on the maintenance layout and
 * reads the extra. Like the app maintenance screen, it consumes the back key so the user stays on
 * it.
 */
package cam.android.hp.ab.maintain.internal

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.maintain.internal.databinding.ActivityIpMaintainBinding
import cam.android.hp.framework.activity.BindingBaseActivity

class IpMaintainActivity: BindingBaseActivity<ActivityIpMaintainBinding>() {
    companion object{
        const val KEY_DATA = "data"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setData()
    }
    private fun initView() {
        binding.layoutMaintain.setOnClickListener {
        }
    }
    override fun createBinding(layoutInflater: LayoutInflater): ActivityIpMaintainBinding {
        return ActivityIpMaintainBinding.inflate(layoutInflater)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true for back stops the default finish; every other key falls through to the
        // base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setData() {
        // The typed extra lookup needs API 33 (TIRAMISU); earlier releases use the generic
        // overload, and either one yields null when the key is absent.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_DATA, MaintainBean::class.java)
        } else {
            intent.getParcelableExtra<MaintainBean>(KEY_DATA)
        }
        // Nothing below runs when the intent carries no bean.
        data?.let { bean ->
            TimeUtils.getFormatTimeHhMmSs(bean.startTime)
            TimeUtils.getFormatTimeHhMmSs(bean.endTime)
            val spannableString = SpannableString("访问限制")
            // The span colours characters 0 and 1 only, because the end index 2 is exclusive.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_3CAAF9)),
                0,
                2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
    }
}
