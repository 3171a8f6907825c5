/*
 * Drives the SMS verification layout from an SMSVerifyDialog. Setting the dialog, or a change in
 * any of its three observed fields, sets dirty bits and schedules a rebind. executeBindings copies
 * and clears those bits under a lock, re-reads and re-registers only the fields whose bits are
 * set, and pushes their values into the views. Typed text flows back into the dialog through an
 * inverse listener, and both click callbacks route into one switch.
 */
package cam.android.hp.ab.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.BR;
import cam.android.hp.ab.common.generated.callback.OnClickListener;

/**
 * Binds layout/user_layout_sms_verify (views found by id) to its dialog: the send button shows
 * dialog.timeText, sends the code and is not clickable while the countdown runs; the code input is
 * two-way bound to dialog.code; confirm calls dialog.onConfirm. Dirty bits: 0x1 dialog.code,
 * 0x2 dialog.timeText, 0x4 dialog.isCountDown, 0x8 a new dialog, 0x10 full refresh.
 */
public class UserLayoutSmsVerifyBindingImpl extends UserLayoutSmsVerifyBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Values are slots in the array that mapBindings fills, with slot 0 being the root; the
    // private constructor casts slots 1 to 7 in this order.
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_phone_number, 1);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.edit_code, 2);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.iv_delete, 3);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.btn_code, 4);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_service, 5);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_cancel, 6);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_confirm, 7);
  }

  /**
   * Reports source id 1 to _internalCallbackOnClick; it is set on the send button together with
   * the clickable flag.
   */
  @NonNull
  private final View.OnClickListener mCallback1;
  /**
   * Reports source id 2; it is set on the confirm view on a full refresh.
   */
  @NonNull
  private final View.OnClickListener mCallback2;

  /**
   * Setting dialog.code from here fires its change, which sets bit 0x1 and schedules a rebind that
   * writes the same text back; the adapter's setText leaves unchanged text alone, so the round
   * trip ends there. With no dialog or a null code field, the typed text is dropped.
   */
  private androidx.databinding.InverseBindingListener editCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of dialog.code.get(): dialog.code.set(text)
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCode);
      cam.android.hp.ab.common.dialog.SMSVerifyDialog dialog = mDialog;
      if (dialog != null) {
        androidx.databinding.ObservableField<String> dialogCode = dialog.getCode();
        if (dialogCode != null) {
          dialogCode.set(callbackArg_0);
        }
      }
    }
  };

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
   */
  private long mDirtyFlags = -1L;

  public UserLayoutSmsVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserLayoutSmsVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields: slots 0, 1 and 2 hold the registrations for code, timeText and
    // isCountDown, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Built before invalidateAll so that the first executeBindings has listeners to install.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies in every mask that executeBindings tests, so each branch runs; for example, 0x10
      // & 0x19 is 0x10.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.dialog == variableId) {
      setDialog((cam.android.hp.ab.common.dialog.SMSVerifyDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable cam.android.hp.ab.common.dialog.SMSVerifyDialog dialog) {
    this.mDialog = dialog;
    synchronized(this) {
      // 0x8 reaches all three field branches but not the 0x10 one: 0x8 & 0x19, 0x8 & 0x1a and 0x8
      // & 0x1c are each 0x8, while 0x8 & 0x10 is 0.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // ObservableField changes arrive as BR._all; any other property id is ignored.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // localFieldId is the slot given to updateRegistration; an unknown slot leaves the flags
      // unchanged and returns false.
      switch (localFieldId) {
        case 0 :
          mDirtyFlags |= 0x1L;
          return true;
        case 1 :
          mDirtyFlags |= 0x2L;
          return true;
        case 2 :
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means that a change during this pass sets fresh
      // bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dialogCodeGet = null;
    String dialogTimeTextGet = null;
    boolean btnCodeClickable = false;
    androidx.databinding.ObservableField<String> dialogCode = null;
    androidx.databinding.ObservableField<String> dialogTimeText = null;
    androidx.databinding.ObservableField<Boolean> dialogIsCountDown = null;
    cam.android.hp.ab.common.dialog.SMSVerifyDialog dialog = mDialog;

    // 0x19 = code changed, new dialog, or full refresh.
    if ((dirtyFlags & 0x19L) != 0) {
      if (dialog != null) {
        // read dialog.code
        dialogCode = dialog.getCode();
      }
      // Registering null drops the old field's listener, so a replaced or removed dialog stops
      // driving the code input.
      updateRegistration(0, dialogCode);
      if (dialogCode != null) {
        dialogCodeGet = dialogCode.get();
      }
    }
    // 0x1a = timeText changed, new dialog, or full refresh.
    if ((dirtyFlags & 0x1aL) != 0) {
      if (dialog != null) {
        // read dialog.timeText
        dialogTimeText = dialog.getTimeText();
      }
      updateRegistration(1, dialogTimeText);
      if (dialogTimeText != null) {
        dialogTimeTextGet = dialogTimeText.get();
      }
    }
    // 0x1c = isCountDown changed, new dialog, or full refresh.
    if ((dirtyFlags & 0x1cL) != 0) {
      if (dialog != null) {
        // read dialog.isCountDown
        dialogIsCountDown = dialog.isCountDown();
      }
      updateRegistration(2, dialogIsCountDown);
      // read !dialog.isCountDown.get()
      btnCodeClickable = !ViewDataBinding.safeUnbox(dialogIsCountDown != null ? dialogIsCountDown.get() : null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, dialogCodeGet);
    }
    // Example: when only timeText changes, the flags are 0x2; 0x2 & 0x1a is 0x2, while 0x2 & 0x19
    // and 0x2 & 0x1c are 0, so only the button text is rewritten.
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCode, dialogTimeTextGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnCode, mCallback1, btnCodeClickable);
    }
    // Full refresh only: the code input's watcher and the confirm click never depend on dialog data.
    if ((dirtyFlags & 0x10L) != 0) {
      // The three text-change callbacks are null; only the inverse listener is installed.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, null, null, null, editCodeandroidTextAttrChanged);
      this.tvConfirm.setOnClickListener(mCallback2);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // 1 is btnCode (dialog.sendCode()), 2 is tvConfirm (dialog.onConfirm()); with no dialog bound,
    // the click is ignored.
    cam.android.hp.ab.common.dialog.SMSVerifyDialog dialog = mDialog;
    if (dialog == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        dialog.sendCode();
        break;
      case 2:
        dialog.onConfirm();
        break;
    }
  }
}
