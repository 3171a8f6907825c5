/*
 * Binds the dialog_choose_crypto_protocol layout to a ChooseCryptoProtocolDialog. setDialog stores
 * the dialog, marks it dirty and requests a rebind. executeBindings then reads the dialog's
 * getChooseBankAdapter and getList and passes the adapter and the list's current value to
 * setAdapter for the list view. The list field is observed through slot 0, so a value change
 * reaches onChangeDialogList, which sets bit 0x1 and triggers another pass. The dirty bits are 0x1
 * for the list, 0x2 for the dialog and 0x4 for a full invalidation, all accessed under a lock on
 * this.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class DialogChooseCryptoProtocolBindingImpl extends DialogChooseCryptoProtocolBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No layouts are included here, so the include table is null.
    sIncludes = null;
    // The root is at slot 0, with the close icon at 1 and the list at 2, making the 3 slots passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.ivClose, 1);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.rv_list, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit starts set, so the first pass always runs the list update.
   */
  private long mDirtyFlags = -1L;

  public DialogChooseCryptoProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogChooseCryptoProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves slot 0 for the observable list.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full invalidation sets only 0x4, which still satisfies the 0x7 mask in executeBindings.
      mDirtyFlags = 0x4L;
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
    // Only the dialog id is accepted; any other id returns false, and a mistyped value fails at
    // the cast.
    if (BR.dialog == variableId) {
      setDialog((cam.android.hp.ab.user.internal.info.dialog.ChooseCryptoProtocolDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable cam.android.hp.ab.user.internal.info.dialog.ChooseCryptoProtocolDialog dialog) {
    this.mDialog = dialog;
    synchronized(this) {
      // Example: with the flags at 0, setting a dialog leaves 0x2; 0x2 & 0x7 is non-zero, so the
      // next pass re-reads the adapter and list.
      mDirtyFlags |= 0x2L;
    }
    // Property observers hear about the new dialog before the rebind request.
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 only ever holds the dialog's list field, so this cast matches the registered
        // object.
        return onChangeDialogList((androidx.databinding.ObservableField<? extends java.util.List<cam.android.hp.ab.user.internal.source.model.AvailableUSDTRespItem>>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A single read of the field keeps the pass consistent if the dialog is replaced concurrently.
    cam.android.hp.ab.user.internal.info.dialog.ChooseCryptoProtocolDialog dialog = mDialog;
    cam.android.hp.ab.common.adapter.BaseRecycleAdapter dialogChooseBankAdapter = null;
    java.util.List<cam.android.hp.ab.user.internal.source.model.AvailableUSDTRespItem> dialogListGet = null;
    // Any set bit leads to the same full update of the list view.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.ObservableField<? extends java.util.List<cam.android.hp.ab.user.internal.source.model.AvailableUSDTRespItem>> dialogList = null;
      // A null dialog leaves the adapter and list null, and the helper still receives those nulls.
      if (dialog != null) {
        dialogChooseBankAdapter = dialog.getChooseBankAdapter();
        dialogList = dialog.getList();
      }
      // Re-points the slot 0 listener at the current list field. A null field removes the listener
      // from the previous one, so an old dialog's list stops causing rebinds.
      updateRegistration(0, dialogList);
      if (dialogList != null) {
        dialogListGet = dialogList.get();
      }
      // android:adapter="@{dialog.chooseBankAdapter}" android:data="@{dialog.list}"
      cam.android.hp.ab.common.binding.PublicBindingKt.setAdapter(this.rvList, dialogChooseBankAdapter, dialogListGet, null);
    }
  }

  private boolean onChangeDialogList(androidx.databinding.ObservableField<? extends java.util.List<cam.android.hp.ab.user.internal.source.model.AvailableUSDTRespItem>> dialogList, int fieldId) {
    // Only BR._all, which ObservableField.set sends on a new value, marks the list dirty. Any
    // other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
