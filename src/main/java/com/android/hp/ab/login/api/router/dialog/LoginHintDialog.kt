/*
 * A centred, cancellable prompt telling the user to log in. Its login button calls the main
 * router's loginOut and then closes the dialog, while its cancel button only closes it. The
 * companion show picks the host activity: the given context when it is an Activity, otherwise the
 * app's current activity. If there is no current activity, nothing is shown.
 */
package com.android.hp.ab.login.api.router.dialog

import android.app.Activity
import android.content.Context
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LanguageKey
import cam.android.hp.ab.common.widget.CenterDialog
import cam.android.hp.ab.login.api.databinding.DialogLoginHintBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.language.setLangPackText
import cam.android.hp.processor.router.HPRouter

class LoginHintDialog(activity: Activity) : CenterDialog(activity) {

    private val binding by lazy {
        DialogLoginHintBinding.inflate(layoutInflater)
    }
    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.tvLoginHintTitle.setLangPackText(LanguageKey.LOGIN_HINT_TITLE)
        binding.tvLoginHintContent.setLangPackText(LanguageKey.LOGIN_HINT_MESSAGE)
        binding.stvLogin.setOnClickListener {
            HPRouter.service(IMainRouter::class.java).loginOut(false, true)
            dismiss()
        }
        binding.stvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(0.9f, 0f)
    }

    companion object {

        fun show(context: Context) {
            // A dialog needs an Activity window, so any other context falls back to the foreground
            // activity.
            if (context is Activity) {
                LoginHintDialog(context).show()
                return
            }
            AppManager.currentActivity()?.let {
                LoginHintDialog(it).show()
            }
        }
    }
}
