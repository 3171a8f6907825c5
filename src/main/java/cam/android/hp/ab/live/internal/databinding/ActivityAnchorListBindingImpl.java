/*
 * Concrete binding for activity_anchor_list. It looks up the six id-bearing views by slot, passes
 * them to the base constructor and tracks pending work in one dirty-flag word. executeBindings
 * only clears that word, and setViewModel only stores the model, so no view is written during a
 * rebind.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.BR;
import cam.android.hp.ab.live.internal.R;

@SuppressWarnings("unchecked")
public class ActivityAnchorListBindingImpl extends ActivityAnchorListBinding {

  /**
   * There are no included layouts, so mapBindings only resolves views by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids take slots 1
    // to 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsingToolbar, 2);
    sViewsWithIds.put(R.id.ivBanner, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.rvAnchorList, 6);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityAnchorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 7: the root at slot 0 plus six id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAnchorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the root's tag, then setRootTag attaches this binding to the root so it can be looked
    // up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so it replaces the all-ones start value and requests the
    // first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings sets it
        // back to 0.
        mDirtyFlags = 0x2L;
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
    // Only BR.viewModel is accepted, and any other id returns false with nothing stored. A
    // non-null value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.live.internal.anchor.list.AnchorListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.live.internal.anchor.list.AnchorListViewModel ViewModel) {
    // Stores the reference only, setting no dirty bit and requesting no rebind.
    this.mViewModel = ViewModel;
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
  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
