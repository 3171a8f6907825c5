/*
 * Concrete binding for the announcement list layout. It finds the status view, refresh layout and
 * recycler by id, keeps the view model handed in through setVariable or setViewModel, and tracks a
 * pending-rebind flag. No view property is written from the view model: executeBindings only
 * clears the flag, so the model is held just for callers of getViewModel.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.history.internal.BR;
import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.viewmodel.AnnouncementViewModel;
import cam.android.hp.framework.StatusViewLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSportsAnnouncementListBindingImpl extends FragmentSportsAnnouncementListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 follow the id order here; slot 0 is left for the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusView, 1);
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentSportsAnnouncementListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 is the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSportsAnnouncementListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Order follows the parent's parameters: recyclerView is slot 3, smartRefreshLayout slot 2 and
    // statusView slot 1. The 0 means no observable fields are tracked, which is why onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        , (StatusViewLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the dirty bit 0x2, so hasPendingBindings returns true until executeBindings resets
        // the flags to 0.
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
    // Only BR.viewModel is recognised and any other id returns false. A value that is not an
    // AnnouncementViewModel fails the cast with ClassCastException, while null passes through.
    if (BR.viewModel == variableId) {
      setViewModel((AnnouncementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AnnouncementViewModel ViewModel) {
    // Only stores the reference; it neither sets a dirty bit nor requests a rebind, so views are
    // not refreshed by this call.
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
