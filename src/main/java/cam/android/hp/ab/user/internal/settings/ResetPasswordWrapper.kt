/*
 * Builds and runs a change-password dialog on top of AbstractWrapper. The companion showDialog
 * inflates the layout, wraps it with the view model and a success callback, and hands the wrapper
 * to the showDialog extension. onCreate styles the three password fields and ties each field's
 * validity callback to a recompute of whether submit is enabled. On submit it sends the old and
 * new passwords through the view model. A success calls the callback and closes the dialog, an
 * error is only logged before closing, and the subscription is disposed once the dialog's root
 * view leaves the window.
 */
package cam.android.hp.ab.user.internal.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.dialog.wrapper.AbstractWrapper
import cam.android.hp.ab.common.dialog.wrapper.showDialog
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.user.internal.databinding.DialogResetPasswordBinding
import cam.android.hp.ab.user.internal.source.model.UpdatePasswordReq

class ResetPasswordWrapper constructor(
    private val context: Context,
    private val viewModel : ProfileSettingsViewModel,
    private val resetPasswordBinding: DialogResetPasswordBinding,
    private val success: () -> Unit
) : AbstractWrapper<DialogResetPasswordBinding>(resetPasswordBinding) {
    override fun onCreate() {

        binding.pvOld.setHint("请输入旧密码")
        binding.pvNew.setHint("请输入新密码")
        binding.pvNewConfirm.setHint("请输入新密码")

        binding.pvOld.hideLockerIcon()
        binding.pvOld.setBgResource(R.drawable.shape_f7f9fb_2f313d_stroke_33000000_r100)

        binding.pvNew.hideLockerIcon()
        binding.pvNew.setBgResource(R.drawable.shape_f7f9fb_2f313d_stroke_33000000_r100)

        binding.pvNewConfirm.hideLockerIcon()
        binding.pvNewConfirm.setBgResource(R.drawable.shape_f7f9fb_2f313d_stroke_33000000_r100)

        binding.tvCancel.setOnClickListener { close() }

        // Sets the submit button's starting state before any field has reported a validity change.
        updateSubmitBtn()

        binding.pvOld
            .setValidChange { updateSubmitBtn() }

        binding.pvNew
            .setValidChange {
                // Each change to the new password pushes its current value into the confirm field,
                // so the confirm field's sameness check compares against the latest entry rather
                // than an earlier one.
                binding.pvNewConfirm.setNeedCheckPasswordSame( true to binding.pvNew.password)
                updateSubmitBtn() }

        binding.pvNewConfirm
            .setValidChange { updateSubmitBtn() }

        binding.tvSubmit
            .setOnClickListener {
                // UpdatePasswordReq is built positionally with the new password first and the old
                // password second.
                val disposable = viewModel.updatePassword( UpdatePasswordReq(binding.pvNew.password, binding.pvOld.password))
                    .subscribe( {

                        success.invoke()
                        close() }, {
                        LogUtils.error("ResetPasswordWrapper updatePassword", stackTrace(it))
                        close() })
                // Ties the request to the dialog's lifetime: when the root view detaches, the
                // listener removes itself and disposes the subscription so its callbacks no longer
                // run against a dismissed dialog. Each tap registers a separate listener for its
                // own request.
                binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}

                    override fun onViewDetachedFromWindow(v: View) {
                        v.removeOnAttachStateChangeListener(this)
                        disposable.dispose()
                    }
                })
            }
    }

    /**
     * Submit is enabled only when all three fields report valid, so one invalid field keeps it
     * disabled.
     */
    private fun updateSubmitBtn() =
        binding.apply {
            tvSubmit
                .setEnabled(
                    pvOld.passwordValid() &&
                        pvNew.passwordValid() &&
                        pvNewConfirm.passwordValid()
                )
        }

    companion object {

        @JvmStatic
        fun showDialog(
            context: Context,
            viewModel: ProfileSettingsViewModel,
            success: () -> Unit
        ) {
            val binding = DialogResetPasswordBinding.inflate(LayoutInflater.from(context))

            ResetPasswordWrapper(context, viewModel, binding, success).showDialog(context)
        }
    }
}
