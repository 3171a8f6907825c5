/*
 * Binds the place-bet keyboard layout to typed view references and keeps one dirty bit for a
 * layout that has no bound expressions. The static table gives each tagged view id a slot, and the
 * public constructor has mapBindings fill a 52-slot array from the inflated tree. The private
 * constructor then casts those slots into the superclass fields and keeps slot 0 as the root.
 * invalidateAll marks the binding dirty and requests a rebind, executeBindings only clears that
 * flag, and hasPendingBindings reports whether a clear is still pending.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.history.internal.R;

public class OrderViewPlaceBetKeyboardBindingImpl extends OrderViewPlaceBetKeyboardBinding  {

    /**
     * Set to null in the static block, so mapBindings gets no included-layout data for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slots run from 1 to 51 and slot 0
        // is kept for the root, which is why the array is sized 52.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bet_range, 1);
        sViewsWithIds.put(R.id.ll_bet_input_title, 2);
        sViewsWithIds.put(R.id.flow, 3);
        sViewsWithIds.put(R.id.tv_left_text, 4);
        sViewsWithIds.put(R.id.tv_left_odds, 5);
        sViewsWithIds.put(R.id.clInput, 6);
        sViewsWithIds.put(R.id.tvLimit, 7);
        sViewsWithIds.put(R.id.et_input_amount, 8);
        sViewsWithIds.put(R.id.fl_reserve_btn, 9);
        sViewsWithIds.put(R.id.cl_can_win, 10);
        sViewsWithIds.put(R.id.tv_total_bet_amount_title, 11);
        sViewsWithIds.put(R.id.tv_total_bet_amount, 12);
        sViewsWithIds.put(R.id.tv_blane_title, 13);
        sViewsWithIds.put(R.id.tv_blane_amount, 14);
        sViewsWithIds.put(R.id.ll_reserve_bet_container, 15);
        sViewsWithIds.put(R.id.tv_reserve_limit, 16);
        sViewsWithIds.put(R.id.ll_reserve_amount, 17);
        sViewsWithIds.put(R.id.et_reserve_amount, 18);
        sViewsWithIds.put(R.id.iv_odds_minus, 19);
        sViewsWithIds.put(R.id.et_reserve_odds, 20);
        sViewsWithIds.put(R.id.iv_odds_plus, 21);
        sViewsWithIds.put(R.id.cl_place_bet_keyboard, 22);
        sViewsWithIds.put(R.id.sl_keyboard_one, 23);
        sViewsWithIds.put(R.id.tv_keyboard_one, 24);
        sViewsWithIds.put(R.id.sl_keyboard_two, 25);
        sViewsWithIds.put(R.id.tv_keyboard_two, 26);
        sViewsWithIds.put(R.id.sl_keyboard_three, 27);
        sViewsWithIds.put(R.id.tv_keyboard_three, 28);
        sViewsWithIds.put(R.id.sl_keyboard_max, 29);
        sViewsWithIds.put(R.id.sl_keyboard_four, 30);
        sViewsWithIds.put(R.id.tv_keyboard_four, 31);
        sViewsWithIds.put(R.id.sl_keyboard_five, 32);
        sViewsWithIds.put(R.id.tv_keyboard_five, 33);
        sViewsWithIds.put(R.id.sl_keyboard_six, 34);
        sViewsWithIds.put(R.id.tv_keyboard_six, 35);
        sViewsWithIds.put(R.id.sl_keyboard_delete, 36);
        sViewsWithIds.put(R.id.tv_keyboard_delete1, 37);
        sViewsWithIds.put(R.id.sl_keyboard_decimal_point, 38);
        sViewsWithIds.put(R.id.tv_keyboard_decimal_point, 39);
        sViewsWithIds.put(R.id.sl_keyboard_seven, 40);
        sViewsWithIds.put(R.id.tv_keyboard_seven, 41);
        sViewsWithIds.put(R.id.sl_keyboard_eight, 42);
        sViewsWithIds.put(R.id.tv_keyboard_eight, 43);
        sViewsWithIds.put(R.id.sl_keyboard_nine, 44);
        sViewsWithIds.put(R.id.tv_keyboard_nine, 45);
        sViewsWithIds.put(R.id.sl_keyboard_close, 46);
        sViewsWithIds.put(R.id.tv_keyboard_close, 47);
        sViewsWithIds.put(R.id.sl_keyboard_one_zero, 48);
        sViewsWithIds.put(R.id.tv_keyboard_one_zero, 49);
        sViewsWithIds.put(R.id.sl_keyboard_decimal_zero_zero, 50);
        sViewsWithIds.put(R.id.tv_keyboard_one_zero_zero, 51);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 rather than from an id in the table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderViewPlaceBetKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the root slot plus the 51 ids in sViewsWithIds. A view added to the table needs
        // this count raised too, so that its slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private OrderViewPlaceBetKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reacting. The casts follow the superclass constructor's parameter order, not slot order.
        // For example, slot 10 (cl_can_win) comes first and slot 6 (clInput) second, so reordering
        // either list wires views into the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (cam.android.hp.ab.history.internal.view.DigitsEditText) bindings[8]
            , (cam.android.hp.ab.history.internal.view.DigitsEditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, which
        // lets the view be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // that with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this so the flag write cannot interleave with executeBindings clearing the
        // flag on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction, or from any invalidateAll, until executeBindings next runs
        // and zeroes the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are observed (the 0 passed to super).
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flag to 0, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
