/*
 * Gives the live-detail layout a concrete binding that fills the abstract parent's fields from the
 * view tree. A static table maps the included toolbar and three view ids to slots in the array
 * that mapBindings fills, and the constructor hands those slots to the parent. The layout has no
 * variables, so rebinding only propagates work into the toolbar's binding. A two-bit dirty mask
 * records either a toolbar change (0x1) or a full invalidation (0x2). invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the toolbar, keeping the nested binding
 * in step with this one.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.sports.detail.internal.BR;
import cam.android.hp.ab.sports.detail.internal.R;

public class ActivityLiveDetailBindingImpl extends ActivityLiveDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots, matching the count given to mapBindings; slot 0 is the root LinearLayoutCompat.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The toolbar is included under the view in slot 0, and its binding is stored in slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar"},
        new int[] {2},
        new int[] {cam.android.hp.ab.common.R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The input bar is captured as a plain view in slot 1 and wrapped in its binding by the
    // constructor, unlike the toolbar, which mapBindings binds directly.
    sViewsWithIds.put(R.id.il_input_bar, 1);
    sViewsWithIds.put(R.id.fragmentContainer, 3);
    sViewsWithIds.put(R.id.flChatHost, 4);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityLiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityLiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the observed toolbar binding, which onFieldChange matches as id 0; if slot
    // 1 holds no view, null is passed for the input bar.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (bindings[1] != null) ? LayoutInputBarBinding.bind((View) bindings[1]) : null
        , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[2]
        );
    // Registers the toolbar as a contained binding so its change notifications reach this binding
    // through onFieldChange.
    setContainedBinding(this.ilToolbar);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 alone stands for a full rebind and supersedes the initial
        // all-ones value.
        mDirtyFlags = 0x2L;
    }
    ilToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own flags first, then reports pending work if the toolbar has any.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (ilToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ilToolbar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * There are no variables: nothing is stored and every id is reported as set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIlToolbar((CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIlToolbar(CommonToolbarBinding IlToolbar, int fieldId) {
    // Only a whole-object change (BR._all) marks the toolbar dirty; any other field id returns
    // false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs, so a change arriving during the
      // toolbar's rebind sets them again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(ilToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ilToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
