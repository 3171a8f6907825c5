/*
 * Shows short in-app alerts built on the Alerter library. show and showByType route a type code to
 * success, error, warning or message styling, and each of those hands a deferred Alerter factory
 * to showAlerter. showAlerter builds the alert inside a try block, fills the tv_text view with
 * text, color and icon, centers it with center animations, attaches a listener that zeroes
 * negative top or bottom margins once attached, and then shows it. Dialog overloads hide the
 * current alert and attach the new one to the dialog; the others use the given or current
 * activity. A separate showMessage builds a titled, clickable five-second alert on the UI thread.
 */
package cam.android.hp.ab.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.databinding.LayoutMessageToastBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.toast.AbstractToastAlertUtil
import cam.android.hp.framework.toast.AlerterUtils
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.Alerter

/**
 * 基于 Alerter 的提示工具
 */
@SuppressLint("StaticFieldLeak")
object CommonToastAlertUtil : AbstractToastAlertUtil() {
    /**
     * Turns the Params variant into text, resolving a resource id through the activity, then
     * passes it with params.type to showByType.
     */
    override fun show(activity: Activity, params: Params, onClick: ((Params) -> Unit)?) {
        // Customized carries no text here, so it falls back to the fixed string customized.
        val text = when (params) {
            //自定义样式
            is Params.Customized -> "customized"
            is Params.OnlyText -> params.data
            is Params.OnlyTextResId -> activity.getString(params.data)
        }
        showByType(activity, params.type, text)
    }

    /**
     * 展示提示内容
     *
     * @param activity
     * @param type 提示类型
     * @param text 提示内容
     */
    fun showByType(activity: Activity, type: Int, text: CharSequence = "") {
        //成功
        if (type == SUCCESS) {
            // Types are tested in the order SUCCESS, ERROR, WARN, MESSAGE and the first match
            // returns; a type matching none of them shows nothing.
            showSuccess(activity, text)
            return
        }
        //错误
        if (type == ERROR) {
            showError(activity, text)
            return
        }
        //提醒
        if (type == WARN) {
            showWarn(activity, text)
            return
        }
        //消息
        if (type == MESSAGE) {
            showMessage(activity, text)
            return
        }
    }


    /**
     * 展示成功信息
     *
     * @param activity
     * @param text 展示内容
     */
    fun showSuccess(activity: Activity, text: CharSequence) {
        // createNormalAlerter returns a factory, not an Alerter, so the alert is built later
        // inside showAlerter's try block, where a failure to find an activity is caught and
        // logged.
        showSuccessAlerter(createNormalAlerter(activity = activity), text)
    }

    /**
     * 展示成功信息 - 上层是dialog
     *
     * @param dialog
     * @param text 展示内容
     */
    fun showSuccess(dialog: Dialog, text: CharSequence) {
        showSuccessAlerter(createNormalAlerter(dialog = dialog), text)
    }

    /**
     * 展示成功信息
     *
     * @param alerterProvider
     * @param text  展示内容
     */
    private fun showSuccessAlerter(
        alerterProvider: () -> Alerter, text: CharSequence
    ) {
        // Success, error and warn differ only in the icon; all use color_FFFFFF text at 14 sp, not
        // bold.
        showAlerter(
            alerterProvider, text, R.color.color_FFFFFF, R.drawable.icon_toast_succeed, 14f
        )
    }


    /**
     * 展示错误信息
     *
     * @param activity
     * @param text
     */
    fun showError(activity: Activity, text: CharSequence) {
        showErrorAlerter(createNormalAlerter(activity = activity), text)
    }

    /**
     * 展示错误信息
     *
     * @param dialog
     * @param text
     */
    fun showError(dialog: Dialog, text: CharSequence) {
        showErrorAlerter(createNormalAlerter(dialog = dialog), text)
    }

    /**
     * 展示错误信息
     *
     * @param alerterProvider
     * @param text  展示内容
     */
    private fun showErrorAlerter(alerterProvider: () -> Alerter, text: CharSequence) {
        showAlerter(
            alerterProvider, text, R.color.color_FFFFFF, R.drawable.icon_toast_error, 14f
        )
    }

