/*
 * Builds the concrete binding for the settled single bet slip layout: a static table maps view ids
 * to slots, the constructor walks the tree once into an array of those slots and hands the views
 * to the parent constructor. The layout binds no variables, so its live state is a dirty-flag word
 * and the nested pre-settle details binding, observed as local field 0. invalidateAll,
 * onFieldChange and executeBindings set and clear that word under the instance lock, and
 * rebinding, pending checks and the lifecycle owner are all passed on to the nested binding.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSettlementBetSlipSingleBindingImpl extends ItemSettlementBetSlipSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 25 must match the array size given to mapBindings; slot 0, the root, contains one
        // include of item_pre_settle_details whose binding is stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"item_pre_settle_details"},
            new int[] {3},
            new int[] {cam.android.hp.ab.history.internal.R.layout.item_pre_settle_details});
        // Views found by id land in slots 4 to 24; slots 0 to 3 are absent from this table, so
        // they are not filled by id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_bet_type, 4);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tv_book_order_badge, 5);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.image_result, 6);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.ivSportType, 7);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_bet, 8);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textBetOdd, 9);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.llGameOdds, 10);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_handicap, 11);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvBetResult, 12);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_match, 13);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvMatchTime, 14);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.llBattleNScore, 15);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.llBattleTeams, 16);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textMatchTeam, 17);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvClock, 18);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_result, 19);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvBetTime, 20);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textBetAmount, 21);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textValidBetAmount, 22);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textMagnificent, 23);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_bet_number, 24);
    }
    /**
     * Binding over the view at slot 2, or null when mapBindings left that slot empty.
     */
    @Nullable
    private final cam.android.hp.ab.common.databinding.ItemCopyBinding mboundView1;

    public ItemSettlementBetSlipSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemSettlementBetSlipSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included binding, matching the switch in
        // onFieldChange. Slot order differs from field order, e.g. llRoot comes from slot 0 and
        // llCopyBetNumber from slot 1, so each cast must match the view's class in the layout.
        super(bindingComponent, root, 1
            , (cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        // Registers the nested binding as a child so later rebinds and lifecycle changes reach it.
        this.setContainedBinding(this.ilPreSettleDetails);
        // Clears the tags mapBindings read, so these views are not taken for binding roots later.
        this.llCopyBetNumber.setTag(null);
        this.llRoot.setTag(null);
        Object copyView = bindings[2];
        this.mboundView1 = copyView != null ? cam.android.hp.ab.common.databinding.ItemCopyBinding.bind((View) copyView) : null;
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after the dirty-flag field initializer, so the word ends at 0x2 here, not all ones,
        // and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to bit 1 only, dropping a pending bit 0; the child is invalidated
                // separately below.
                mDirtyFlags = 0x2L;
        }
        ilPreSettleDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this word or the child has work; a word of 0 with a dirty child still
        // returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as set and nothing is stored.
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
                // Field id 0 is the included binding; any other id falls through to false.
                return onChangeIlPreSettleDetails((cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlPreSettleDetails(cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBinding ilPreSettleDetails, int fieldId) {
        // Only a whole-binding change marks bit 0, e.g. a word of 0x2 becomes 0x3; a
        // single-property change returns false and leaves the word as is.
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
            // Cleared before the child runs, so a change arriving during the pass sets a fresh bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // No view here is set by an expression of its own; the pass only drives the nested
        // binding.
        executeBindingsOn(ilPreSettleDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilPreSettleDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
