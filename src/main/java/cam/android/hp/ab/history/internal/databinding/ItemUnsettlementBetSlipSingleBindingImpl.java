/*
 * Concrete binding for the single unsettled bet slip row: it locates the row's views once, hands
 * them to the abstract parent, and limits rebinding to the included pre-settle details binding.
 * The static tables tell mapBindings where each view lands in a 29-slot array, and the constructor
 * casts those slots into the parent's fields. invalidateAll and changes to the child set dirty
 * flags under the instance lock. executeBindings then clears them and runs the child's pending
 * work, since no expressions target this row's own views.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.history.internal.BR;
import cam.android.hp.ab.history.internal.R;

public class ItemUnsettlementBetSlipSingleBindingImpl extends ItemUnsettlementBetSlipSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes item_pre_settle_details, whose binding lands in slot 3. The
        // 29 is the total slot count and must match the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"item_pre_settle_details"},
            new int[] {3},
            new int[] { R.layout.item_pre_settle_details});
        // Maps view ids to slots 4 through 28. Slots 0 to 3 are filled without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 4);
        sViewsWithIds.put(R.id.text_bet_type, 5);
        sViewsWithIds.put(R.id.text_state, 6);
        sViewsWithIds.put(R.id.tv_book_order_badge, 7);
        sViewsWithIds.put(R.id.ivStatus, 8);
        sViewsWithIds.put(R.id.view_top_border, 9);
        sViewsWithIds.put(R.id.llMatchInfo, 10);
        sViewsWithIds.put(R.id.ivSportType, 11);
        sViewsWithIds.put(R.id.text_bet, 12);
        sViewsWithIds.put(R.id.textBetOdd, 13);
        sViewsWithIds.put(R.id.text_handicap, 14);
        sViewsWithIds.put(R.id.text_match, 15);
        sViewsWithIds.put(R.id.tvMatchTime, 16);
        sViewsWithIds.put(R.id.llBattleNScore, 17);
        sViewsWithIds.put(R.id.llBattleTeams, 18);
        sViewsWithIds.put(R.id.textMatchTeam, 19);
        sViewsWithIds.put(R.id.tvClock, 20);
        sViewsWithIds.put(R.id.tvScore, 21);
        sViewsWithIds.put(R.id.view_bottom_border, 22);
        sViewsWithIds.put(R.id.tvBetTime, 23);
        sViewsWithIds.put(R.id.tv_bet_amount_label, 24);
        sViewsWithIds.put(R.id.textBetAmount, 25);
        sViewsWithIds.put(R.id.textMaxWinAmount, 26);
        sViewsWithIds.put(R.id.text_bet_number, 27);
        sViewsWithIds.put(R.id.psv_single_bet, 28);
    }
    // views
    @Nullable
    private final cam.android.hp.ab.common.databinding.ItemCopyBinding mboundView1;

    public ItemUnsettlementBetSlipSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemUnsettlementBetSlipSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means one observed slot, field 0, which is the details binding. The
        // casts follow the parent's parameter order: slot 0 becomes llRoot and slot 1 becomes
        // llCopyBetNumber. A slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (cam.android.hp.ab.history.internal.view.PreSettleView2) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[9]
            );
        // Registers the details binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.ilPreSettleDetails);
        // Clears the marker tags that mapBindings used to find these two views.
        this.llCopyBetNumber.setTag(null);
        this.llRoot.setTag(null);
        Object childBinding;
        // Slot 2 holds the root of an included copy layout, bound with ItemCopyBinding from the
        // common databinding package. mboundView1 stays null when the slot is empty.
        childBinding = bindings[2];
        this.mboundView1 = (childBinding != null) ? cam.android.hp.ab.common.databinding.ItemCopyBinding.bind((android.view.View) childBinding) : null;
        // Stores this binding on the root, so a later lookup for the same view returns this
        // instance.
        setRootTag(root);
         invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 is the full-refresh flag. Assigning it replaces the child bit, because the child
        // is invalidated directly just after.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ilPreSettleDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the child still has work. The lock is
        // released before the child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilPreSettleDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same lifecycle owner.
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
    private boolean onChangeIlPreSettleDetails(cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBinding IlPreSettleDetails, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind.
        // Any other field id is ignored.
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
        // Flags are cleared before the child runs, so a change raised during the child's bind sets
        // a fresh flag instead of being erased.
        synchronized(this) {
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
