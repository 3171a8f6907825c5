/*
 * Concrete binding for fragment_hall. It resolves twelve views by slot and passes them to the base
 * constructor in name order. Pending work is tracked in one dirty-flag word, which executeBindings
 * only resets. The view model is stored by setViewModel and not read during a rebind.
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
public class FragmentHallBindingImpl extends FragmentHallBinding {

  /**
   * There are no included layouts, so views are only resolved by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 12 in the order listed, with slot 0 kept for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tabView, 1);
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.tabLeft, 3);
    sViewsWithIds.put(R.id.tabRight, 4);
    sViewsWithIds.put(R.id.ivLive, 5);
    sViewsWithIds.put(R.id.tvLeftTitle, 6);
    sViewsWithIds.put(R.id.ivWorldCup, 7);
    sViewsWithIds.put(R.id.tvRightTitle, 8);
    sViewsWithIds.put(R.id.leftClickArea, 9);
    sViewsWithIds.put(R.id.rightClickArea, 10);
    sViewsWithIds.put(R.id.tabGroup, 11);
    sViewsWithIds.put(R.id.fragmentContainer, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentHallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 13: the root plus twelve id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentHallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of sequence to match name order. For example, fragmentContainer comes
    // from slot 12 but is passed first, and tabView comes from slot 1 but is passed tenth.
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so it replaces the all-ones start value and requests a
    // first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
    // Only BR.viewModel is accepted, and other ids return false. A non-null value of another type
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.live.internal.hall.HallViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.live.internal.hall.HallViewModel ViewModel) {
    // Stores the reference without setting a dirty bit or requesting a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