    /**
     * 展示警告信息
     *
     * @param activity
     * @param text 展示内容
     */
    fun showWarn(activity: Activity, text: CharSequence) {
        showWarnAlerter(createNormalAlerter(activity = activity), text)
    }

    /**
     * 展示警告信息
     *
     * @param dialog
     * @param text 展示内容
     */
    fun showWarn(dialog: Dialog, text: CharSequence) {
        showWarnAlerter(createNormalAlerter(dialog = dialog), text)
    }

    /**
     * 展示警告信息
     *
     * @param alerterProvider
     * @param text  展示内容
     */
    private fun showWarnAlerter(alerterProvider: () -> Alerter, text: CharSequence) {
        showAlerter(
            alerterProvider, text, R.color.color_FFFFFF, R.drawable.icon_toast_warn, 14f
        )
    }

    /**
     * 展示消息信息
     *
     * @param activity
     * @param text 展示内容
     */
    fun showMessage(
        activity: Activity, text: CharSequence
    ) {
        showMessageAlerter(createNormalAlerter(activity = activity), text)

    }

    /**
     * 展示消息信息
     *
     * @param dialog
     * @param text 展示内容
     */
    fun showMessage(
        dialog: Dialog, text: CharSequence
    ) {
        showMessageAlerter(createNormalAlerter(dialog = dialog), text)

    }

    /**
     * 展示消息信息
     *
     * @param alerterProvider
     * @param text  展示内容
     */
    private fun showMessageAlerter(
        alerterProvider: () -> Alerter,
        text: CharSequence
    ) {
        // Icon 0 makes styleShortText skip the drawable, so message alerts show text alone.
        showAlerter(
            alerterProvider, text, R.color.color_FFFFFF, 0, 14f
        )
    }

    /**
     * 创建普通Alerter
     *
     * @param activity
     * @param dialog
     */
    private fun createNormalAlerter(
        activity: Activity? = null, dialog: Dialog? = null
    ): () -> Alerter {
        // Each call of the lambda creates a new alert from common_toast_alert that stays 2000 ms
        // with a transparent background, so only the layout's own drawing shows.
        return { create(activity, dialog, R.layout.common_toast_alert).setDuration(2000).setBackgroundColorInt(Color.TRANSPARENT) }
    }

