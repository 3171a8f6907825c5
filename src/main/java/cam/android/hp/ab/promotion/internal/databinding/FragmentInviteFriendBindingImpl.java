/*
 * Maps the views of fragment_invite_friend into the fields of FragmentInviteFriendBinding and
 * stores the view and viewModel variables without pushing any value into the views. The
 * constructor locates the views through mapBindings and marks the binding dirty, but
 * executeBindings only clears the flags. The setters neither set dirty bits nor request a rebind,
 * and onFieldChange always returns false, since no observable is registered. Changing a variable
 * therefore changes what getView and getViewModel return, and this class makes no view updates in
 * response.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.BR;
import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.ab.promotion.internal.viewmodel.InviteFriendViewModel;

public class FragmentInviteFriendBindingImpl extends FragmentInviteFriendBinding {

  /**
   * Null even though the layout has an included block. That block is mapped by id at slot 2 and
   * wrapped separately in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 2 through 27 of the bindings array. Slots 0 and 1, the root ScrollView
   * and a LinearLayout, are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ilShortCondition, 2);
    sViewsWithIds.put(R.id.ivBanner, 3);
    sViewsWithIds.put(R.id.layoutActivityScope, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
    sViewsWithIds.put(R.id.tvVip, 6);
    sViewsWithIds.put(R.id.tvGame, 7);
    sViewsWithIds.put(R.id.tvTimeValue, 8);
    sViewsWithIds.put(R.id.tvVipValue, 9);
    sViewsWithIds.put(R.id.tvGameValue, 10);
    sViewsWithIds.put(R.id.layoutInviteLink, 11);
    sViewsWithIds.put(R.id.ivQrCode, 12);
    sViewsWithIds.put(R.id.tvShareQr, 13);
    sViewsWithIds.put(R.id.tvReferralLink, 14);
    sViewsWithIds.put(R.id.llCopy, 15);
    sViewsWithIds.put(R.id.layoutInvite, 16);
    sViewsWithIds.put(R.id.layoutInviteCount, 17);
    sViewsWithIds.put(R.id.tvInviteCount, 18);
    sViewsWithIds.put(R.id.tvTotalBet, 19);
    sViewsWithIds.put(R.id.tvTotalReward, 20);
    sViewsWithIds.put(R.id.layoutWaitReward, 21);
    sViewsWithIds.put(R.id.tvWaitReward, 22);
    sViewsWithIds.put(R.id.tvClaim, 23);
    sViewsWithIds.put(R.id.llGameRows, 24);
    sViewsWithIds.put(R.id.layoutUnLogin, 25);
    sViewsWithIds.put(R.id.tvLogin, 26);
    sViewsWithIds.put(R.id.wvActivityRule, 27);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots, indices 0 through 27, the highest being wvActivityRule.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentInviteFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no LiveData or observable slots. Slot 2 is wrapped with
    // LayoutActivityShortConditionBinding.bind when present, which gives a separate binding object
    // for the included views; otherwise null is passed.
    super(bindingComponent, root, 0
        , bindings[2] != null ? cam.android.hp.ab.promotion.internal.databinding.LayoutActivityShortConditionBinding.bind((android.view.View) bindings[2]) : null
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[22]
        , (android.webkit.WebView) bindings[27]
        );
    // Slots 0 and 1 have no field on the base class, so they are kept as private fields, and their
    // tags are cleared after mapping.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the same
    // view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0x4 and requests a rebind. The resulting pass only clears the bits.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * True after construction or invalidateAll until the next executeBindings clears the flags. The
   * setters never set bits, so they never make this true.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Dispatches by BR id to setView or setViewModel; any other id returns false, so callers can
   * tell the variable is not in this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((android.view.View) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((InviteFriendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference: no dirty bit, no notifyPropertyChanged and no rebind request.
   */
  public void setView(@Nullable View View) {
    this.mView = View;
  }

  /**
   * Like setView, it stores the model without marking the binding dirty or scheduling a pass.
   */
  public void setViewModel(@Nullable InviteFriendViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * Always false, because no slot is ever registered, so no change can schedule a rebind through
   * this path.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags under the lock so that hasPendingBindings reports false afterwards. No view
   * is read or written.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
