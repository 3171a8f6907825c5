/*
 * Connects the live-list fragment layout to its six included item bindings and tracks their rebind
 * state together. The static tables tell mapBindings where each include and each view with an id
 * sits in a 13-slot array. The private constructor casts those slots into the superclass fields,
 * then invalidateAll schedules a first pass. After that, a change reported by an include sets one
 * bit in mDirtyFlags, and hasPendingBindings reads those bits and then each child's own state.
 * executeBindings clears the bits and runs every child, setting no view of its own.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.BR;

public class FragmentLiveListBindingImpl extends FragmentLiveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root FrameLayout, 1 its LinearLayout, 2 to 7 the included
        // bindings and 8 to 12 the views found by id. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include at slot 7 (the sticky tab) sits directly under slot 0, outside the
        // LinearLayout, so it needs its own entry.
        sIncludes.setIncludes(0, 
            new String[] {"item_living_tab_sticky"},
            new int[] {7},
            new int[] {cam.android.hp.ab.live.internal.R.layout.item_living_tab_sticky});
        // The three arrays run in parallel, with layout name, target slot and layout resource at
        // the same position, so item_living_big goes to slot 3. Reordering one array without the
        // others would put a binding of the wrong type in a slot and fail at the casts in the
        // constructor.
        sIncludes.setIncludes(1, 
            new String[] {"item_living_title", "item_living_big", "item_living_list", "item_living_soon", "item_living_tab"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {cam.android.hp.ab.live.internal.R.layout.item_living_title,
                    cam.android.hp.ab.live.internal.R.layout.item_living_big,
                    cam.android.hp.ab.live.internal.R.layout.item_living_list,
                    cam.android.hp.ab.live.internal.R.layout.item_living_soon,
                    cam.android.hp.ab.live.internal.R.layout.item_living_tab});
        // Maps view ids to slots 8 to 12; these views are located by their id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.refreshLayout, 8);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.nestedScrollView, 9);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.flBanner, 10);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.banner, 11);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.bivLiveBanner, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and fills the array that the private constructor
     * then reads.
     */
    public FragmentLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local fields, one per included binding, matching the ids 0 to 5
        // handled in onFieldChange. Each cast reads a fixed slot; for example, bindings[11] is the
        // view with id banner and must be a BannerViewPager.
        super(bindingComponent, root, 6
            , (com.zhpan.bannerview.BannerViewPager) bindings[11]
            , (cam.android.hp.ab.live.internal.databinding.ItemLivingBigBinding) bindings[3]
            , (cam.android.hp.ab.common.widget.BannerIndicatorView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (cam.android.hp.ab.live.internal.databinding.ItemLivingListBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (cam.android.hp.ab.live.internal.databinding.ItemLivingSoonBinding) bindings[5]
            , (cam.android.hp.ab.live.internal.databinding.ItemLivingTabStickyBinding) bindings[7]
            , (cam.android.hp.ab.live.internal.databinding.ItemLivingTabBinding) bindings[6]
            , (cam.android.hp.ab.live.internal.databinding.ItemLivingTitleBinding) bindings[2]
            );
        // Links each include to this binding as its container; this is done for all six,
        // interleaved with reading the two plain views.
        setContainedBinding(this.bigLayout);
        setContainedBinding(this.livingLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the view's tag once the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.soonLayout);
        setContainedBinding(this.stickyTabLayout);
        setContainedBinding(this.tabLayout);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs only after every field is set, because invalidateAll touches each included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any per-include bits are replaced by the single full-rebind
        // bit 0x40 (flag 6).
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Each include is marked dirty as well, so a full rebind reaches its views. Then a single
        // rebind is scheduled for this binding.
        titleLayout.invalidateAll();
        bigLayout.invalidateAll();
        livingLayout.invalidateAll();
        soonLayout.invalidateAll();
        tabLayout.invalidateAll();
        stickyTabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first under the lock, then each include in turn, and returns
        // at the first one with work. It returns false only when all seven report nothing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (bigLayout.hasPendingBindings()) {
            return true;
        }
        if (livingLayout.hasPendingBindings()) {
            return true;
        }
        if (soonLayout.hasPendingBindings()) {
            return true;
        }
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        if (stickyTabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all six includes, so observers inside them follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        bigLayout.setLifecycleOwner(lifecycleOwner);
        livingLayout.setLifecycleOwner(lifecycleOwner);
        soonLayout.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
        stickyTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which include reported, and the numbering differs from the constructor
        // order: 0 is the sticky tab and 1 the title. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeStickyTabLayout((cam.android.hp.ab.live.internal.databinding.ItemLivingTabStickyBinding) object, fieldId);
            case 1 :
                return onChangeTitleLayout((cam.android.hp.ab.live.internal.databinding.ItemLivingTitleBinding) object, fieldId);
            case 2 :
                return onChangeSoonLayout((cam.android.hp.ab.live.internal.databinding.ItemLivingSoonBinding) object, fieldId);
            case 3 :
                return onChangeTabLayout((cam.android.hp.ab.live.internal.databinding.ItemLivingTabBinding) object, fieldId);
            case 4 :
                return onChangeBigLayout((cam.android.hp.ab.live.internal.databinding.ItemLivingBigBinding) object, fieldId);
            case 5 :
                return onChangeLivingLayout((cam.android.hp.ab.live.internal.databinding.ItemLivingListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyTabLayout(cam.android.hp.ab.live.internal.databinding.ItemLivingTabStickyBinding StickyTabLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts; a single property change returns false and
        // sets no bit. Returning true lets the base class schedule a rebind; for example, starting
        // from flags 0 this leaves 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(cam.android.hp.ab.live.internal.databinding.ItemLivingTitleBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoonLayout(cam.android.hp.ab.live.internal.databinding.ItemLivingSoonBinding SoonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabLayout(cam.android.hp.ab.live.internal.databinding.ItemLivingTabBinding TabLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigLayout(cam.android.hp.ab.live.internal.databinding.ItemLivingBigBinding BigLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivingLayout(cam.android.hp.ab.live.internal.databinding.ItemLivingListBinding LivingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported while they run sets its
        // bit again and is picked up by the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in a fixed order; this binding has no expressions
        // on its own views.
        executeBindingsOn(titleLayout);
        executeBindingsOn(bigLayout);
        executeBindingsOn(livingLayout);
        executeBindingsOn(soonLayout);
        executeBindingsOn(tabLayout);
        executeBindingsOn(stickyTabLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x40. Bits 0 to 5 are the six includes and bit 6 is a full rebind, as in the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickyTabLayout
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): soonLayout
        flag 3 (0x8L): tabLayout
        flag 4 (0x10L): bigLayout
        flag 5 (0x20L): livingLayout
        flag 6 (0x40L): full rebind
    */
}
