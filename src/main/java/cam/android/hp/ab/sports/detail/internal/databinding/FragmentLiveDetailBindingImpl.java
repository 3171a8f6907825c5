/*
 * Concrete binding for fragment_live_detail. The constructor maps the inflated tree into a 14-slot
 * array, passes each view to the base class by its slot, and uses the StatusViewLayout in slot 0
 * as the root. The view model arrives through setVariable or setViewModel and is kept in the base
 * field. Rebinding follows a dirty mask: invalidateAll sets bit 1, hasPendingBindings reports any
 * set bit, and executeBindings clears the mask without writing to views.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.BR;
import cam.android.hp.ab.sports.detail.internal.R;

public class FragmentLiveDetailBindingImpl extends FragmentLiveDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 through 13 and slot 0 is the root, so mapBindings is asked for 14
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flCoverSlot, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.flLivePlayerHost, 3);
        sViewsWithIds.put(R.id.liveDetailPlayerView, 4);
        sViewsWithIds.put(R.id.flAvatar, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.tvAnchorName, 7);
        sViewsWithIds.put(R.id.ivFollow, 8);
        sViewsWithIds.put(R.id.llLiving, 9);
        sViewsWithIds.put(R.id.ivLiveStatusAnimation, 10);
        sViewsWithIds.put(R.id.tvStartTime, 11);
        sViewsWithIds.put(R.id.actCharge, 12);
        sViewsWithIds.put(R.id.tvLiveTitle, 13);
    }

    public FragmentLiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // actCharge comes from slot 12 and flAvatar from slot 5, so editing either side means
        // keeping the indices in step with the map above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (cam.android.hp.ab.sports.detail.internal.live.LiveDetailPlayerView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (cam.android.hp.framework.StatusViewLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // statusView is the root here, so its tag is the one cleared once mapping is done;
        // setRootTag then links the root back to this binding.
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, and it is the only flag invalidateAll ever sets.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the state unchanged and returns
        // false, so the caller can tell the variable was not set.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a LiveDetailViewModel; null
            // passes and clears the model.
            setViewModel((cam.android.hp.ab.sports.detail.internal.live.LiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cam.android.hp.ab.sports.detail.internal.live.LiveDetailViewModel ViewModel) {
        // The stored model can be read back through getViewModel right after this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the mask, so hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
