/*
 * Resolves the views of item_settlement_bet_slip_multiple into the fields of its abstract parent
 * and ties in the included pre-settlement details binding. mapBindings fills a 12-slot array: slot
 * 0 is the root, slots 1–2 are tagged views, slot 3 is the include and slots 4–11 are found by id.
 * Invalidation, pending-binding checks, lifecycle owner and execution all pass through to
 * ilPreSettleDetails. As a result, one rebind of this item also rebinds its details. The layout
 * has no variables, so its own flags only say a rebind is due.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.history.internal.BR;

public class ItemSettlementBetSlipMultipleBindingImpl extends ItemSettlementBetSlipMultipleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly on slot 0, the root, unlike the in-progress reserve item where
        // it sits on a nested container; its binding fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_pre_settle_details"},
            new int[] {3},
            new int[] {cam.android.hp.ab.history.internal.R.layout.item_pre_settle_details});
        // Maps ids to slots 4–11, for example R.id.text_bet_number to slot 11, which the
        // constructor then casts to a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_bet_type, 4);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.image_result, 5);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.layout_multiple_info, 6);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvBetTime, 7);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textBetAmount, 8);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textValidBetAmount, 9);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textMagnificent, 10);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_bet_number, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Shared copy-control binding built from slot 2, or null when that slot is empty.
     */
    @Nullable
    private final cam.android.hp.ab.common.databinding.ItemCopyBinding mboundView1;

    public ItemSettlementBetSlipMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 must match the IncludedLayouts size and the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSettlementBetSlipMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as localFieldCount for the single observed field, ilPreSettleDetails with id 0;
        // the slot order must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Makes the included details a child, so that its rebinds and change notifications go
        // through this binding.
        setContainedBinding(this.ilPreSettleDetails);
        this.llCopyBetNumber.setTag(null);
        // The root view is also slot 0, the view that holds the include.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        Object childView2 = bindings[2];
        // Unlike llCopyBetNumber in slot 1, slot 2 is wrapped as an ItemCopyBinding instead of a
        // bare view.
        this.mboundView1 = (childView2 != null) ? cam.android.hp.ab.common.databinding.ItemCopyBinding.bind((android.view.View) childView2) : null;
        setRootTag(root);
        // Replaces the all-ones initial flags with flag 1 and invalidates the child, so both bind
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks this binding as a whole; flag 0 is kept for changes from
                // ilPreSettleDetails.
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
        // Pending work in the included details counts as pending work for the whole slip.
        if (ilPreSettleDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and the value and reports success for every variable; there is nothing to
        // store.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the nested binding observes the same lifecycle.
        ilPreSettleDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested details binding; any other id does not mark this binding
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIlPreSettleDetails((cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlPreSettleDetails(cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBinding IlPreSettleDetails, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; a change to a single field of the
        // child does not dirty this binding.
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
        synchronized(this) {
            // Flags are reset under the lock before the child runs, so a change that comes in
            // during the pass sets a flag again for the next pass.
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings; this layout has no expressions of its own to
        // bind.
        executeBindingsOn(ilPreSettleDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilPreSettleDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
