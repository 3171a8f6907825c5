/*
 * Concrete binding for fragment_member_day. A static table gives each view id a slot index. The
 * public constructor runs mapBindings over the root to fill a 65-slot array, and the private
 * constructor casts each slot to its view type and passes it up to FragmentMemberDayBinding. The
 * layout declares no binding expressions here: setViewModel only stores the view model and
 * executeBindings only clears the dirty flags, so binding never writes to a view. Every read or
 * write of mDirtyFlags in this class takes the lock on this.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.promotion.internal.BR;
import cam.android.hp.ab.promotion.internal.R;

/**
 * Implements the abstract setter and the ViewDataBinding hooks for the member-day layout.
 */
public class FragmentMemberDayBindingImpl extends FragmentMemberDayBinding  {

    /**
     * Stays null, so mapBindings handles no included layouts for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot in the bindings array where mapBindings stores the matching
     * view; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: ivBanner maps to slot 1, and the private constructor passes bindings[1]
        // as the ivBanner argument, so a change here must be mirrored in the super call.
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.layoutInfoHorizontal, 2);
        sViewsWithIds.put(R.id.tvTimeValueH, 3);
        sViewsWithIds.put(R.id.tvVipValueH, 4);
        sViewsWithIds.put(R.id.tvGameValueH, 5);
        sViewsWithIds.put(R.id.layoutInfoVertical, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvTimeValue, 8);
        sViewsWithIds.put(R.id.tvVip, 9);
        sViewsWithIds.put(R.id.tvVipValue, 10);
        sViewsWithIds.put(R.id.tvGame, 11);
        sViewsWithIds.put(R.id.tvGameValue, 12);
        sViewsWithIds.put(R.id.tabSports, 13);
        sViewsWithIds.put(R.id.tabSportsDate, 14);
        sViewsWithIds.put(R.id.tabSportsType, 15);
        sViewsWithIds.put(R.id.tabEntertainment, 16);
        sViewsWithIds.put(R.id.tabEntertainmentDate, 17);
        sViewsWithIds.put(R.id.tabEntertainmentType, 18);
        sViewsWithIds.put(R.id.tabWelfare, 19);
        sViewsWithIds.put(R.id.tabWelfareDate, 20);
        sViewsWithIds.put(R.id.tabWelfareType, 21);
        sViewsWithIds.put(R.id.llSportsRewards, 22);
        sViewsWithIds.put(R.id.llSportsTable, 23);
        sViewsWithIds.put(R.id.llSportsContent, 24);
        sViewsWithIds.put(R.id.llSportsRewardsItems, 25);
        // Slots follow this table's order, not the parameter order: tv_sport_betAmount_1 is slot
        // 26 and tv_sport_rewardAmount_1 is slot 27, but the super call passes 26, 28, 27, 29 to
        // fill tvSportBetAmount1, tvSportBetAmount2, tvSportRewardAmount1 and
        // tvSportRewardAmount2.
        sViewsWithIds.put(R.id.tv_sport_betAmount_1, 26);
        sViewsWithIds.put(R.id.tv_sport_rewardAmount_1, 27);
        sViewsWithIds.put(R.id.tv_sport_betAmount_2, 28);
        sViewsWithIds.put(R.id.tv_sport_rewardAmount_2, 29);
        sViewsWithIds.put(R.id.tvSportsStatus, 30);
        sViewsWithIds.put(R.id.layoutSportsUnLogin, 31);
        sViewsWithIds.put(R.id.tvSportsLogin, 32);
        sViewsWithIds.put(R.id.flSportsProgress, 33);
        sViewsWithIds.put(R.id.viewSportsProgressFill, 34);
        sViewsWithIds.put(R.id.tvSportsProgress, 35);
        sViewsWithIds.put(R.id.tvSportsTip, 36);
        sViewsWithIds.put(R.id.llEntertainmentRewards, 37);
        sViewsWithIds.put(R.id.llEntertainmentTable, 38);
        sViewsWithIds.put(R.id.llEntertainmentContent, 39);
        sViewsWithIds.put(R.id.tv_et_deposit_amount_1, 40);
        sViewsWithIds.put(R.id.tv_et_deposit_amount_2, 41);
        sViewsWithIds.put(R.id.tv_et_reward_amount, 42);
        sViewsWithIds.put(R.id.tvEtStatus, 43);
        sViewsWithIds.put(R.id.layoutEntertainmentUnLogin, 44);
        sViewsWithIds.put(R.id.tvEntertainmentLogin, 45);
        sViewsWithIds.put(R.id.flEntertainmentProgress1, 46);
        sViewsWithIds.put(R.id.viewEntertainmentProgress1Fill, 47);
        sViewsWithIds.put(R.id.tvEntertainmentProgress1, 48);
        sViewsWithIds.put(R.id.flEntertainmentProgress2, 49);
        sViewsWithIds.put(R.id.viewEntertainmentProgress2Fill, 50);
        sViewsWithIds.put(R.id.tvEntertainmentProgress2, 51);
        sViewsWithIds.put(R.id.llWelfareRewards, 52);
        sViewsWithIds.put(R.id.llWelfareTable, 53);
        sViewsWithIds.put(R.id.llWelfareContent, 54);
        sViewsWithIds.put(R.id.tv_wel_active_days, 55);
        sViewsWithIds.put(R.id.tv_wel_reward_amount, 56);
        sViewsWithIds.put(R.id.tvWelStatus, 57);
        sViewsWithIds.put(R.id.layoutWelfareUnLogin, 58);
        sViewsWithIds.put(R.id.tvWelfareLogin, 59);
        sViewsWithIds.put(R.id.flWelfareProgress, 60);
        sViewsWithIds.put(R.id.viewWelfareProgressFill, 61);
        sViewsWithIds.put(R.id.tvWelfareProgress, 62);
        sViewsWithIds.put(R.id.tvWelfareTip, 63);
        // The highest slot is 64, which is why the array passed through mapBindings below has 65
        // entries: slots 0 to 64.
        sViewsWithIds.put(R.id.wvActivityRule, 64);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Collects the views once: mapBindings walks the root and returns them indexed by the slots in
     * sViewsWithIds.
     */
    public FragmentMemberDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and distributes it, cast per type, to the parent constructor's
     * fields.
     */
    private FragmentMemberDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange below never handling any.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[60]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[61]
            , (android.webkit.WebView) bindings[64]
            );
        // Slot 0 is the layout's root, held here as a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind as soon as it is built.
        invalidateAll();
    }

    /**
     * Replaces the flags with a nonzero value instead of OR-ing into them, so hasPendingBindings
     * reports true until executeBindings resets them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * Pending means any dirty bit is set; the check runs under the same lock that invalidateAll
     * and executeBindings use.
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
     * Accepts only BR.viewModel and returns false for any other id; a value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.promotion.internal.viewmodel.MemberDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; it neither sets a dirty flag nor requests a rebind, so no view
     * updates follow from this call.
     */
    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.promotion.internal.viewmodel.MemberDayViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered, so no change notice ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the dirty flags to zero, which makes hasPendingBindings return false; no view is
     * written.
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
