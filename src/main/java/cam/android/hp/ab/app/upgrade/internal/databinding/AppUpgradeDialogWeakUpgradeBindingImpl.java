/*
 * Binds the weak-upgrade dialog layout. It finds eight views by tag and by id, hands them to the
 * parent binding, and on the first pass sets three texts through BindingAdapters.setLangText using
 * fixed keys. No variable or observable field is bound, so one dirty bit drives that single pass,
 * and later passes do nothing unless invalidateAll runs again.
 */
package cam.android.hp.ab.app.upgrade.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.app.upgrade.internal.R;
import cam.android.hp.language.BindingAdapters;

public class AppUpgradeDialogWeakUpgradeBindingImpl extends AppUpgradeDialogWeakUpgradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that need an id but no binding expression: each resource id maps to its slot in
        // the bindings array, 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_force_upgrade, 4);
        sViewsWithIds.put(R.id.tv_upgrade_title, 5);
        sViewsWithIds.put(R.id.rv_upgrade_content, 6);
        sViewsWithIds.put(R.id.tv_app_update_notice, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppUpgradeDialogWeakUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array, with slot 0 the root and slots 1 to 3
        // the three tagged TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppUpgradeDialogWeakUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves no binding tag behind
        // on them.
        this.mboundView0.setTag(null);
        this.tvUpgradeInBrowser.setTag(null);
        this.tvUpgradeLater.setTag(null);
        this.tvUpgradeNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, and setting exactly that value replaces the all-ones
                // start value.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a concurrent invalidateAll sets the bit
            // again for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The keys are fixed strings and the five extra arguments are all null, so each text
            // depends only on what setLangText resolves for its key.
            BindingAdapters.setLangText(this.tvUpgradeInBrowser, "app_update_in_browser", null, null, null, null, null);
            BindingAdapters.setLangText(this.tvUpgradeLater, "app_update_button_cancel", null, null, null, null, null);
            BindingAdapters.setLangText(this.tvUpgradeNow, "app_update_button_confirm", null, null, null, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
