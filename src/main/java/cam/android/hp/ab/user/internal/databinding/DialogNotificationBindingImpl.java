/*
 * Connects the notification dialog's inflated view tree to the typed fields of
 * DialogNotificationBinding. The public constructor has mapBindings walk the root view and fill a
 * five-slot array. Slot 0 is the root layout and slots 1 to 4 are the views listed in
 * sViewsWithIds. The private constructor then casts those slots into the parent's fields. The
 * layout has no variables or expressions, so the invalidateAll, requestRebind and executeBindings
 * cycle only sets and clears a flag.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.user.internal.R;

/**
 * DataBinder impl class for dialog_notification.xml
 */
public class DialogNotificationBindingImpl extends DialogNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills for that view id,
        // and the casts in the private constructor must use the same numbers.
        sViewsWithIds.put(R.id.ivNotificationClose, 1);
        sViewsWithIds.put(R.id.vpNotifications, 2);
        sViewsWithIds.put(R.id.tvNotificationLast, 3);
        sViewsWithIds.put(R.id.tvNotificationNext, 4);
    }

    /**
     * All bits are set until the constructor calls invalidateAll, which narrows the flag to the
     * single 0x1 bit; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public DialogNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private DialogNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered. The slots are passed in the parent's
        // parameter order, not slot order: the close icon at 1, then slots 3 and 4, then the pager
        // at 2.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (ViewPager2) bindings[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, and clearing the flag makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

}
