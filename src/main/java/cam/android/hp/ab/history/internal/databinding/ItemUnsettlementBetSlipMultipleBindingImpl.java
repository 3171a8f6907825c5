/*
 * Builds the concrete binding for the unsettled multiple bet slip layout by mapping the view tree
 * once into a 13-slot array and handing the slots to the parent constructor. The root, kept
 * privately in mboundView0, holds an include of item_pre_settle_details, which this binding
 * watches as local field 0 and drives on every rebind. Dirty state is one long word guarded by the
 * instance lock: invalidateAll sets bit 1, a whole-binding change in the child sets bit 0, and
 * executeBindings clears it before running the child.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUnsettlementBetSlipMultipleBindingImpl extends ItemUnsettlementBetSlipMultipleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes item_pre_settle_details at slot 3; 13 must equal the size passed to
        // mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_pre_settle_details"},
            new int[] {3},
            new int[] {cam.android.hp.ab.history.internal.R.layout.item_pre_settle_details});
        // Id lookups fill slots 4 to 12; slots 0 to 3 are absent here, so they are not found by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.layout_container, 4);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_bet_type, 5);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_state, 6);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.layout_multiple_info, 7);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvBetTime, 8);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textBetAmount, 9);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textMaxWinAmount, 10);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_bet_number, 11);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.psv_single_bet, 12);
    }
    @Nullable
    private final cam.android.hp.ab.common.databinding.ItemCopyBinding mboundView1;
    /**
     * Root of the tree, held here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemUnsettlementBetSlipMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemUnsettlementBetSlipMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, e.g. psvSingleBet comes from slot 12 and
        // llCopyBetNumber from slot 1; each cast must match the view's class in the layout.
        super(bindingComponent, root, 1
            , (cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (cam.android.hp.ab.history.internal.view.PreSettleView2) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.setContainedBinding(this.ilPreSettleDetails);
        this.llCopyBetNumber.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        Object copyView = bindings[2];
        // Binds the view at slot 2 only when mapBindings found one; otherwise the field stays
        // null.
        this.mboundView1 = copyView != null ? cam.android.hp.ab.common.databinding.ItemCopyBinding.bind((View) copyView) : null;
        setRootTag(root);
        // Runs after the dirty-flag initializer, so the word ends at 0x2 and a first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ilPreSettleDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, so a clean word with a dirty child still returns
        // true.
        if (ilPreSettleDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilPreSettleDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlPreSettleDetails((cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlPreSettleDetails(cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBinding ilPreSettleDetails, int fieldId) {
        // Only BR._all sets bit 0, e.g. a word of 0x2 becomes 0x3; any other field id is ignored
        // and returns false.
        if (fieldId == cam.android.hp.ab.history.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the child runs, so a change during the pass sets a fresh bit instead of
            // being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilPreSettleDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilPreSettleDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
