/*
 * Resolves the views of item_reserve_bet_info into the fields of its abstract parent. The layout
 * has no includes, variables, observed fields or binding expressions. The dirty-flag cycle
 * therefore only records that a rebind was requested, and a rebind clears that record. mapBindings
 * fills a 10-slot array: slot 0 is the root LinearLayout and slots 1–9 are found by the ids listed
 * in the static block.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReserveBetInfoBindingImpl extends ItemReserveBetInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings takes a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put sends a view id to the slot that the constructor reads, for example
        // R.id.tvMatchTime to slot 7.
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.ivSportType, 1);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_bet, 2);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textBetOdd, 3);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_handicap, 4);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_reserve_odds, 5);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_match, 6);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvMatchTime, 7);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.llBattleTeams, 8);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textMatchTeam, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReserveBetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers slot 0 for the root plus the nine id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemReserveBetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because this binding observes no fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once the view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with flag 0 and schedules the first, empty, rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // An outer binding that contains this one calls this from its own invalidateAll, so both
        // are invalidated in the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them; the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work here: there are no expressions to apply and no
            // child bindings to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
