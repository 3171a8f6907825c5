/*
 * Concrete binding for dialog_image_selector. mapBindings collects the root and three named views
 * into a four-slot array, which the private constructor unpacks into the base-class fields before
 * invalidating itself. No variables or observable fields exist, so executeBindings only resets the
 * dirty flag.
 */
package cam.android.hp.ab.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.R;

public class DialogImageSelectorBindingImpl extends DialogImageSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Gallery takes slot 1 and camera takes slot 2, the reverse of the base constructor's
    // parameter order; the private constructor compensates by passing bindings[2] first.
    sViewsWithIds.put(R.id.llSelectGallery, 1);
    sViewsWithIds.put(R.id.llSelectCamera, 2);
    sViewsWithIds.put(R.id.tvCancel, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogImageSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogImageSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, llSelectCamera receives bindings[2] and llSelectGallery receives bindings[1];
    // editing either table without the other would swap the two layouts.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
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
        // Nothing is bound to the views, so clearing the flags is the whole rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
