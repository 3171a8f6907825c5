/*
 * Binds one sport row from four variables: a selected flag, a last-item flag, a SportGameInfo and
 * a click listener. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object's lock and requests a rebind; executeBindings later takes and clears those bits and
 * updates only the views tied to them. The selected flag picks the selector drawable, the
 * last-item flag hides the divider, and the sport supplies the name, the logo URL and a
 * maintenance flag that also decides whether the row takes clicks. Bit 0x10 means a full refresh
 * and is part of every mask tested.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cam.android.hp.ab.common.R;
import cam.android.hp.ab.sports.events.internal.BR;

/**
 * Besides the child views passed up to ItemSportBinding, it keeps the row's root ConstraintLayout,
 * which receives the alpha and the click handling.
 */
public class ItemSportBindingImpl extends ItemSportBinding {

    /**
     * With this and sViewsWithIds both null, mapBindings is given no included layouts and no
     * id-to-slot table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the layout's seven views into slots 0 to 6 and hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public ItemSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is kept here as mboundView0; the 0 passed up means no observable
        // fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to find the views; they are cleared once every view is held in
        // a field.
        this.divider.setTag(null);
        this.ivLogo.setTag(null);
        this.ivMaintainIcon.setTag(null);
        this.ivSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMaintainTime.setTag(null);
        this.tvName.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x10 alone passes every mask in executeBindings (0x11,
        // 0x12, 0x14, 0x1c) and so already covers any bits that were pending.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (BR.isLastItem == variableId) {
            setIsLastItem((boolean) variable);
        }
        else if (BR.sport == variableId) {
            setSport((cam.android.hp.ab.home.api.data.SportGameInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter sets its own bit (isSelected 0x1, isLastItem 0x2, sport 0x4, clickListener 0x8);
     * bits from several setter calls accumulate until the next binding pass reads them.
     */
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setIsLastItem(boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setSport(@Nullable cam.android.hp.ab.home.api.data.SportGameInfo Sport) {
        this.mSport = Sport;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sport);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        boolean isLastItem = mIsLastItem;
        cam.android.hp.ab.home.api.data.SportGameInfo sport = mSport;
        android.view.View.OnClickListener clickListener = mClickListener;
        int androidxDatabindingViewDataBindingSafeUnboxIsLastItemViewGONEViewVISIBLESecondIsLastItemBooleantrue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSportIsMaintain = false;
        java.lang.String sportName = null;
        float androidxDatabindingViewDataBindingSafeUnboxSportIsMaintainFloatingParam0Float05FFloatingParam1Float10F = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxSportIsMaintainViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSportIsMaintainViewGONEViewVISIBLE = 0;
        int ivSelectedAndroidDrawableIcSportsLeagueFilterSelectedIvSelectedAndroidDrawableIcSportsLeagueFilter = 0;
        android.graphics.drawable.Drawable ivSelectedAndroidxAppcompatContentResAppCompatResourcesIcSportsLeagueFilterSelectedIvSelectedAndroidxAppcompatContentResAppCompatResourcesIcSportsLeagueFilter = null;
        java.lang.String sportLogoUrl = null;

        // For example after setIsSelected(true) the flags are 0x1, 0x1 & 0x11 is nonzero, and the
        // selected filter drawable id is chosen and loaded.
        if ((dirtyFlags & 0x11L) != 0) {
            if (isSelected) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }

            ivSelectedAndroidDrawableIcSportsLeagueFilterSelectedIvSelectedAndroidDrawableIcSportsLeagueFilter = isSelected ? R.drawable.ic_sports_league_filter_selected : R.drawable.ic_sports_league_filter;
            // The drawable is loaded through ivSelected's own context.
            ivSelectedAndroidxAppcompatContentResAppCompatResourcesIcSportsLeagueFilterSelectedIvSelectedAndroidxAppcompatContentResAppCompatResourcesIcSportsLeagueFilter = AppCompatResources.getDrawable(this.ivSelected.getContext(), ivSelectedAndroidDrawableIcSportsLeagueFilterSelectedIvSelectedAndroidDrawableIcSportsLeagueFilter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (isLastItem) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }

            // Only the last row hides its divider; every other row shows it.
            androidxDatabindingViewDataBindingSafeUnboxIsLastItemViewGONEViewVISIBLESecondIsLastItemBooleantrue = isLastItem ? View.GONE : View.VISIBLE;
        }
        // 0x1c includes the listener bit because the click binding below needs the maintenance
        // flag; with flags 0x8 alone the flag is still read from the sport, while name and logo
        // stay null and are not applied.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Name and logo are read only under the sport or refresh bit, the same condition under
            // which they are applied.
            if ((dirtyFlags & 0x14L) != 0 && sport != null) {
                sportName = sport.getName();
                sportLogoUrl = sport.getLogoUrl();
            }
            // A null sport leaves the flag false, so the row shows at full opacity with the
            // selector visible and stays clickable.
            if (sport != null) {
                androidxDatabindingViewDataBindingSafeUnboxSportIsMaintain = sport.isMaintain();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxSportIsMaintain) {
                    dirtyFlags |= 0x5040L;
                }
                else {
                    dirtyFlags |= 0x2820L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // Sports under maintenance are dimmed, show the maintenance hint and hide the selector
                androidxDatabindingViewDataBindingSafeUnboxSportIsMaintainFloatingParam0Float05FFloatingParam1Float10F = androidxDatabindingViewDataBindingSafeUnboxSportIsMaintain ? 0.5f : 1.0f;
                androidxDatabindingViewDataBindingSafeUnboxSportIsMaintainViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxSportIsMaintain ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxSportIsMaintainViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxSportIsMaintain ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLastItemViewGONEViewVISIBLESecondIsLastItemBooleantrue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // ivLogo gets the sport's logo URL, or null when the sport is null, with the
                // adapter's remaining two arguments passed as null.
                cam.android.hp.ab.common.binding.ImageViewBindingAdapterKt.setImageUrl(this.ivLogo, sportLogoUrl, null, null);
                this.ivMaintainIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSportIsMaintainViewVISIBLEViewGONE);
                this.ivSelected.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSportIsMaintainViewGONEViewVISIBLE);
                this.tvMaintainTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSportIsMaintainViewVISIBLEViewGONE);
                // A null name from a missing sport is passed through to
                // TextViewBindingAdapter.setText as is.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, sportName);
            // Dimming is applied only when the build SDK level is at least 11; otherwise the row
            // keeps its alpha.
            if (getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(androidxDatabindingViewDataBindingSafeUnboxSportIsMaintainFloatingParam0Float05FFloatingParam1Float10F);
            }
        }
        // Only the selected or refresh bit sets the drawable, so a sport change alone keeps
        // whichever selector drawable was last applied.
        if ((dirtyFlags & 0x11L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelected, ivSelectedAndroidxAppcompatContentResAppCompatResourcesIcSportsLeagueFilterSelectedIvSelectedAndroidxAppcompatContentResAppCompatResourcesIcSportsLeagueFilter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Clickability is the inverse of the maintenance flag: a row under maintenance
                // keeps the listener reference but does not respond to clicks, and this runs on
                // sport changes as well as listener changes.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, clickListener, !androidxDatabindingViewDataBindingSafeUnboxSportIsMaintain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
