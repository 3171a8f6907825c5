/*
 * Builds the failed reserved-bet row from the inflated views and links the nested bet-info binding
 * to it. The nested binding is registered as observed local field 0, so a change there sets this
 * row's flag. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it, so the child is refreshed whenever the row is. The row has no variables of its
 * own, so a binding pass only clears flags and flushes the child.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cam.android.hp.ab.common.databinding.ItemCopyBinding;
import cam.android.hp.ab.history.internal.BR;
import cam.android.hp.ab.history.internal.R;

public class ItemReserveBetFailedBindingImpl extends ItemReserveBetFailedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @NonNull
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Under the root in slot 0, the include named item_reserve_bet_info goes to slot 3 and gets
    // its own binding. Slots 1 and 2 are found by tag, and slots 4 to 8 by the ids below.
    sIncludes.setIncludes(0, 
      new String[] {"item_reserve_bet_info"},
      new int[] {3},
      new int[] {R.layout.item_reserve_bet_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_bet_type, 4);
    sViewsWithIds.put(R.id.tvReserveTime, 5);
    sViewsWithIds.put(R.id.textBetAmount, 6);
    sViewsWithIds.put(R.id.textMaxWinAmount, 7);
    sViewsWithIds.put(R.id.text_bet_number, 8);
  }
  @Nullable
  private final ItemCopyBinding mboundView1;

  private long mDirtyFlags = -1L;

  public ItemReserveBetFailedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemReserveBetFailedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ItemReserveBetInfoBinding) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayoutCompat) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        );
    // Registers betInfo as a child, so its rebinding is driven through this binding.
    setContainedBinding(this.betInfo);
    this.llCopyBetNumber.setTag(null);
    this.llRoot.setTag(null);
    // Slot 2 may be empty, in which case no copy binding is created.
    this.mboundView1 = (bindings[2] != null) ? ItemCopyBinding.bind((View) bindings[2]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh, and 0x1 marks a change reported by betInfo.
        mDirtyFlags = 0x2L;
    }
    betInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The row counts as pending while the nested binding still has work, even when the row's own
    // flags are 0.
    if (betInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    betInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBetInfo((ItemReserveBetInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBetInfo(ItemReserveBetInfoBinding BetInfo, int fieldId) {
    // Only a change reported for all of the child's properties sets the flag; a single property id
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings now, so the child updates in the same pass as the row.
    executeBindingsOn(betInfo);
  }
}
