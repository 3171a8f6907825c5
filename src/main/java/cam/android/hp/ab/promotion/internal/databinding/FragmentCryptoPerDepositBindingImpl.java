/*
 * Builds the crypto-deposit fragment's binding by finding the root LinearLayout and nine
 * id-bearing views, including a RecyclerView, a SmartRefreshLayout, a status layout and a WebView,
 * then passing them to the abstract parent. One variable is accepted: the view model, set through
 * setVariable with BR.viewModel or directly through setViewModel. Storing the view model does not
 * mark anything dirty, and executeBindings only clears the dirty flags, so no view content is
 * written here.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public class FragmentCryptoPerDepositBindingImpl extends FragmentCryptoPerDepositBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Nine ids take slots 1 through 9 and slot 0 is the root, which is why mapBindings below is
    // given a size of 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llAward, 1);
    sViewsWithIds.put(R.id.llPageIndex, 2);
    sViewsWithIds.put(R.id.llUserRewardInfo, 3);
    sViewsWithIds.put(R.id.rvReward, 4);
    sViewsWithIds.put(R.id.smartRefreshLayout, 5);
    sViewsWithIds.put(R.id.statusViewLayout, 6);
    sViewsWithIds.put(R.id.tvRecordNoData, 7);
    sViewsWithIds.put(R.id.tvUserRewardCount, 8);
    sViewsWithIds.put(R.id.webViewRule, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set at first. The constructor's invalidateAll then replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentCryptoPerDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentCryptoPerDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked. Each cast must match the
    // parent's parameter order; for example, slot 4 is cast to RecyclerView for rvReward and slot
    // 5 to SmartRefreshLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (cam.android.hp.framework.StatusViewLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.webkit.WebView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag that mapBindings read, so the tag is free once binding is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind.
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
    // Only BR.viewModel is recognised, and the method returns true for it even when the value is
    // null. A value of another type throws ClassCastException at the cast.
    if (cam.android.hp.ab.promotion.internal.BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.promotion.internal.viewmodel.CryptoPerDepositViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.promotion.internal.viewmodel.CryptoPerDepositViewModel viewModel) {
    // Stores the reference only. No dirty bit is set and no rebind is requested, so no view is
    // updated by this call.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the dirty flags; nothing from the view model is written to the views.
      mDirtyFlags = 0;
    }
  }
}
