/*
 * Builds the concrete binding by walking an inflated order_item_series_place_bet tree into a
 * six-slot array. Slots 1 to 5 go to the parent's view fields, and slot 0 is kept as the root
 * LinearLayoutCompat. With no variables or observed fields, rebinding only tracks one dirty bit.
 * The constructor and invalidateAll set that bit and call requestRebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reads it under the same lock.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.history.internal.R;

public class OrderItemSeriesPlaceBetBindingImpl extends OrderItemSeriesPlaceBetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots, starting at 1 because slot 0 holds the root. Five ids plus
        // the root give the size 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbiv_series_place_bet, 1);
        sViewsWithIds.put(R.id.llc_bet_error, 2);
        sViewsWithIds.put(R.id.tv_bet_error, 3);
        sViewsWithIds.put(R.id.ll_bet_input_container, 4);
        sViewsWithIds.put(R.id.bikbv_item, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public OrderItemSeriesPlaceBetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A null sIncludes means no included layouts need separate bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderItemSeriesPlaceBetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above. For example, bikbv_item maps to 5, so
        // bindings[5] becomes the first view argument, bikbvItem. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (cam.android.hp.ab.history.internal.view.BetInputKeyBoardView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (cam.android.hp.ab.history.internal.view.PlaceBetItemView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag before setRootTag links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, since no variables exist to need others.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view takes bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
