/*
 * Concrete binding for item_bet_slip_multiple_base that has no variables and no expressions. It
 * maps thirteen id'd views plus the root into the parent's fields. Its rebind does nothing but
 * clear the dirty mask, so view contents are never changed from here.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.history.internal.R;

public class ItemBetSlipMultipleBaseBindingImpl extends ItemBetSlipMultipleBaseBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0, the root llRoot, is absent
     * because it is found by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSportType, 1);
        sViewsWithIds.put(R.id.text_bet, 2);
        sViewsWithIds.put(R.id.textBetOdd, 3);
        sViewsWithIds.put(R.id.llGameOdds, 4);
        sViewsWithIds.put(R.id.text_handicap, 5);
        sViewsWithIds.put(R.id.tvBetResult, 6);
        sViewsWithIds.put(R.id.text_match, 7);
        sViewsWithIds.put(R.id.tvMatchTime, 8);
        sViewsWithIds.put(R.id.llBattleNScore, 9);
        sViewsWithIds.put(R.id.llBattleTeams, 10);
        sViewsWithIds.put(R.id.textMatchTeam, 11);
        sViewsWithIds.put(R.id.tvClock, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
    }

    /**
     * mapBindings returns 14 slots, indices 0 to 13: the root plus the thirteen ids above.
     */
    public ItemBetSlipMultipleBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Cast indices must agree with the table; for example, llBattleNScore comes from slot 9
     * because R.id.llBattleNScore was put at 9.
     */
    private ItemBetSlipMultipleBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root's lookup tag once mapBindings has used it.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Schedules one pass; since there are no expressions, it only clears the mask.
        invalidateAll();
    }

    /**
     * 0x1 is the only bit used; the next executeBindings clears it without touching any view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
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
     * Returns true for any id and ignores the value, since this class has no variable fields to
     * store it in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so nothing is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Zeroing the mask under the lock is all the pass does, after which hasPendingBindings returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
