/*
 * Binds the sport challenge layout, which declares no data variables. It sorts the inflated views
 * into an array, wraps the four included layouts in their own binding objects, and passes
 * everything to the superclass. Nothing is observed, so its rebind cycle only sets and clears a
 * single dirty bit.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.promotion.internal.R;

public class FragmentSportChallengeBindingImpl extends FragmentSportChallengeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no ID entry. Slot 0 is the root StatusViewLayout and slot 1 is the
        // LinearLayout kept in mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ilShortCondition, 2);
        sViewsWithIds.put(R.id.ilCondition, 3);
        sViewsWithIds.put(R.id.ilActivityAward, 4);
        sViewsWithIds.put(R.id.ilUserReward, 5);
        sViewsWithIds.put(R.id.ivBanner, 6);
        sViewsWithIds.put(R.id.llUserRewardInfo, 7);
        sViewsWithIds.put(R.id.tvUserRewardCount, 8);
        sViewsWithIds.put(R.id.llPageIndex, 9);
        sViewsWithIds.put(R.id.wvRule, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSportChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSportChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Slots 2 to 5 hold the roots of included
        // layouts; each is wrapped by its own binding's bind call, or passed as null when its slot
        // is empty.
        super(bindingComponent, root, 0
            , (bindings[4] != null) ? cam.android.hp.ab.promotion.internal.databinding.LayoutSportChallengeActivityAwardTableBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? cam.android.hp.ab.promotion.internal.databinding.LayoutActivityConditionBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? cam.android.hp.ab.promotion.internal.databinding.LayoutActivityShortConditionBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[5] != null) ? cam.android.hp.ab.promotion.internal.databinding.LayoutSportChallengeUserRewardTableBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (cam.android.hp.framework.StatusViewLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[10]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // statusView is the root from slot 0, so its binding tag is cleared here together with
        // mboundView1's.
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, so hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        // Returns true for any id without storing the value, because this layout has no variables
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there are no cases and every change callback returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
