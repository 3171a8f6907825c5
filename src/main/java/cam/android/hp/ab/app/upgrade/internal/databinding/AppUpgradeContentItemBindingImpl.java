/*
 * Concrete binding for app_upgrade_content_item. Its constructor collects the layout's views,
 * clears the root's layout tag and schedules one rebind. The layout binds no expressions, so
 * variables are accepted and ignored, and executeBindings only resets the dirty flag.
 */
package cam.android.hp.ab.app.upgrade.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cam.android.hp.ab.app.upgrade.internal.R;

/**
 * Views found by id; no expressions are bound, so a rebind only clears the dirty flag.
 */
public class AppUpgradeContentItemBindingImpl extends AppUpgradeContentItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a slot in the bindings array: slot 0 is the root FrameLayout and slot 1
    // is tvUpgradeContent, hence the count of 2 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_upgrade_content, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public AppUpgradeContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AppUpgradeContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The layout tag has done its job of picking this binding; clearing it and then tagging the
    // root with the binding lets later lookups on the view find this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag and stands for everything; while it is set, hasPendingBindings
        // stays true until executeBindings runs.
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
