/*
 * Connects the profile screen's inflated views to typed fields and runs its rebind cycle. The
 * constructor collects the root LinearLayout and nineteen id-tagged views into an array, passes
 * the nineteen to the FragmentProfileBinding superclass in slot order, and then queues a full
 * pass. A ProfileViewModel can come in through setVariable or setViewModel, but executeBindings
 * writes no view from it. The only shared state is mDirtyFlags, guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This layout includes no other layouts, so mapBindings resolves only plain views.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // take slots 1 to 19, in the same order as the casts passed to the superclass constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.bsl_mail, 1);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.cl_root, 2);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.fl_empty, 3);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.fl_tools, 4);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.iv_balance_refresh, 5);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.iv_profile_service, 6);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.iv_profile_setting, 7);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.iv_setting_red_dot, 8);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.ivVip, 9);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.ll_cash_in, 10);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.ll_cash_out, 11);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.profile_banner, 12);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.rv_mail, 13);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.rv_tool_position, 14);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_mail_view_more, 15);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_user_balance, 16);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tvUserName, 17);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_welfare_contact, 18);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.viewWithdrawRedDot, 19);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit set of pending work. It starts with every bit set, but the constructor's invalidateAll
   * replaces it with 0x2 before any pass runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the array length: the root in slot 0 plus the nineteen mapped ids. Adding a view id
    // means raising this count and adding a cast at the matching index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
    // handle. Each cast must match the view's type in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (cam.android.hp.ab.user.internal.view.BottomSheetLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that was read while the views were mapped. setRootTag then stores this
    // binding on the root, so the binding can be looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first scheduled pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit and the only bit this class ever sets, because setViewModel
      // sets none.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed. Reading under the same lock as the writes in
      // invalidateAll and executeBindings keeps the answer consistent.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Any other id returns false, which tells the caller the
    // variable does not belong to this layout. A value of another type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.user.internal.profile.ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.user.internal.profile.ProfileViewModel viewModel) {
    // Stores the reference only. No dirty bit is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no observable fields are tracked, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so any change that arrives during the pass
    // sets fresh bits for a later pass. No view is written, so the pass only resets what
    // hasPendingBindings reports.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
