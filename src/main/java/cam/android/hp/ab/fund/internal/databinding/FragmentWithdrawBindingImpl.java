/*
 * Finds the thirteen id-bearing views of the fragment_withdraw layout and passes them to
 * FragmentWithdrawBinding. The binding has no variables and no observable fields. Its dirty flag
 * only records that a pass is pending, and executeBindings clears that flag without touching any
 * view.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the array index its view will occupy; index 0 is kept for the root. The
        // indices run from 1 to 13, so mapBindings is asked for an array of 14.
        sViewsWithIds.put(R.id.ll_withdraw, 1);
        sViewsWithIds.put(R.id.tv_avaiable_balance, 2);
        sViewsWithIds.put(R.id.iv_balance_refresh, 3);
        sViewsWithIds.put(R.id.tv_balance, 4);
        sViewsWithIds.put(R.id.rvWithdrawTabs, 5);
        sViewsWithIds.put(R.id.vpWithdrawMethod, 6);
        sViewsWithIds.put(R.id.ll_error, 7);
        sViewsWithIds.put(R.id.tvBalanceInErrorView, 8);
        sViewsWithIds.put(R.id.ivBalanceRefreshInErrorView, 9);
        sViewsWithIds.put(R.id.iv_error, 10);
        sViewsWithIds.put(R.id.tv_error_title, 11);
        sViewsWithIds.put(R.id.tv_error_msg, 12);
        sViewsWithIds.put(R.id.tv_retry, 13);
    }

    /**
     * All bits are set at first; the constructor's call to invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    public FragmentWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Zero observable slots, because nothing is registered. Each argument is taken by index:
        // for example, bindings[3] is the view with id iv_balance_refresh, which becomes
        // ivBalanceRefresh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it just marks that a pass is pending.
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
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clearing the flag is needed, which ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
