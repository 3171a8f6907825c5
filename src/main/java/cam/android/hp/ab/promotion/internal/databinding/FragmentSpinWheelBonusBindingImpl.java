/*
 * Binds the spin-wheel bonus layout to a SpinWheelBonusViewModel and shows its two LiveData
 * strings, vipARange and vipBRange, in two data-bound TextViews. Construction sorts the inflated
 * view tree into an array, hands the ID-bearing views to the superclass, and keeps the root and
 * the two bound TextViews itself. Work is tracked by a set of dirty bits guarded by this object's
 * lock. setViewModel, invalidateAll and the LiveData change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the bits and refreshes only the TextViews whose
 * inputs changed.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cam.android.hp.ab.promotion.internal.BR;
import cam.android.hp.ab.promotion.internal.R;

public class FragmentSpinWheelBonusBindingImpl extends FragmentSpinWheelBonusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to a fixed slot in the bindings array. Slots 0 to 2 have no entry
        // here; they hold the root and the two data-bound TextViews taken in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_spin_top_deco, 3);
        sViewsWithIds.put(R.id.img_spin_bottom_deco, 4);
        sViewsWithIds.put(R.id.fl_announcement, 5);
        sViewsWithIds.put(R.id.tv_announcement, 6);
        sViewsWithIds.put(R.id.tv_activity_description, 7);
        sViewsWithIds.put(R.id.fl_wheel_container, 8);
        sViewsWithIds.put(R.id.spin_wheel_view, 9);
        sViewsWithIds.put(R.id.iv_spin_button, 10);
        sViewsWithIds.put(R.id.tv_remaining_count, 11);
        sViewsWithIds.put(R.id.ll_info_bar, 12);
        sViewsWithIds.put(R.id.info_bar_horizontal, 13);
        sViewsWithIds.put(R.id.tv_activity_time, 14);
        sViewsWithIds.put(R.id.tv_activity_target, 15);
        sViewsWithIds.put(R.id.tv_activity_game, 16);
        sViewsWithIds.put(R.id.info_bar_vertical, 17);
        sViewsWithIds.put(R.id.tv_activity_time_v, 18);
        sViewsWithIds.put(R.id.tv_activity_target_v, 19);
        sViewsWithIds.put(R.id.tv_activity_game_v, 20);
        sViewsWithIds.put(R.id.ll_group1_rows, 21);
        sViewsWithIds.put(R.id.ll_group2_rows, 22);
        sViewsWithIds.put(R.id.btn_activity_reward, 23);
        sViewsWithIds.put(R.id.btn_lucky_record, 24);
        sViewsWithIds.put(R.id.ll_rules, 25);
        sViewsWithIds.put(R.id.wvActivityRule, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentSpinWheelBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 27 must be one more than the highest slot used, which is 26 for the rule
        // WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSpinWheelBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: vipARange and vipBRange, registered as ids
        // 0 and 1 in executeBindings. The views follow the superclass constructor's parameter
        // order, not slot order, so each cast must match its slot.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (cam.android.hp.ab.promotion.internal.widget.SpinWheelView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (cam.android.hp.ab.promotion.internal.widget.VerticalTickerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[26]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads the view model. That model is null until
        // setViewModel is called, so both TextViews start with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: bit 3 (0x8) falls under both masks
                // 0xd and 0xe in executeBindings, so both TextViews are refreshed.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is recognised, and any other id returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.promotion.internal.viewmodel.SpinWheelBonusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.promotion.internal.viewmodel.SpinWheelBonusViewModel ViewModel) {
        // Bit 2 (0x4) lies in both masks 0xd and 0xe. Replacing the view model therefore re-reads
        // both LiveData fields and moves the observers onto the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are those passed to updateLiveDataRegistration: 0 for vipARange and
        // 1 for vipBRange. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipARange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipBRange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVipARange(androidx.lifecycle.LiveData<java.lang.String> ViewModelVipARange, int fieldId) {
        // A LiveData change arrives as BR._all. It sets bit 0 (0x1) and returns true so a rebind
        // is scheduled. Only mboundView1 is then refreshed, because 0x1 & 0xd is 1 while 0x1 & 0xe
        // is 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipBRange(androidx.lifecycle.LiveData<java.lang.String> ViewModelVipBRange, int fieldId) {
        // Sets bit 1 (0x2). Since 0x2 & 0xe is nonzero and 0x2 & 0xd is 0, only mboundView2 is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVipARangeGetValue = null;
        cam.android.hp.ab.promotion.internal.viewmodel.SpinWheelBonusViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVipARange = null;
        java.lang.String viewModelVipBRangeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVipBRange = null;

        // Mask 0xd covers bits 0, 2 and 3 (vipARange, viewModel, full refresh), and 0xe covers
        // bits 1, 2 and 3. For example, flags 0x5 give 0x5 & 0xd = 0x5 and 0x5 & 0xe = 0x4, so
        // both texts are read.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.vipARange
                            viewModelVipARange = ViewModel.getVipARange();
                        }
                        // Re-points observer slot 0 at the current LiveData. After a view model
                        // swap this may be a different object, or null when there is no view
                        // model.
                        updateLiveDataRegistration(0, viewModelVipARange);

                        // read viewModel.vipARange.getValue()
                        if (viewModelVipARange != null) {
                            viewModelVipARangeGetValue = viewModelVipARange.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.vipBRange
                            viewModelVipBRange = ViewModel.getVipBRange();
                        }
                        updateLiveDataRegistration(1, viewModelVipBRange);

                        // read viewModel.vipBRange.getValue()
                        if (viewModelVipBRange != null) {
                            viewModelVipBRangeGetValue = viewModelVipBRange.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is set even when the value is null: no view model, no LiveData, or a
            // LiveData holding no value.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelVipARangeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelVipBRangeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vipARange
        flag 1 (0x2L): viewModel.vipBRange
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
