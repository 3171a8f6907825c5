/*
 * Declares the typed view handles and the view variable for the activity_app_maintain layout, plus
 * static factories that inflate or bind it. The constructor only stores views that the subclass
 * has already found in the hierarchy, and setView is left to the subclass. Each factory without a
 * component argument hands off to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * That twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_app_maintain and casts the result to this type.
 */
package cam.android.hp.ab.maintain.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.maintain.internal.R;

public abstract class ActivityAppMaintainBinding extends ViewDataBinding {
	@NonNull
	public final ImageFilterView imageMaintain;

	@NonNull
	public final FrameLayout layoutMaintain;

	@NonNull
	public final TextView textContact;

	@NonNull
	public final TextView textMaintain;

	@NonNull
	public final TextView textMaintainMessage;

	@NonNull
	public final TextView textMaintainTime;

	@NonNull
	public final TextView textMaintainTitle;

	/**
	 * Holds the view variable. getView reads it, and only the subclass's setView writes it.
	 */
	@Bindable
	protected View mView;

	/**
	 * _localFieldCount is the number of observable fields the subclass watches, and
	 * ActivityAppMaintainBindingImpl passes 0.
	 */
	protected ActivityAppMaintainBinding(Object _bindingComponent, View _root,
													 int _localFieldCount,
													 ImageFilterView imageMaintain,
													 FrameLayout layoutMaintain,
													 TextView textContact,
													 TextView textMaintain,
													 TextView textMaintainMessage,
													 TextView textMaintainTime,
													 TextView textMaintainTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageMaintain = imageMaintain;
		this.layoutMaintain = layoutMaintain;
		this.textContact = textContact;
		this.textMaintain = textMaintain;
		this.textMaintainMessage = textMaintainMessage;
		this.textMaintainTime = textMaintainTime;
		this.textMaintainTitle = textMaintainTitle;
	}

	public abstract void setView(@Nullable View view);

	@Nullable
	public View getView() {
		return mView;
	}

	/**
	 * With attachToRoot false, root only supplies layout parameters and the caller attaches the
	 * result itself.
	 */
	@NonNull
	public static ActivityAppMaintainBinding inflate(@NonNull LayoutInflater inflater,
																	 @Nullable ViewGroup root,
																	 boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAppMaintainBinding inflate(@NonNull LayoutInflater inflater,
																	 @Nullable ViewGroup root,
																	 boolean attachToRoot,
																	 @Nullable Object component) {
		return (ActivityAppMaintainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_maintain, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityAppMaintainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAppMaintainBinding inflate(@NonNull LayoutInflater inflater,
																	 @Nullable Object component) {
		// Inflates detached, with a null parent and attachToRoot false. The caller must add
		// getRoot() to a parent.
		return (ActivityAppMaintainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_maintain, null, false, component);
	}

	@NonNull
	public static ActivityAppMaintainBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAppMaintainBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds an existing view. The module mapper throws if the view's tag is not
		// "layout/activity_app_maintain_0".
		return (ActivityAppMaintainBinding)ViewDataBinding.bind(component, view, R.layout.activity_app_maintain);
	}
}
