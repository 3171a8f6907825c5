/*
 * Binds the fragment_rebate layout with no bound expressions: it finds and caches its fourteen
 * views, keeps the assigned RebateViewModel, and registers no observables. Its dirty bits are set
 * by invalidateAll and cleared by executeBindings, which pushes no values, so hasPendingBindings
 * is true only between those two calls.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.promotion.internal.BR;

public class FragmentRebateBindingImpl extends FragmentRebateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts; every view except the root is found by id and given a fixed slot
        // from 1 to 13.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.ivBanner, 1);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.tvTime, 2);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.tvTimeValue, 3);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.tvVip, 4);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.tvVipValue, 5);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.tvGame, 6);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.tvGameValue, 7);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.tvRebateEstimate, 8);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.layoutUnLogin, 9);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.tvLogin, 10);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.llRebateDetailList, 11);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.rvVipCards, 12);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.wvActivityRule, 13);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRebateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root in slot 0 plus the thirteen id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentRebateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, in line with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.webkit.WebView) bindings[13]
        );
        // The root is held in a private field because the base class exposes no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit listed for null in the flag mapping at the end of the class; any
            // nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.promotion.internal.viewmodel.RebateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cam.android.hp.ab.promotion.internal.viewmodel.RebateViewModel ViewModel) {
        // Stores the reference without setting a dirty bit, requesting a rebind or notifying
        // observers; getViewModel returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is all a pass does, since nothing in this class reads the view
            // model to push values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -0x1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable there is no field change to act on.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
