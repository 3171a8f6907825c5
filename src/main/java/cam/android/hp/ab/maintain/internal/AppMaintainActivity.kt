/*
 * Shows a full-screen app maintenance notice. Callers go through start, which closes every open
 * activity via AppManager and passes a MaintainBean as a Parcelable extra. onCreate then sets the
 * localized labels, wires a tap to customer service and renders the maintenance window from that
 * extra. Back presses are swallowed so the user cannot leave.
 */
package cam.android.hp.ab.maintain.internal

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater

import cam.android.hp.ab.common.LanguageKey
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.maintain.internal.databinding.ActivityAppMaintainBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.activity.BindingBaseActivity
import cam.android.hp.language.setLangPackText
import cam.android.hp.processor.router.HPRouter

import came.android.hp.ab.hybrid.api.router.IHybridRouter

class AppMaintainActivity: BindingBaseActivity<ActivityAppMaintainBinding>() {
    companion object{
        const val KEY_DATA = "data"
        fun start(activity: Activity, maintainBean: MaintainBean) {
            // Finishing the existing activities first leaves this screen as the only one in the
            // app.
            AppManager.finishAllActivity()//完成所有已有的ACTIVITY
            val intent = Intent(activity, AppMaintainActivity::class.java)
            intent.putExtra(KEY_DATA, maintainBean)
            activity.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setData()
    }
    private fun initView() {
        binding.textMaintainTitle.setLangPackText(LanguageKey.APP_MAINTENANCE_TIME)
        binding.textContact.setLangPackText(LanguageKey.CONTACT_CUSTOMER_SERVICE)
        binding.layoutMaintain.setOnClickListener {
            HPRouter.service(IHybridRouter::class.java).openCustomerService(this)
        }
    }
    override fun createBinding(layoutInflater: LayoutInflater): ActivityAppMaintainBinding {
        return ActivityAppMaintainBinding.inflate(layoutInflater)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key so the screen cannot be dismissed; other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setData() {
        // The typed getParcelableExtra overload exists only from API 33; older releases use the
        // generic form.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_DATA, MaintainBean::class.java)
        } else {
            intent.getParcelableExtra<MaintainBean>(KEY_DATA)
        }
        // With no extra present, the time text keeps its layout default.
        data?.let { bean ->
            val startTime = TimeUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", bean.startTime)
            val endTime = TimeUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", bean.endTime)
            // Both timestamps are formatted as yyyy-MM-dd HH:mm:ss and joined with a double dash
            // into one line.
            binding.textMaintainTime.text = "${startTime}——${endTime}"
        }
    }
}
