/*
 * Concrete toolbar binding: the public constructor scans the root view once through mapBindings,
 * and the private constructor casts the resulting slots into the parent's five view fields. The
 * layout has no variables or observable fields, so setVariable and onFieldChange turn down every
 * call. The invalidateAll, requestRebind and executeBindings cycle only sets and clears one bit.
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
 * Binds layout/common_toolbar: views are found by id; the layout has no binding expressions, so a rebind only
 * clears the dirty flags.
 */
public class CommonToolbarBindingImpl extends CommonToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
   * indices start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.iv_left, 1);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.llToolbarTitleRow, 2);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tvTitle, 3);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.iv_right, 4);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.lavToolbarLive, 5);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until the
   * first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public CommonToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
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
    // The layout defines no variables, so every variableId is turned down and false is returned.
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
      mDirtyFlags = 0;
    }
  }
}
