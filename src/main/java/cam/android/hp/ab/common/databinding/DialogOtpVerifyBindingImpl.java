/*
 * Binds the OTP verification dialog layout to the ConfirmVerifyDialog held in mDialog. It shows
 * the dialog's phone and timer text, keeps the code field in sync in both directions, and routes
 * three clicks back to the dialog. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes those bits and refreshes just the
 * views whose inputs changed. Bit 0x1 tracks dialog.timeText, 0x2 tracks dialog.code, 0x4 tracks
 * the dialog itself, and 0x8 marks a full invalidation that also applies the one-time language
 * texts and listeners. Typed text flows back into dialog.code through the inverse listener, and
 * clicks arrive in _internalCallbackOnClick keyed by callback id.
 */
package cam.android.hp.ab.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.R;
import cam.android.hp.ab.common.generated.callback.OnClickListener;
import cam.android.hp.ab.common.widget.RoundLayout;

public class DialogOtpVerifyBindingImpl extends DialogOtpVerifyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id: v1 goes to slot 9 and
        // iv_delete to slot 10 of the bindings array, while slots 0 to 8 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.iv_delete, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editCode's text changes: it reads the text and writes it into dialog.code, and
        // drops it if either the dialog or its code field is null. The write fires the code
        // field's observer, which sets flag 0x2 and schedules editCode to be rebound from
        // dialog.code.
        @Override
        public void onChange() {
            // Inverse of dialog.code.get()
            //         is dialog.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCode);
            // localize variables for thread safety
            // dialog.code
            androidx.databinding.ObservableField<java.lang.String> dialogCode = null;
            // dialog != null
            boolean dialogCodeJavaLangObjectNull = false;
            // dialog
            cam.android.hp.ab.common.dialog.ConfirmVerifyDialog dialog = mDialog;



            dialogCodeJavaLangObjectNull = (dialog) != (null);
            if (dialogCodeJavaLangObjectNull) {




                // The field is fetched again on each change, so a dialog swapped in later by
                // setDialog receives the following input.
                dialogCode = dialog.getCode();

                if (dialogCode != null) {
                    ((dialogCode)).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree once and fills an 11-slot array (indices 0 to 10) from
     * the layout's markers and from sViewsWithIds.
     */
    public DialogOtpVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogOtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching local id 0
        // (timeText) and local id 1 (code) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[5]
            , (EditText) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (RoundLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[9]
            );
        // Clears the tags the layout used to mark bound views, leaving each view's tag free;
        // mboundView0 is the root layout taken from slot 0.
        this.btnCode.setTag(null);
        this.editCode.setTag(null);
        this.editPhone.setTag(null);
        this.ivOtpCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpConfirm.setTag(null);
        this.rlConfirm.setTag(null);
        this.txtPhone.setTag(null);
        this.txtSecondTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x8 so the first executeBindings runs every block, including the one-time language
        // texts and listeners; the callbacks must already exist at this point because that block
        // installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits, but 0x8 alone still selects every block
                // because each mask tested in executeBindings (0xd, 0xc, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by construction until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dialog variable is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (cam.android.hp.ab.common.BR.dialog == variableId) {
            setDialog((cam.android.hp.ab.common.dialog.ConfirmVerifyDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable cam.android.hp.ab.common.dialog.ConfirmVerifyDialog Dialog) {
        // The reference is stored before the flag is set so the rebind reads the new dialog. Bit
        // 0x4 refreshes the timer text, phone, clickability and code, but not the language texts
        // guarded by 0x8 alone.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cam.android.hp.ab.common.BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the timeText field and 1 is the code field, as registered in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogTimeText(androidx.databinding.ObservableField<java.lang.String> Dialog_timeText, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks 0x1;
        // returning true tells the base class a rebind is needed, while other field ids are
        // ignored.
        if (fieldId == cam.android.hp.ab.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogCode(androidx.databinding.ObservableField<java.lang.String> Dialog_code, int fieldId) {
        // Same rule as for timeText, but it marks bit 0x2 so only the code block re-runs.
        if (fieldId == cam.android.hp.ab.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogTimeTextGet = null;
        boolean btnCodeClickable = false;
        java.lang.String dialogCodeGet = null;
        int dialogTime = 0;
        java.lang.String dialogPhone = null;
        boolean dialogTimeJavaLangIntegerSixty = false;
        // localize variables for thread safety
        // dialog.timeText
        androidx.databinding.ObservableField<java.lang.String> dialogTimeText = null;
        // dialog
        cam.android.hp.ab.common.dialog.ConfirmVerifyDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog.code
        androidx.databinding.ObservableField<java.lang.String> dialogCode = null;



        dialogJavaLangObjectNull = (dialog) != (null);

        // 0xd = 0x1|0x4|0x8: the timer text is read again when the timeText field fires, when the
        // dialog is replaced, or on full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {


                if (dialogJavaLangObjectNull) {
                    // read dialog.timeText
                    dialogTimeText = dialog.getTimeText();
                }
                // Registering under id 0 moves the observer to the current timeText field; passing
                // null when there is no dialog drops the previous registration.
                updateRegistration(0, dialogTimeText);


                if (dialogTimeText != null) {
                    // read dialog.timeText.get()
                    dialogTimeTextGet = dialogTimeText.get();
                }
        }
        // 0xc = 0x4|0x8: time and phone come from plain getters, not observables, so they are
        // refreshed only when the dialog is set again or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                if (dialogJavaLangObjectNull) {
                    // read dialog.time
                    dialogTime = dialog.getTime();
                    // read dialog.phone
                    dialogPhone = dialog.getPhone();
                }


                // read dialog.time != 60
                dialogTimeJavaLangIntegerSixty = (dialogTime) != (60);
            if((dirtyFlags & 0xcL) != 0) {
                // The 0x20 or 0x10 bit records which branch of time != 60 was taken, in the local
                // copy of the flags only.
                if(dialogTimeJavaLangIntegerSixty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read !dialog.time != 60
            btnCodeClickable = !dialogTimeJavaLangIntegerSixty;
        }
        // 0xe = 0x2|0x4|0x8: the code is read again when its field fires, when the dialog changes,
        // or on full invalidation, and its field is registered under local id 1.
        if ((dirtyFlags & 0xeL) != 0) {


                if (dialog != null) {
                    // read dialog.code
                    dialogCode = dialog.getCode();
                }
                updateRegistration(1, dialogCode);


                if (dialogCode != null) {
                    // read dialog.code.get()
                    dialogCodeGet = dialogCode.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCode, dialogTimeTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // btnCode sends callback 1 only while clickable, which is when dialog.time equals
            // exactly 60. Time 60 gives 60 != 60 as false, so clickable is true. Time 45 gives
            // clickable false. A null dialog leaves time at 0, so the button is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnCode, mCallback1, btnCodeClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, dialogPhone);
        }
        // Runs only on full invalidation. The language keys are applied once, and the inverse text
        // watcher and click listeners 2 and 3 are installed once, since none of them depend on the
        // dialog.
        if ((dirtyFlags & 0x8L) != 0) {

            cam.android.hp.language.BindingAdapters.setLangText(this.btnCode, "get_verification_code", null, null, null, null, null);
            // editCode receives its key in a different argument slot from the other views.
            cam.android.hp.language.BindingAdapters.setLangText(this.editCode, null, null, null, "please_enter_verification_code", null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, null, null, null, editCodeandroidTextAttrChanged);
            cam.android.hp.language.BindingAdapters.setLangText(this.editPhone, "finance_withdraw_finish_phone_estimate", null, null, null, null, null);
            this.ivOtpCancel.setOnClickListener(mCallback2);
            cam.android.hp.language.BindingAdapters.setLangText(this.otpConfirm, "me_info_confirm", null, null, null, null, null);
            this.rlConfirm.setOnClickListener(mCallback3);
            cam.android.hp.language.BindingAdapters.setLangText(this.txtSecondTitle, "profile_change_phone_hint", null, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes dialog.code into editCode; a null value from a missing dialog or field is
            // passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, dialogCodeGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 (btnCode) sends the code, 2
        // (ivOtpCancel) dismisses, and 3 (rlConfirm) confirms. mDialog is read into a local once,
        // and a null dialog makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // dialog
                cam.android.hp.ab.common.dialog.ConfirmVerifyDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.dismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                cam.android.hp.ab.common.dialog.ConfirmVerifyDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onConfirm();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                cam.android.hp.ab.common.dialog.ConfirmVerifyDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.sendCode();
                }
                break;
            }
        }
    }
}
