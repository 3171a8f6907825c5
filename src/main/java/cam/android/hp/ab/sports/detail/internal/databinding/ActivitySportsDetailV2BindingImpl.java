/*
 * Binds the sports-detail v2 layout by filling a 19-slot array of views once and handing them to
 * ActivitySportsDetailV2Binding. It observes nothing, so its local field count is 0. The view and
 * viewModel setters only store references, and executeBindings does nothing beyond clearing
 * mDirtyFlags. As a result, no value from either variable is pushed to a view by this class.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.BR;
import cam.android.hp.ab.sports.detail.internal.R;

public class ActivitySportsDetailV2BindingImpl extends ActivitySportsDetailV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2–18. Slot 0 (the root) and slot 1 (coordinatorLayout) are located by
        // their binding tags, which is why those two tags are cleared in the constructor. Slots 2
        // and 3 hold the root views of the two included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ilDetailBottom, 2);
        sViewsWithIds.put(R.id.il_input_bar, 3);
        sViewsWithIds.put(R.id.statusBar, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.flContainerHeader, 8);
        sViewsWithIds.put(R.id.multimedia, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.anchorOrder, 11);
        sViewsWithIds.put(R.id.llToolbar, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.moneyBar, 14);
        sViewsWithIds.put(R.id.iv_favorite, 15);
        sViewsWithIds.put(R.id.ivBetSlipRecord, 16);
        sViewsWithIds.put(R.id.stateLayout, 17);
        sViewsWithIds.put(R.id.bbb_sport_detail, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySportsDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the highest index used, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySportsDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this binding never registers an observable.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (cam.android.hp.ab.common.widget.BottomBetButton) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            // included layouts are bound from their root views when present
            , bindings[2] != null ? cam.android.hp.ab.sports.detail.internal.databinding.LayoutDetailBottomBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? cam.android.hp.ab.sports.detail.internal.databinding.LayoutInputBarBinding.bind((View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (cam.android.hp.ab.common.widget.StateLayout) bindings[17]
            , (cam.android.hp.framework.placeholder.StatusBarPlaceholder) bindings[4]
            , (cam.android.hp.ab.common.widget.FullScreenVideoView) bindings[7]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is only ever tested through the non-zero check in hasPendingBindings.
                mDirtyFlags = 0x4L;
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
        // Accepts view and viewModel. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Stores the reference only: no dirty bit, no notifyPropertyChanged and no rebind, since
        // executeBindings reads neither variable.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
