/*
 * Binds an OrderDetailInitial to a title view: it fills three text views with the bet, valid-bet
 * and profit texts and colours the profit text. The setters and invalidateAll mark bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits under
 * the same lock before pushing values into the views. Bit 0x1 means the variable changed and bit
 * 0x2 means a full refresh.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.BR;
import cam.android.hp.ab.history.internal.R;

public class ViewIngameTitleBindingImpl extends ViewIngameTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_refresh has an id but no binding expression, so it is only listed here to get slot 4
        // in the array that mapBindings fills.
        sViewsWithIds.put(R.id.img_refresh, 4);
    }
    @NonNull
    private final TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewIngameTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and returns five slots (0 to 4), matching the indexes
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewIngameTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views,
        // so they read as untagged afterward.
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtAmountValue.setTag(null);
        this.txtSpendingValue.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views get values (empty ones if no variable is set yet)
        // without waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only orderDetailInitial is recognised; any other id leaves the binding untouched and
        // returns false. An object of the wrong type fails at the cast.
        if (BR.orderDetailInitial == variableId) {
            setOrderDetailInitial((cam.android.hp.ab.history.internal.data.OrderDetailInitial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailInitial(@Nullable cam.android.hp.ab.history.internal.data.OrderDetailInitial OrderDetailInitial) {
        this.mOrderDetailInitial = OrderDetailInitial;
        synchronized(this) {
            // OR-ing keeps any 0x2 refresh bit that is still pending, so a setter never cancels a
            // full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailInitial);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so change events never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a setter that runs during
            // binding sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cam.android.hp.ab.history.internal.data.OrderDetailInitial orderDetailInitial = mOrderDetailInitial;
        java.lang.String orderDetailInitialBetValidAmountText = null;
        java.lang.String orderDetailInitialBetAmountText = null;
        int orderDetailInitialProfitTextColor = 0;
        java.lang.String orderDetailInitialProfitText = null;
        int txtSpendingValueColor = 0;

        // The mask 0x3 covers both bits. For example, after setOrderDetailInitial the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the values are read. After invalidateAll the flags are 0x2,
        // which gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the variable is null, the texts stay null and the colour stays 0, so all
                // three views are cleared and the profit text gets colour 0, which is fully
                // transparent.
                if (orderDetailInitial != null) {
                    // read orderDetailInitial.profitTextColor
                    orderDetailInitialProfitTextColor = orderDetailInitial.getProfitTextColor();
                    // read orderDetailInitial.betValidAmountText
                    orderDetailInitialBetValidAmountText = orderDetailInitial.getBetValidAmountText();
                    // read orderDetailInitial.betAmountText
                    orderDetailInitialBetAmountText = orderDetailInitial.getBetAmountText();
                    // read orderDetailInitial.profitText
                    orderDetailInitialProfitText = orderDetailInitial.getProfitText();
                }


                // read getColor(orderDetailInitial.profitTextColor)
                if (orderDetailInitialProfitTextColor != 0) {
                    // profitTextColor is treated as a colour resource id, and 0 means no resource,
                    // so it is resolved to an ARGB value only when it is non-zero.
                    txtSpendingValueColor = getRoot().getContext().getColor(orderDetailInitialProfitTextColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDetailInitialBetValidAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmountValue, orderDetailInitialBetAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSpendingValue, orderDetailInitialProfitText);
            this.txtSpendingValue.setTextColor(txtSpendingValueColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderDetailInitial
        flag 1 (0x2L): null
    flag mapping end*/
}
