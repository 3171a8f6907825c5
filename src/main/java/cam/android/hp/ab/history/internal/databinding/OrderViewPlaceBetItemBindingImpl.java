/*
 * Creates the concrete binding for order_view_place_bet_item by walking the inflated tree into a
 * seventeen-slot array. Sixteen slots feed the parent's view fields, and slot 0 stays here as the
 * root ConstraintLayout. No variables or observed fields exist, so the rebind cycle keeps a single
 * dirty bit. The constructor and invalidateAll set that bit and request a rebind, and
 * executeBindings clears it without changing any view.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.history.internal.R;

public class OrderViewPlaceBetItemBindingImpl extends OrderViewPlaceBetItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table. Slot 0 is reserved for the root, so the sixteen ids take 1 to 16, and
        // mapBindings gets size 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bet_name, 1);
        sViewsWithIds.put(R.id.iv_place_bet_delete, 2);
        sViewsWithIds.put(R.id.tv_bet_odds, 3);
        sViewsWithIds.put(R.id.tv_reserve_odds_label, 4);
        sViewsWithIds.put(R.id.iv_odds_change_flag, 5);
        sViewsWithIds.put(R.id.barrier_odds, 6);
        sViewsWithIds.put(R.id.tv_place_bet_market_type, 7);
        sViewsWithIds.put(R.id.tv_bet_match_pair, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.cl_bet_result, 10);
        sViewsWithIds.put(R.id.tv_bet_result_odds_label, 11);
        sViewsWithIds.put(R.id.tv_bet_result_odds, 12);
        sViewsWithIds.put(R.id.tv_bet_result_amount_label, 13);
        sViewsWithIds.put(R.id.tv_bet_result_amount, 14);
        sViewsWithIds.put(R.id.tv_bet_result_win_label, 15);
        sViewsWithIds.put(R.id.tv_bet_result_win_amount, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderViewPlaceBetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot by looking up a view's id in sViewsWithIds. A null sIncludes
        // means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderViewPlaceBetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table above, not the order of the puts. For example, cl_bet_result maps
        // to 10, so bindings[10] becomes clBetResult, the second view argument. The 0 says no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since nothing else can be dirty.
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
        // With no variables declared, any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change here never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does, because no view receives bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
