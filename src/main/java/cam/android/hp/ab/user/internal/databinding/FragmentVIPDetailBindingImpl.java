/*
 * Implements the VIP detail binding. The constructor fetches the five views by slot from
 * mapBindings, resets the status view's tag and calls invalidateAll so that a first pass is
 * queued. setViewModel only stores the model, without marking anything dirty, and onFieldChange
 * handles no field. executeBindings only takes and clears the dirty flags, which is what makes
 * hasPendingBindings turn false.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;
import cam.android.hp.ab.user.internal.R;
import cam.android.hp.ab.user.internal.vip.VIPDetailViewModel;
import cam.android.hp.framework.StatusViewLayout;

public class FragmentVIPDetailBindingImpl extends FragmentVIPDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills: slots 1 to 4 come from
    // these ids, and slot 0 is the StatusViewLayout the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llExpAndUpgradeRows, 1);
    sViewsWithIds.put(R.id.llRewardRows, 2);
    sViewsWithIds.put(R.id.llCapacityRows, 3);
    sViewsWithIds.put(R.id.wvRule, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
   * runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentVIPDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentVIPDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. Slots are passed in the superclass's parameter order, so slot 3 goes
    // to llCapacityRows and slot 0 to statusView.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (StatusViewLayout) bindings[0]
        , (WebView) bindings[4]
        );
    // Resets the tag on statusView, the only view here not located through sViewsWithIds.
    this.statusView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets, so any nonzero value means a pass is still pending.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it now.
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
    // Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
    // does not belong here.
    if (BR.viewModel == variableId) {
      setViewModel((VIPDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable VIPDetailViewModel ViewModel) {
    // Unlike invalidateAll, this marks nothing dirty and requests no rebind.
    mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // The local field count is zero, so every change is reported as not handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock is the whole pass; after it, hasPendingBindings returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
