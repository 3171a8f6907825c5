/*
 * Concrete binding for the bet record list layout. Unlike its sibling bindings, it exposes the
 * root ConstraintLayout as clContent instead of keeping it in a private field. Otherwise it maps
 * five views by id, keeps the BetSlipViewModel passed in, and holds a dirty flag that
 * executeBindings clears without writing to any view.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.history.internal.BR;
import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.sports.BetSlipViewModel;

public class FragmentSportsBetRecordListBindingImpl extends FragmentSportsBetRecordListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 5 in this order; slot 0 is the root, so the LinearLayout takes slot 1 and the
    // three TextViews follow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_tab, 1);
    sViewsWithIds.put(R.id.tv_unsettle, 2);
    sViewsWithIds.put(R.id.tv_settle, 3);
    sViewsWithIds.put(R.id.tv_reserve, 4);
    sViewsWithIds.put(R.id.vp, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentSportsBetRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 6 is the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSportsBetRecordListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so the TextViews are passed as slots 4, 3 and
    // 2: tvReserve is slot 4, tvSettle slot 3 and tvUnsettle slot 2.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ViewPager2) bindings[5]
        );
    // clContent is the root ConstraintLayout here, so its tag is cleared through the public field
    // instead of a private one.
    this.clContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the dirty bit 0x2, so hasPendingBindings returns true until executeBindings resets
        // the flags.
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
    boolean variableSet = true;
    // Only BR.viewModel is accepted and other ids return false. A non-null value of another type
    // throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((BetSlipViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BetSlipViewModel ViewModel) {
    // Stores the reference without marking the binding dirty or requesting a rebind.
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
}