    /**
     * 展示
     *
     * @param alerterProvider
     * @param text  展示内容
     * @param textColor 展示字符颜色
     * @param icon 展示图标
     * @param textSize 字号
     * @param isBold 是否加粗
     */
    private fun showAlerter(
        alerterProvider: () -> Alerter,
        text: CharSequence = "",
        textColor: Int,
        icon: Int,
        textSize: Float = 0f,
        isBold: Boolean = false
    ) {
        // Creation can throw, for example from the !! in create when no activity is passed and
        // none is current; the exception is logged and no alert appears.
        try {
            alerterProvider().apply {
                // If there is no container or no tv_text view, the text is not set and the alert
                // still shows.
                layoutContainer?.findViewById<TextView>(R.id.tv_text)
                    ?.styleShortText(text, textColor, icon, textSize, isBold)

                setLayoutGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                setEnterAnimation(R.anim.alerter_center_in)
                setExitAnimation(R.anim.alerter_center_out)
                enableClickAnimation(false)

                // 修复Alerter可能存在的负数边距问题
                fixNegativeMarginIssue(this)

                // show comes last so the margin listener is already registered when the alert view
                // is attached.
                show()
            }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
    }

    /**
     * TextView设置
     *
     * @param text 展示内容
     * @param textColor 字体颜色
     * @param icon 展示图标
     * @param textSize 字号
     * @param isBold 是否加粗
     */
    private fun TextView.styleShortText(
        text: CharSequence,
        textColor: Int,
        icon: Int,
        textSize: Float = 0f,
        isBold: Boolean = false
    ) {
        this.text = text
        setTextColor(ContextCompat.getColor(context, textColor))
        // A size of 0 or less keeps the layout's text size; callers here pass 14f, giving 14 sp.
        if (textSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
        // Set on every call, so a non-bold call resets a previously bold view to normal.
        setTypeface(if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        if (icon != 0) {
            ContextCompat.getDrawable(context, icon)?.let {
                // setCompoundDrawables draws with the bounds already on the drawable, so they are
                // set first; a 48×48 icon gets bounds 0,0,48,48.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                this.setCompoundDrawables(it, null, null, null)
            }
        }
    }

    /**
     * 创建Alerter
     *
     * @param activity
     * @param dialog
     * @param layoutId
     */
    private fun create(
        activity: Activity? = null,
        dialog: Dialog? = null,
        layoutId: Int
    ): Alerter {
        // With a dialog, any showing alert is hidden and the new one is tied to the dialog;
        // otherwise the given activity is used, or the current one, and !! throws if both are
        // null.
        val alerter = if (dialog != null) {
            Alerter.hide()
            Alerter.create(dialog, layoutId)
        } else {
            null
        } ?: AlerterUtils.create((activity ?: AppManager.currentActivity())!!, layoutId)

        return alerter
    }

    /**展示消息信息
     *
     * @param activity
     * @param title 标题
     * @param content 内容
     * @param drawable1 标题左侧图标
     */
    fun showMessage(
        activity: Activity? = null,
        dialog: Dialog? = null,
        title: CharSequence? = "",
        content: CharSequence? = "",
        drawable1: Drawable? = null,
        callback: ((View) -> Unit)? = {}
    ) {
        // Everything, including hiding the previous alert, runs on the current activity's UI
        // thread, so this may be called from a background thread.
        AppManager.currentActivity().runOnUiThread {
            Alerter.hide()
            val alerter = (if (dialog != null) {
                Alerter.create(dialog, R.layout.layout_message_toast)
            } else {
                null
            } ?: AlerterUtils.create((activity ?: AppManager.currentActivity())!!, R.layout.layout_message_toast))
            // Binding and the click handler are set only when the container exists; without it the
            // alert still shows, unfilled.
            alerter.layoutContainer?.let {
                alerter.enableClickAnimation(false)
                val dataBinding = LayoutMessageToastBinding.bind(it)

                dataBinding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null)
                dataBinding.tvTitle.text = title
                dataBinding.tvContent.apply {
                    // Content is hidden when null or empty; content "" gives GONE and the title
                    // stands alone.
                    visibility = if (!content.isNullOrEmpty()) View.VISIBLE else View.GONE
                    text = content
                }

                // Tapping dismisses the alert before invoking the callback; a null callback just
                // dismisses.
                dataBinding.root.setOnClickListener { view ->
                    Alerter.hide()
                    callback?.invoke(view)
                }
            }
            // Message alerts stay 5000 ms, against 2000 ms for the typed alerts.
            alerter
                .setBackgroundColorInt(Color.TRANSPARENT).setDuration(5000)
                .show()
        }
    }

    /**
     * 修复Alerter负数边距问题
     */
    private fun fixNegativeMarginIssue(alerter: Alerter) {
        // If Alerter has no field named alert, or reading it fails, the error is logged and the
        // alert shows without the margin listener.
        try {
            // 通过反射获取alert字段
            val alertField = alerter::class.java.getDeclaredField("alert")
            // The field is private, so access is opened before reading; as? yields null for a
            // non-Alert value, and then no listener is added.
            alertField.isAccessible = true
            val alert = alertField.get(alerter) as? Alert

            // 添加OnAttachStateChangeListener来监听视图附着事件
            alert?.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: android.view.View) {
                    // 修复负数边距问题
                    v.post {
                        try {
                            val layoutParams = v.layoutParams as? android.view.ViewGroup.MarginLayoutParams
                            layoutParams?.let { params ->
                                var needsUpdate = false

                                // Only negative margins are clamped to 0: bottomMargin -24 becomes
                                // 0 while a topMargin of 16 stays.
                                if (params.bottomMargin < 0) {
                                    params.bottomMargin = 0
                                    needsUpdate = true
                                }

                                if (params.topMargin < 0) {
                                    params.topMargin = 0
                                    needsUpdate = true
                                }

                                // Params are reassigned only after a change, since setting
                                // layoutParams asks the view for a new layout.
                                if (needsUpdate) {
                                    v.layoutParams = params
                                }
                            }
                        } catch (e: Exception) {
                            LogUtils.printStackTrace(e)
                        }
                    }
                }

                // The listener stays attached; detaching does nothing.
                override fun onViewDetachedFromWindow(v: android.view.View) {
                    // 视图分离时不需要处理
                }
            })
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
    }
}
