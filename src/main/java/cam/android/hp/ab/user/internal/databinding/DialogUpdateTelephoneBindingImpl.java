/*
 * Builds DialogUpdateTelephoneBinding from an inflated dialog_update_telephone tree. mapBindings
 * fills six slots: the root LinearLayout at 0 and the five id-listed views at 1 to 5. The private
 * constructor casts those slots into the parent's fields. The layout has no variables, so
 * setVariable, onFieldChange and executeBindings do no view work, and invalidateAll and
 * executeBindings only set and clear the single dirty bit.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.widget.PhoneNumberView;
import cam.android.hp.ab.common.widget.VerifyCodeView;
import cam.android.hp.ab.user.internal.R;

public class DialogUpdateTelephoneBindingImpl extends DialogUpdateTelephoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array from mapBindings, which the public constructor sizes at 6
        // to fit slots 0 to 5.
        sViewsWithIds.put(R.id.phoneNumberView, 1);
        sViewsWithIds.put(R.id.verifyCodeView, 2);
        sViewsWithIds.put(R.id.tvService, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public DialogUpdateTelephoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private DialogUpdateTelephoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order differs from slot order: phone 1, cancel 4, confirm 5, service 3, code
        // 2.
        super(bindingComponent, root, 0
                , (PhoneNumberView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (VerifyCodeView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding on that root can
        // find it.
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
        // Returns true from construction until the first executeBindings run clears the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
