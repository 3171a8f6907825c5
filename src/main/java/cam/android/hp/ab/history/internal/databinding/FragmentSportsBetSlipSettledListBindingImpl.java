/*
 * Concrete binding for the settled bet-slip list layout. Apart from capturing views, its only work
 * is to track the included settlement summary binding and forward work to it. setAnnouncement only
 * stores the reference, and executeBindings binds no expressions of its own before running the
 * included binding.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.history.internal.BR;
import cam.android.hp.ab.history.internal.viewmodel.AnnouncementViewModel;

public class FragmentSportsBetSlipSettledListBindingImpl extends FragmentSportsBetSlipSettledListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the include entry puts the order_ic_settlement_value binding at index 1
        // inside root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"order_ic_settlement_value"},
            new int[] {1},
            new int[] {cam.android.hp.ab.history.internal.R.layout.order_ic_settlement_value});
        // View ids map to indices 2 to 8, so each of these views is found in a single walk of the
        // tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.llMarqueeView, 2);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.actNotice, 3);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.marqueeView, 4);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.acbBetOrderShare, 5);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.status_view, 6);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.smart_refresh_layout, 7);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.recycler_view, 8);
    }
    /**
     * Root ConstraintLayout at index 0; it is kept here because the superclass has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSportsBetSlipSettledListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSportsBetSlipSettledListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot: slot 0 holds layoutTotal, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (cam.android.hp.ab.common.widget.CenteredDrawableTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cam.android.hp.ab.history.internal.databinding.OrderIcSettlementValueBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (cam.android.hp.ab.common.widget.MarqueeView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (cam.android.hp.framework.StatusViewLayout) bindings[6]
            );
        // Makes layoutTotal a child of this binding, so its rebinds are run from executeBindings.
        setContainedBinding(this.layoutTotal);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag((View)root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; no code here tests a particular bit, but any
                // non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        layoutTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.announcement is accepted; any other id returns false.
        if (BR.announcement == variableId) {
            setAnnouncement((AnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncement(@Nullable AnnouncementViewModel Announcement) {
        // No dirty bit is raised, no property change is notified and no rebind is requested, so
        // storing the model has no effect on the views by itself.
        this.mAnnouncement = Announcement;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTotal((cam.android.hp.ab.history.internal.databinding.OrderIcSettlementValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTotal(cam.android.hp.ab.history.internal.databinding.OrderIcSettlementValueBinding LayoutTotal, int fieldId) {
        // A whole-object change in layoutTotal sets bit 0x1, which keeps hasPendingBindings true
        // until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because no expression in this layout depends on
        // them; the only pending work is in layoutTotal.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTotal
        flag 2 (0x4L): null
    flag mapping end*/
}
