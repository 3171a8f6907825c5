/*
 * Builds the binding for the World Cup activity fragment layout. One mapBindings call finds the
 * root LinearLayout plus thirty-four id-bearing views (images, frame, linear and grid layouts,
 * text views, a status layout and a WebView) and passes them, in the parent constructor's order,
 * to the abstract parent. The only accepted variable is the view model. Setting it stores the
 * reference without marking the binding dirty, and executeBindings only resets the dirty flags.
 * The dirty flags connect the methods: the constructor calls invalidateAll, which sets bit 0x1 and
 * requests a rebind, hasPendingBindings reports any nonzero value, and executeBindings returns the
 * flags to zero.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public class FragmentWorldCupActivityBindingImpl extends FragmentWorldCupActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow the order of these puts. For example, ivBanner takes slot 1 and
    // webViewActivityRule takes slot 34, and each slot must line up with the cast at the same
    // index in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBanner, 1);
    sViewsWithIds.put(R.id.ivQrCode, 2);
    sViewsWithIds.put(R.id.ivSignMonthNext, 3);
    sViewsWithIds.put(R.id.ivSignMonthPrev, 4);
    sViewsWithIds.put(R.id.layoutBetReward, 5);
    sViewsWithIds.put(R.id.layoutInviteBoost, 6);
    sViewsWithIds.put(R.id.layoutInviteReward, 7);
    sViewsWithIds.put(R.id.layoutShare, 8);
    sViewsWithIds.put(R.id.layoutSign, 9);
    sViewsWithIds.put(R.id.llBetTable, 10);
    sViewsWithIds.put(R.id.llContinuousRewards, 11);
    sViewsWithIds.put(R.id.llCopy, 12);
    sViewsWithIds.put(R.id.llInviteProgress, 13);
    sViewsWithIds.put(R.id.llInviteTable, 14);
    sViewsWithIds.put(R.id.llSignDays, 15);
    sViewsWithIds.put(R.id.statusView, 16);
    sViewsWithIds.put(R.id.tvBetClaim, 17);
    sViewsWithIds.put(R.id.tvBetDesc, 18);
    sViewsWithIds.put(R.id.tvBetExpected, 19);
    sViewsWithIds.put(R.id.tvBetReceived, 20);
    sViewsWithIds.put(R.id.tvInviteClaim, 21);
    sViewsWithIds.put(R.id.tvInviteDesc, 22);
    sViewsWithIds.put(R.id.tvInviteExpected, 23);
    sViewsWithIds.put(R.id.tvInviteReceived, 24);
    sViewsWithIds.put(R.id.tvInviteRecord, 25);
    sViewsWithIds.put(R.id.tvMakeUpCount, 26);
    sViewsWithIds.put(R.id.tvReferralLink, 27);
    sViewsWithIds.put(R.id.tvRewardRecord, 28);
    sViewsWithIds.put(R.id.tvShareQr, 29);
    sViewsWithIds.put(R.id.tvSignButton, 30);
    sViewsWithIds.put(R.id.tvSignDays, 31);
    sViewsWithIds.put(R.id.tvSignMonth, 32);
    sViewsWithIds.put(R.id.tvSignRule, 33);
    sViewsWithIds.put(R.id.webViewActivityRule, 34);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts as -1 so that every bit reads as pending before the constructor runs invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentWorldCupActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirty-four mapped ids plus the root in slot 0 make 35 slots. Changing the id list without
    // updating this size would put a slot outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private FragmentWorldCupActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout. For example, slot 5 (layoutBetReward) is
    // cast to FrameLayout while slot 6 (layoutInviteBoost) is cast to LinearLayout, so a type
    // change in the layout would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.GridLayout) bindings[15]
        , (cam.android.hp.framework.StatusViewLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (android.webkit.WebView) bindings[34]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapBindings has finished with it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that the first scheduled pass sees all fields assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the library to run executePendingBindings later instead of binding synchronously.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
        // invalidateAll.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is handled and returns true. Any other id returns false and leaves the
    // binding unchanged.
    if (cam.android.hp.ab.promotion.internal.BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.promotion.internal.viewmodel.WorldCupActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.promotion.internal.viewmodel.WorldCupActivityViewModel viewModel) {
    // Keeps the reference without requesting a rebind, so views change only through code that
    // reads mViewModel elsewhere.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every notification, because this binding tracks no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the dirty flags under the same lock as hasPendingBindings, so that method reads a
      // consistent value; no view is written here.
      mDirtyFlags = 0;
    }
  }
}
