/*
 * Gives code the six views of the verify-code layout as typed fields and runs the data-binding
 * dirty-flag cycle for them. The public constructor maps the views into an array and the private
 * one casts them into the base class fields. invalidateAll then sets the single dirty bit and asks
 * for a rebind, which executeBindings answers by clearing that bit.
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
 * Binds layout/profile_view_verify_code: views are found by id; the layout has no binding expressions, so a rebind only
 * clears the dirty flags.
 */
public class ProfileViewVerifyCodeBindingImpl extends ProfileViewVerifyCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so slots 1
    // to 6 here must match the indices cast in the private constructor.
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.edit_code, 1);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.iv_delete, 2);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.iv_invalid_flag, 3);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.btn_code, 4);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_countdown, 5);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_format, 6);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it and
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ProfileViewVerifyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ProfileViewVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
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
    // Every variable id is refused, because the layout declares no variables.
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
