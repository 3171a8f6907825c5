/*
 * Finds the root LinearLayout and the three tagged text views, hands the text views to the parent,
 * and writes their language texts during the binding pass. invalidateAll sets bit 0x1 and
 * schedules a pass. executeBindings takes and clears the flags under the lock and, when that bit
 * was set, sets each text from its key.
 */
package cam.android.hp.ab.hybrid.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_customer_service_selection: its views are found by id, and the language texts are set on the first pass.
 */
public class DialogCustomerServiceSelectionBindingImpl extends DialogCustomerServiceSelectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 match the parent's argument order, and slot 0 is the root, hence the size 4
    // passed to mapBindings.
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.tv_cancel, 1);
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.tv_primary_service, 2);
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.tv_secondary_service, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogCustomerServiceSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogCustomerServiceSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change ever marks the binding dirty. The texts
    // are refreshed only through invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Apart from the initial value, only invalidateAll sets bit 0x1. The texts are therefore
    // written on the pass after construction and again after any later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      // Each string is a lookup key handed to the language adapter, not display text. The
      // remaining arguments are passed as null.
      cam.android.hp.language.BindingAdapters.setLangText(this.tvCancel, "cancel", null, null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.tvPrimaryService, "main_customer_service", null, null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.tvSecondaryService, "contact_customer_service", null, null, null, null, null);
    }
  }
}
