/*
 * Concrete binding for dialog_login_hint: the constructor maps the inflated views into a six-slot
 * array, passes them to the parent by slot and marks everything dirty. No variables or observable
 * fields are bound, so a rebind only clears mDirtyFlags.
 */
package cam.android.hp.ab.login.api.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.login.api.R;

import com.coorchice.library.SuperTextView;

public class DialogLoginHintBindingImpl extends DialogLoginHintBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slot 0 holds the root
    // container, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLoginHint, 1);
    sViewsWithIds.put(R.id.tvLoginHintTitle, 2);
    sViewsWithIds.put(R.id.tvLoginHintContent, 3);
    sViewsWithIds.put(R.id.stvCancel, 4);
    sViewsWithIds.put(R.id.stvLogin, 5);
  }

  /**
   * -1 sets every bit, so the binding reports pending work until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public DialogLoginHintBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogLoginHintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (SuperTextView) bindings[4]
        , (SuperTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the layout tag that mapBindings read, then setRootTag stores this binding on root so
    // a later bind(root) can find it.
    this.layoutContainer.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any variableId.
    boolean variableSet = true;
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
