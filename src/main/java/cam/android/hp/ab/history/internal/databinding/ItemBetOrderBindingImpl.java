/*
 * Concrete binding for item_bet_order that maps the layout's views into the parent's fields and
 * keeps changes in a dirty bitmask. On each rebind it writes the item's id text into
 * txtOrderNumber. setItem sets bit 0x1 and invalidateAll sets bit 0x4. executeBindings reads and
 * clears the mask, then updates the text only when either bit was set. setView only stores its
 * argument and never schedules a rebind. Every read and write of the mask is synchronized on this
 * binding, so a setter that runs during a rebind keeps its bit.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.history.internal.BR;
import cam.android.hp.ab.history.internal.R;

public class ItemBetOrderBindingImpl extends ItemBetOrderBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings fills. Slots 0 and 1
     * (the root bgMain and txtOrderNumber) are not listed, because they are found by the tags the
     * constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitle, 2);
        sViewsWithIds.put(R.id.img_copy, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.img_place_holder, 5);
        sViewsWithIds.put(R.id.l_arrow_1, 6);
        sViewsWithIds.put(R.id.l_arrow_line_1, 7);
        sViewsWithIds.put(R.id.l_arrow_2, 8);
        sViewsWithIds.put(R.id.img_arrow_right, 9);
        sViewsWithIds.put(R.id.l_arrow_line_2, 10);
        sViewsWithIds.put(R.id.l_center, 11);
        sViewsWithIds.put(R.id.txtProfit, 12);
        sViewsWithIds.put(R.id.txt_amount, 13);
        sViewsWithIds.put(R.id.img_game, 14);
        sViewsWithIds.put(R.id.img_game_logo, 15);
        sViewsWithIds.put(R.id.barrier_top, 16);
        sViewsWithIds.put(R.id.txt_sport_name, 17);
        sViewsWithIds.put(R.id.txt_time, 18);
        sViewsWithIds.put(R.id.tv_bet_amount_label, 19);
        sViewsWithIds.put(R.id.tvBetAmount, 20);
        sViewsWithIds.put(R.id.txtSummary, 21);
        sViewsWithIds.put(R.id.iv_expand, 22);
        sViewsWithIds.put(R.id.view_click, 23);
        sViewsWithIds.put(R.id.rvDetail, 24);
        sViewsWithIds.put(R.id.ll_cash_out, 25);
        sViewsWithIds.put(R.id.tvCashoutAmount, 26);
        sViewsWithIds.put(R.id.tvCashoutReturn, 27);
        sViewsWithIds.put(R.id.fl_remain_cashout_count, 28);
        sViewsWithIds.put(R.id.tvRemainCashoutCount, 29);
        sViewsWithIds.put(R.id.tv_bet_normal_amount_label, 30);
        sViewsWithIds.put(R.id.tvBetNormalAmount, 31);
    }

    /**
     * mapBindings walks the view tree from root and returns 32 slots, indices 0 to 31, which the
     * private constructor casts into the typed fields.
     */
    public ItemBetOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the table above; for example, barrierTop comes from slot 16
     * because R.id.barrier_top was put at 16. The 0 passed to super means no observable fields are
     * watched.
     */
    private ItemBetOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (cam.android.hp.ab.common.widget.RoundLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.view.View) bindings[23]
            );
        // Clears the tags that located the root and the order-number view once mapBindings has
        // used them.
        this.bgMain.setTag(null);
        this.txtOrderNumber.setTag(null);
        // Links the root back to this binding, so a later bind of the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so txtOrderNumber is written even
        // if setItem is never called.
        invalidateAll();
    }

    /**
     * Bit 0x4 forces a full refresh: executeBindings tests mask 0x5, which includes it, so
     * txtOrderNumber is rewritten from the current item, or from null if there is none.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, which is from a setter or invalidateAll until the next
     * executeBindings.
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
     * Dispatches by BR id and returns false for any other id, leaving the binding unchanged. A
     * value of the wrong type for item or view throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cam.android.hp.ab.history.internal.source.model.SearchRecord) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then writes null to txtOrderNumber. The order is: store
     * the value, set bit 0x1 under the lock, notify BR.item observers, then schedule the rebind.
     */
    @Override
    public void setItem(@Nullable cam.android.hp.ab.history.internal.source.model.SearchRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and schedules nothing; executeBindings never reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * No observable fields are registered here, so no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Copies and zeroes the mask in one synchronized block, so a bit set during the pass survives
     * for the next one. Example: a fresh binding holds 0x4; setItem raises it to 0x5; 0x5 & 0x5 is
     * non-zero, so getIdText is read and shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cam.android.hp.ab.history.internal.source.model.SearchRecord item = mItem;
        java.lang.String itemGetIdText = null;

        // With a null item, itemGetIdText stays null but is still written below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    itemGetIdText = item.getIdText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderNumber, itemGetIdText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
