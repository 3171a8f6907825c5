/*
 * Connects an inflated IP-maintenance layout to typed view fields. The constructor has mapBindings
 * walk the view tree once and fill a seven-slot array: slot 0 holds the root, and slots 1 to 6 are
 * filled through the id table. It then hands those views to the base class. The dirty-flag word is
 * the only state, and invalidateAll, hasPendingBindings and executeBindings all read or write it
 * under the instance lock. invalidateAll sets the word and requests a rebind, and the later
 * executeBindings resets it to zero.
 */
package cam.android.hp.ab.maintain.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cam.android.hp.ab.maintain.internal.R;

/**
 * Views found by id; no expressions are bound, so a rebind only clears the dirty flag.
 */
public class ViewIpMaintainBindingImpl extends ViewIpMaintainBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Id-to-slot table read by mapBindings; each view id lands at the slot given, so text_contact
   * ends up in bindings[6].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_confined, 1);
    sViewsWithIds.put(R.id.text_maintain, 2);
    sViewsWithIds.put(R.id.text_confined_ip, 3);
    sViewsWithIds.put(R.id.text_maintain_message, 4);
    sViewsWithIds.put(R.id.layout_maintain, 5);
    sViewsWithIds.put(R.id.text_contact, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewIpMaintainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewIpMaintainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observable fields, so the local field count is zero. The slots are passed in
    // the base constructor's argument order, not in slot order: 1, 5, 3, 6, 2, 4.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so the first scheduled pass runs executeBindings.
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
        // Any nonzero value counts as pending, including the all-ones start value held before
        // invalidateAll runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
