/*
 * Concrete binding for the pre-settle layout. It locates the 19 tagged views plus the root, hands
 * them to the abstract parent, and then tracks a single dirty bit. The static table gives each
 * view id a slot from 1 to 19, mapBindings fills a 20-slot array from the inflated tree, and the
 * private constructor casts the slots into the parent's fields in parameter order. With no bound
 * expressions, invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags under the object's lock.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.history.internal.R;

public class OrderViewPreSettleV2BindingImpl extends OrderViewPreSettleV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is held for the root, so the highest slot, 19, is the last index of the 20-slot
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pre_settle_all_amount, 1);
        sViewsWithIds.put(R.id.iv_pre_settle_settings, 2);
        sViewsWithIds.put(R.id.iv_pre_setting_red_dot, 3);
        sViewsWithIds.put(R.id.ll_pre_settle_setting, 4);
        sViewsWithIds.put(R.id.fl_pre_settle_type, 5);
        sViewsWithIds.put(R.id.tv_type_part, 6);
        sViewsWithIds.put(R.id.tv_type_reserve, 7);
        sViewsWithIds.put(R.id.ll_part_content, 8);
        sViewsWithIds.put(R.id.tv_part_pre_settle_title, 9);
        sViewsWithIds.put(R.id.seekbar_part_bet_amount, 10);
        sViewsWithIds.put(R.id.tv_confirm_part_pre_settle, 11);
        sViewsWithIds.put(R.id.ll_reserve_content_v2, 12);
        sViewsWithIds.put(R.id.tv_reserve_bet_amount, 13);
        sViewsWithIds.put(R.id.seekbar_reserve_bet_amount, 14);
        sViewsWithIds.put(R.id.tv_reserve_return_amount, 15);
        sViewsWithIds.put(R.id.seekbar_reserve_return_amount, 16);
        sViewsWithIds.put(R.id.tv_reserve_cancel, 17);
        sViewsWithIds.put(R.id.tv_reserve_edit, 18);
        sViewsWithIds.put(R.id.tv_reserve_confirm, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderViewPreSettleV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is root slot 0 plus the 19 entries in sViewsWithIds. Adding a tagged view means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderViewPreSettleV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, not slot order. For example, slot 5
        // (fl_pre_settle_type) comes first, then slot 3 (the red dot), then slot 2 (the settings
        // icon).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (cam.android.hp.ab.common.widget.seekbar.TextSeekBar) bindings[10]
            , (cam.android.hp.ab.common.widget.seekbar.TextSeekBar) bindings[14]
            , (cam.android.hp.ab.common.widget.seekbar.TextSeekBar) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 is passed to super), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only zeroes the flag, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
