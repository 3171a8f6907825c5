/*
 * Resolves the views of item_reserve_bet_in_progress into the fields of its abstract parent and
 * drives rebinding for the one nested binding, betInfo. mapBindings fills a 12-slot array: slots
 * 0–3 come from tagged views, slot 4 holds the included bet-info binding, and slots 5–11 are found
 * by id. The parent binding and the child binding share the rebind cycle. invalidateAll and
 * hasPendingBindings recurse into betInfo, and executeBindings runs the child's bindings after
 * clearing its own flags. The layout has no variables or expressions of its own, so the dirty
 * flags only record that a rebind is needed.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.history.internal.BR;

public class ItemReserveBetInProgressBindingImpl extends ItemReserveBetInProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, llRoot, contains the include of item_reserve_bet_info, and the include's binding
        // goes into slot 4; the array size 12 matches the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_reserve_bet_info"},
            new int[] {4},
            new int[] {cam.android.hp.ab.history.internal.R.layout.item_reserve_bet_info});
        // Maps view ids to binding slots, so mapBindings can put, for example, R.id.btn_modify
        // into slot 11, which the constructor then casts to a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_bet_type, 5);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvReserveTime, 6);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textBetAmount, 7);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textMaxWinAmount, 8);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_bet_number, 9);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.btn_cancel_reserve, 10);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.btn_modify, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final cam.android.hp.ab.common.databinding.ItemCopyBinding mboundView2;

    public ItemReserveBetInProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 12-element array that the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemReserveBetInProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because betInfo is the one observed local field, with id 0 in
        // onFieldChange; the slot numbers passed here must match the tables in the static block.
        super(bindingComponent, root, 1
            , (cam.android.hp.ab.history.internal.databinding.ItemReserveBetInfoBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Registers betInfo as a child so that its rebinds and change notifications reach this
        // binding.
        setContainedBinding(this.betInfo);
        // Clears the layout tags that the binding system used to find these views.
        this.llCopyBetNumber.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object childView3 = bindings[3];
        // Slot 3 is bound as a shared ItemCopyBinding when it is present and left null when it is
        // not, which is why this field is @Nullable.
        this.mboundView2 = (childView3 != null) ? cam.android.hp.ab.common.databinding.ItemCopyBinding.bind((android.view.View) childView3) : null;
        setRootTag(root);
        // The field initializer set every dirty bit, and invalidateAll then replaces that value
        // with flag 1 so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for the binding as a whole; flag 0 is kept for changes from
                // betInfo.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child first so that it rebinds in the same pass as this binding.
        betInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included betInfo binding still has to
        // rebind.
        if (betInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores every id and value and reports each one as handled; this layout keeps no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding follows the same lifecycle.
        betInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, betInfo, is observed; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBetInfo((cam.android.hp.ab.history.internal.databinding.ItemReserveBetInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBetInfo(cam.android.hp.ab.history.internal.databinding.ItemReserveBetInfoBinding BetInfo, int fieldId) {
        // Only a whole-object change (BR._all) from the child marks flag 0 dirty; other field ids
        // are ignored.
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
            // Flags are cleared under the lock before the work is done, so a change that arrives
            // during the pass sets a flag again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass; nothing else is bound because
        // the layout has no expressions.
        executeBindingsOn(betInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): betInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
