/*
 * Connects fragment_compensate to its binding fields. A static table assigns 27 view ids to slots
 * 1 to 27, mapBindings walks the inflated tree to fill an array of views by those slots, and the
 * private constructor casts each slot into the superclass constructor. Slot 0 holds the root
 * NestedScrollView. With no variables and no observable fields, the rebind cycle of invalidateAll,
 * requestRebind and executeBindings only resets the dirty flag and writes nothing to the views.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.promotion.internal.R;

public class FragmentCompensateBindingImpl extends FragmentCompensateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no included layouts that need their own bindings.
        sIncludes = null;
        // The slot numbers must agree with the indexes cast in the constructor, for example
        // R.id.rvMatches maps to 15 and bindings[15] is cast to RecyclerView. Changing one side
        // alone puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.layoutActivityContent, 2);
        sViewsWithIds.put(R.id.tvContentText, 3);
        sViewsWithIds.put(R.id.layoutInfoHorizontal, 4);
        sViewsWithIds.put(R.id.tvTimeValueH, 5);
        sViewsWithIds.put(R.id.tvVipValueH, 6);
        sViewsWithIds.put(R.id.tvGameValueH, 7);
        sViewsWithIds.put(R.id.layoutInfoVertical, 8);
        sViewsWithIds.put(R.id.tvTimeLabel, 9);
        sViewsWithIds.put(R.id.tvTimeValue, 10);
        sViewsWithIds.put(R.id.tvVipLabel, 11);
        sViewsWithIds.put(R.id.tvVipValue, 12);
        sViewsWithIds.put(R.id.tvGameLabel, 13);
        sViewsWithIds.put(R.id.tvGameValue, 14);
        sViewsWithIds.put(R.id.rvMatches, 15);
        sViewsWithIds.put(R.id.ivMatchEmpty, 16);
        sViewsWithIds.put(R.id.layoutTierHeader, 17);
        sViewsWithIds.put(R.id.llTierRows, 18);
        sViewsWithIds.put(R.id.tvMultipleOverlay, 19);
        sViewsWithIds.put(R.id.tvTierDescription, 20);
        sViewsWithIds.put(R.id.layoutProfitHeader, 21);
        sViewsWithIds.put(R.id.layoutProfitInfo, 22);
        sViewsWithIds.put(R.id.llProfitRows, 23);
        sViewsWithIds.put(R.id.layoutUnLogin, 24);
        sViewsWithIds.put(R.id.tvLogin, 25);
        sViewsWithIds.put(R.id.wvActivityRule, 26);
        sViewsWithIds.put(R.id.tvClaimRecord, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCompensateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: slot 0 for the root plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCompensateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange, which has nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[26]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that the layout carries on its root element, so the view no longer holds
        // it after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables whose changes need
                // separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still due. Because the field starts with all bits
            // set, this returns true until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind; with no observed fields,
        // none are reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so the pass only clears the flags under the same lock that
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
