/*
 * Binds the password-change dialog and fills in its three field labels with localized text.
 * mapBindings collects nine slots: the root at 0, the old, new and confirm labels at 1 to 3, and
 * the five id-listed views at 4 to 8. The labels are held in private fields because they receive
 * text in executeBindings. Each label gets a fixed key passed to BindingAdapters.setLangText
 * whenever the 0x1 dirty bit is set, which happens on construction and on every invalidateAll.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.widget.PasswordView;
import cam.android.hp.ab.user.internal.R;
import cam.android.hp.language.BindingAdapters;

public class DialogResetPasswordBindingImpl extends DialogResetPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 do not appear here because mapBindings locates the three labels through
        // their binding tags rather than through this id table, so the id-listed views begin at 4.
        sViewsWithIds.put(R.id.pv_old, 4);
        sViewsWithIds.put(R.id.pv_new, 5);
        sViewsWithIds.put(R.id.pv_new_confirm, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final TextView tvConfirmNewPassword;
    @NonNull
    private final TextView tvNewPassword;
    @NonNull
    private final TextView tvOldPassword;

    public DialogResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private DialogResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: new (5), confirm (6), old (4), cancel (7),
        // submit (8). Swapping two PasswordView slots would still compile but attach the wrong
        // field.
        super(bindingComponent, root, 0
                , (PasswordView) bindings[5]
                , (PasswordView) bindings[6]
                , (PasswordView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirmNewPassword = (TextView) bindings[3];
        // The tag used to find each label is cleared once the view has been captured.
        this.tvConfirmNewPassword.setTag(null);
        this.tvNewPassword = (TextView) bindings[2];
        this.tvNewPassword.setTag(null);
        this.tvOldPassword = (TextView) bindings[1];
        this.tvOldPassword.setTag(null);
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll
            // either lands before the copy or sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is ever set, first at construction and then by invalidateAll. The labels
        // are therefore written on the first pass and again after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each label gets a constant key followed by five null arguments, so no variable feeds
            // these calls.
            BindingAdapters.setLangText(this.tvConfirmNewPassword, "me_change_password_confirm_new_password",
                    null,
                    null,
                    null,
                    null,
                    null
            );
            BindingAdapters.setLangText(this.tvNewPassword, "me_change_password_new_password",
                    null,
                    null,
                    null,
                    null,
                    null
            );
            BindingAdapters.setLangText(this.tvOldPassword, "me_change_password_old_password",
                    null,
                    null,
                    null,
                    null,
                    null
            );
        }
    }

}
