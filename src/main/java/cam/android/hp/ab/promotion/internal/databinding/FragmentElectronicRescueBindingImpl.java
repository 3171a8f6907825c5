/*
 * Binds a screen rooted in a ScrollView. mapBindings looks up its 20 views once, and the
 * constructor hands them to the parent binding. There are no variables and no observed fields, so
 * a rebind only clears the pending flag. The static table gives each view that has an id its slot
 * in the array that mapBindings fills. The constructor casts those slots into the parent's fields,
 * keeps slot 0 as the root ScrollView, and then calls invalidateAll so that the first
 * executeBindings runs.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.promotion.internal.R;

import com.google.android.material.imageview.ShapeableImageView;

public class FragmentElectronicRescueBindingImpl extends FragmentElectronicRescueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 19 are taken here, and
        // slot 0 is left for the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.layoutActivityScope, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvVip, 4);
        sViewsWithIds.put(R.id.tvGame, 5);
        sViewsWithIds.put(R.id.tvTimeValue, 6);
        sViewsWithIds.put(R.id.tvVipValue, 7);
        sViewsWithIds.put(R.id.tvGameValue, 8);
        sViewsWithIds.put(R.id.layoutNegativeProfit, 9);
        sViewsWithIds.put(R.id.tvNegativeProfit, 10);
        sViewsWithIds.put(R.id.ivRefresh, 11);
        sViewsWithIds.put(R.id.tvAmount, 12);
        sViewsWithIds.put(R.id.layoutFundHeader, 13);
        sViewsWithIds.put(R.id.layoutFundInfo, 14);
        sViewsWithIds.put(R.id.llFundRows, 15);
        sViewsWithIds.put(R.id.tvFlowMultiple, 16);
        sViewsWithIds.put(R.id.layoutUnLogin, 17);
        sViewsWithIds.put(R.id.tvLogin, 18);
        sViewsWithIds.put(R.id.wvActivityRule, 19);
    }
    /**
     * Starts at -1 so every bit reads as pending before the first executeBindings. After that,
     * only invalidateAll sets a bit (0x1).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentElectronicRescueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: the root at 0 plus the 19 ids above. This size must stay at
        // least one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentElectronicRescueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is ever registered, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[19]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, which hasPendingBindings
        // and executeBindings share.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views. Clearing the flags is the whole rebind, and it
        // makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
