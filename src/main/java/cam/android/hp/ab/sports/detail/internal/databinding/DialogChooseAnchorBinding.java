/*
 * Gives typed access to the title bar, close icon, list and title text of the anchor selection
 * dialog, along with the data binding entry points that create it. The inflate overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to Deprecated overloads that call
 * ViewDataBinding.inflateInternal with R.layout.dialog_choose_anchor. The two bind overloads
 * follow the same path through ViewDataBinding.bind. The class is abstract and only stores the
 * four views a subclass passes to its constructor.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.sports.detail.internal.R;

public abstract class DialogChooseAnchorBinding extends ViewDataBinding {
    /**
     * The ConstraintLayout that contains the title row; ivClose and tvTitle are referenced
     * separately, so callers need not search inside it.
     */
    @NonNull
    public final ConstraintLayout clTitleTop;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * This class sets no adapter or layout manager on the list; whoever uses the binding has to
     * attach them before items can show.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Protected and called by a concrete subclass with views already found in the inflated layout,
     * in the order title bar, close icon, list, title.
     */
    protected DialogChooseAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clTitleTop, AppCompatImageView ivClose,
                                        RecyclerView recyclerView, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleTop = clTitleTop;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogChooseAnchorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so the binding behaves as though it came from
        // DataBindingUtil with no explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseAnchorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root during inflation; either way
        // the library picks the binding class registered for R.layout.dialog_choose_anchor.
        return ViewDataBinding.<DialogChooseAnchorBinding>inflateInternal(inflater, R.layout.dialog_choose_anchor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogChooseAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseAnchorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the caller must add getRoot to a container, for
        // example as the content of a dialog.
        return ViewDataBinding.<DialogChooseAnchorBinding>inflateInternal(inflater, R.layout.dialog_choose_anchor, null, false, bindingComponent);
    }

    public static DialogChooseAnchorBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseAnchorBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The cast narrows the base ViewDataBinding from the library; the layout ID decides which
        // concrete subclass is built for view.
        return (DialogChooseAnchorBinding)bind(bindingComponent, view, R.layout.dialog_choose_anchor);
    }
}
