/*
 * Builds DialogWelfareSpecialBinding from an inflated dialog_welfare_special tree. mapBindings
 * fills three slots: the root at 0, content at 1 and close at 2. The private constructor passes
 * them as close, then content. Nothing is bound to data, so the dirty-flag cycle only sets and
 * clears one bit.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.R;

public class DialogWelfareSpecialBindingImpl extends DialogWelfareSpecialBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Content is slot 1 and close is slot 2, the reverse of the parent constructor's parameter
        // order.
        sViewsWithIds.put(R.id.iv_content, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public DialogWelfareSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 3 holds the root plus the two listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private DialogWelfareSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes a local field count
        // of 0, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
