/*
 * Connects the world-cup fragment layout to its five included bindings and tracks which of them
 * need rebinding in one bit set. Static tables place each include and each view with an id in a
 * nine-slot array that mapBindings fills. The private constructor casts those slots into the
 * superclass fields and schedules a first pass. A change report from an include sets that
 * include's bit, and hasPendingBindings checks those bits and then each include. executeBindings
 * clears the bits and runs every include in turn, and the view model is stored for getViewModel.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.BR;

public class FragmentWorldCupBindingImpl extends FragmentWorldCupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 to 6 the includes, and 7
        // and 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All five includes sit inside slot 1, so one entry covers them. Name, slot and layout
        // line up by position; for example, layout_world_cup_match goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_world_cup_banner", "item_world_cup_live", "layout_world_cup_match", "layout_world_cup_match_schedule", "item_world_cup_explanation"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {cam.android.hp.ab.live.internal.R.layout.item_world_cup_banner,
                    cam.android.hp.ab.live.internal.R.layout.item_world_cup_live,
                    cam.android.hp.ab.live.internal.R.layout.layout_world_cup_match,
                    cam.android.hp.ab.live.internal.R.layout.layout_world_cup_match_schedule,
                    cam.android.hp.ab.live.internal.R.layout.item_world_cup_explanation});
        // The refresh and scroll views are located by id, at slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.refreshLayout, 7);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.nestedScrollView, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentWorldCupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWorldCupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per include, numbered as in onFieldChange. The casts follow field
        // order, not slot order: the explanation binding is the second argument but comes from
        // slot 6.
        super(bindingComponent, root, 5
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupBannerBinding) bindings[2]
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanationBinding) bindings[6]
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupLiveBinding) bindings[3]
            , (cam.android.hp.ab.live.internal.databinding.LayoutWorldCupMatchBinding) bindings[4]
            , (cam.android.hp.ab.live.internal.databinding.LayoutWorldCupMatchScheduleBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        // Links each include to this binding as its container before the plain views are read.
        setContainedBinding(this.bannerLayout);
        setContainedBinding(this.explanationLayout);
        setContainedBinding(this.liveLayout);
        setContainedBinding(this.matchLayout);
        setContainedBinding(this.matchScheduleLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag from the view now that it sits in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so it can be found from the view. invalidateAll comes
        // last because it touches every include field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x40 (full rebind) instead of adding to them.
                mDirtyFlags = 0x40L;
        }
        // Marks each include dirty as well, then asks for a single rebind of this binding.
        bannerLayout.invalidateAll();
        liveLayout.invalidateAll();
        matchLayout.invalidateAll();
        matchScheduleLayout.invalidateAll();
        explanationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then the includes in order; the first one with
        // work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerLayout.hasPendingBindings()) {
            return true;
        }
        if (liveLayout.hasPendingBindings()) {
            return true;
        }
        if (matchLayout.hasPendingBindings()) {
            return true;
        }
        if (matchScheduleLayout.hasPendingBindings()) {
            return true;
        }
        if (explanationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the model untouched and returns
        // false, so the caller knows the value was not used. The cast throws if the value is not a
        // WorldCupViewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.live.internal.worldcup.WorldCupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.live.internal.worldcup.WorldCupViewModel ViewModel) {
        // Stores the reference that getViewModel returns; null is allowed.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include so their observers share it.
        super.setLifecycleOwner(lifecycleOwner);
        bannerLayout.setLifecycleOwner(lifecycleOwner);
        liveLayout.setLifecycleOwner(lifecycleOwner);
        matchLayout.setLifecycleOwner(lifecycleOwner);
        matchScheduleLayout.setLifecycleOwner(lifecycleOwner);
        explanationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The numbering differs from the field order: 0 is the match layout and 3 the banner.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchLayout((cam.android.hp.ab.live.internal.databinding.LayoutWorldCupMatchBinding) object, fieldId);
            case 1 :
                return onChangeMatchScheduleLayout((cam.android.hp.ab.live.internal.databinding.LayoutWorldCupMatchScheduleBinding) object, fieldId);
            case 2 :
                return onChangeExplanationLayout((cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanationBinding) object, fieldId);
            case 3 :
                return onChangeBannerLayout((cam.android.hp.ab.live.internal.databinding.ItemWorldCupBannerBinding) object, fieldId);
            case 4 :
                return onChangeLiveLayout((cam.android.hp.ab.live.internal.databinding.ItemWorldCupLiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchLayout(cam.android.hp.ab.live.internal.databinding.LayoutWorldCupMatchBinding MatchLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets a bit. For example, a match change with flags
        // at 0 leaves 0x1 and returns true, so a rebind is scheduled. Other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchScheduleLayout(cam.android.hp.ab.live.internal.databinding.LayoutWorldCupMatchScheduleBinding MatchScheduleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExplanationLayout(cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanationBinding ExplanationLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerLayout(cam.android.hp.ab.live.internal.databinding.ItemWorldCupBannerBinding BannerLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveLayout(cam.android.hp.ab.live.internal.databinding.ItemWorldCupLiveBinding LiveLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the includes run, so a report arriving meanwhile sets its bit again for
        // the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each include; this binding has no expressions of its own.
        executeBindingsOn(bannerLayout);
        executeBindingsOn(liveLayout);
        executeBindingsOn(matchLayout);
        executeBindingsOn(matchScheduleLayout);
        executeBindingsOn(explanationLayout);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x40. Bits 0 to 4
     * are the includes and bit 6 is a full rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchLayout
        flag 1 (0x2L): matchScheduleLayout
        flag 2 (0x4L): explanationLayout
        flag 3 (0x8L): bannerLayout
        flag 4 (0x10L): liveLayout
        flag 6 (0x40L): full rebind
    */
}
