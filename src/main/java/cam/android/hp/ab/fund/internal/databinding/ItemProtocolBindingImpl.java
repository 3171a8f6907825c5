/*
 * Concrete binding for item_protocol. Its constructor maps the inflated views into a two-slot
 * array, passes them to the base class and schedules a first rebind. mDirtyFlags is the only
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero, each under this object's lock.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.BR;
import cam.android.hp.ab.fund.internal.R;

/**
 * Binding for item_protocol. It has no binding expressions, so executeBindings only clears the dirty
 * flags.
 */
public class ItemProtocolBindingImpl extends ItemProtocolBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 holds the view with id tv; slot 0 is filled by the root, which becomes flRoot.
    sViewsWithIds.put(R.id.tv, 1);
  }

  /**
   * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets it
   * to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag the layout carried for view mapping; setRootTag then attaches this binding to
    // the root.
    this.flRoot.setTag(null);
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
    boolean variableSet = true;
{
      // No variable id is accepted, so every call returns false.
      variableSet = false;
    }
    return variableSet;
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
}
