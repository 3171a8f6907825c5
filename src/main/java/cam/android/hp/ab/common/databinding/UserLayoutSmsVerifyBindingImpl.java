package cam.android.hp.ab.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.BR;

/**
 * Binds layout/user_layout_sms_verify: views are found by id; the layout has no binding expressions, so a rebind only
 * clears the dirty flags.
 */
public class UserLayoutSmsVerifyBindingImpl extends UserLayoutSmsVerifyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_phone_number, 1);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.edit_code, 2);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.iv_delete, 3);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.btn_code, 4);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_service, 5);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_cancel, 6);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.tv_confirm, 7);
  }

  private long mDirtyFlags = -1L;

  public UserLayoutSmsVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserLayoutSmsVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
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
    if (BR.dialog == variableId) {
      setDialog((cam.android.hp.ab.common.dialog.SMSVerifyDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable cam.android.hp.ab.common.dialog.SMSVerifyDialog dialog) {
    this.mDialog = dialog;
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
