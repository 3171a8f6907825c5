/*
 * Concrete data binding for fragment_home. The public constructor collects the layout's views into
 * an array by index and hands them to the FragmentHomeBinding fields: index 0 is the root, and the
 * other eleven come from the ID-to-index table built once in the static block. A dirty-flag word
 * guarded by the instance lock records pending work. invalidateAll sets that word and requests a
 * rebind, and executeBindings only clears it, writing nothing to the views. setVariable routes the
 * viewModel BR ID to setViewModel, which stores the model without marking anything dirty.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.common.widget.BannerIndicatorView;
import cam.android.hp.ab.home.internal.BR;
import cam.android.hp.ab.home.internal.R;
import cam.android.hp.ab.home.internal.home.HomeViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is not listed and ends up
        // holding the root, as the constructor's cast of bindings[0] to LinearLayout shows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.ivDivider, 2);
        sViewsWithIds.put(R.id.ivWorldCup, 3);
        sViewsWithIds.put(R.id.ivCustom, 4);
        sViewsWithIds.put(R.id.flBanner, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.biv_home_banner, 7);
        sViewsWithIds.put(R.id.topHeader, 8);
        sViewsWithIds.put(R.id.rvCategoryTabs, 9);
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.rvGameList, 11);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at 0 plus the eleven ID slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds; for example, R.id.banner was put at 6, so
        // bindings[6] becomes banner. The 0 says no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[6]
            , (BannerIndicatorView) bindings[7]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[10]
            , (FrameLayout) bindings[8]
            );
        // Removes the marker tag mapBindings read from the root, leaving the view's tag free.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty at once so executeBindings runs on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; setViewModel sets none, so changing the
                // model alone does not request a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // The model is stored, but nothing is marked dirty or rebound.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written to.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
