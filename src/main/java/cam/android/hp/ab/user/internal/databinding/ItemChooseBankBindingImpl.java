/*
 * Writes a Record's bank name and logo into the item_choose_bank views. setItem stores the record,
 * sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes the flags
 * under the lock and, if either bit is set, reads both fields from the record. It then applies
 * them with the text adapter and setImageUrl. A null item sends null to both views.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class ItemChooseBankBindingImpl extends ItemChooseBankBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The logo takes slot 1 and the name slot 2. Slot 0 is the root.
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.img_logo, 1);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.txt_bank_name, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemChooseBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array length: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemChooseBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the views are stored, so the first pass has both targets.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. It is kept separate from the item bit 0x1 so both can be
      // pending at once.
      mDirtyFlags = 0x2L;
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
    // Only BR.item is accepted, and other ids return false. A value that is not a Record throws
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((cam.android.hp.ab.user.internal.source.model.Record) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable cam.android.hp.ab.user.internal.source.model.Record item) {
    // The item is assigned before the flag is set, so the pass that follows reads the new item.
    this.mItem = item;
    synchronized(this) {
      // The OR keeps any other pending bit, such as 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property listeners that item changed, then schedules the pass.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    // Read after the flags are swapped. If setItem runs during this pass, it sets 0x1 again, so a
    // later pass picks up the newer item.
    cam.android.hp.ab.user.internal.source.model.Record item = mItem;
    // The mask 0x3 covers both bits. For example, flags of 0x1 after setItem or 0x2 after
    // invalidateAll both pass this test, while 0 skips the view updates.
    if ((dirtyFlags & 0x3L) != 0) {
      String itemBankName = item != null ? item.getBankName() : null;
      String itemBankLogo = item != null ? item.getBankLogo() : null;
      // android:text="@{item.bankName}" android:url="@{item.bankLogo}"
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankName, itemBankName);
      // The two trailing nulls fill setImageUrl's remaining parameters, which this layout leaves
      // unset.
      cam.android.hp.ab.common.binding.ImageViewBindingAdapterKt.setImageUrl(this.imgLogo, itemBankLogo, null, null);
    }
  }
}
