/*
 * Concrete binding for the cannot-open dialog: the public constructor walks the root once through
 * mapBindings into a four-slot array, with the root at 0 and the three text views at 1 to 3. The
 * private constructor casts those slots into the parent's fields. With no variables and no
 * observable fields, the rebind cycle only moves mDirtyFlags between set and zero.
 */
package cam.android.hp.ab.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.BR;

/**
 * Binds layout/dialog_cannot_open_tip: views are found by id; the layout has no binding expressions, so a rebind only
 * clears the dirty flags.
 */
public class DialogCannotOpenTipBindingImpl extends DialogCannotOpenTipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_title, 1);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_content, 2);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_confirm, 3);
  }

  private long mDirtyFlags = -1L;

  public DialogCannotOpenTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus tv_title, tv_content and tv_confirm.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogCannotOpenTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves one dirty bit set and requests the first rebind, which clears it.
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
      // Only this binding's own flags are checked, because the layout includes no child bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the same lock as invalidateAll keeps hasPendingBindings
      // consistent across threads.
      mDirtyFlags = 0;
    }
  }
}
