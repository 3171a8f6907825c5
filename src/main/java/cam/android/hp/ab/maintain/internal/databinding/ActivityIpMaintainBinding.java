/*
 * Declares the typed view handles and the view variable for the activity_ip_maintain layout, plus
 * static factories that inflate or bind it. The constructor stores views that the subclass has
 * already located, and setView is left to the subclass. Each factory without a component uses
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin. That twin reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_ip_maintain and
 * casts the result.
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

public abstract class ActivityIpMaintainBinding extends ViewDataBinding {
	@NonNull
	public final ImageFilterView imageConfined;

	@NonNull
	public final FrameLayout layoutMaintain;

	@NonNull
	public final TextView textConfinedIp;

	@NonNull
	public final TextView textContact;

	@NonNull
	public final TextView textMaintain;

	@NonNull
	public final TextView textMaintainMessage;

	/**
	 * Holds the view variable. getView reads it, and only the subclass's setView writes it.
	 */
	@Bindable
	protected View mView;

	/**
	 * ActivityIpMaintainBindingImpl passes 0 as _localFieldCount, so no observable fields are
	 * watched.
	 */
	protected ActivityIpMaintainBinding(Object _bindingComponent, View _root,
													int _localFieldCount, ImageFilterView imageConfined,
													FrameLayout layoutMaintain, TextView textConfinedIp,
													TextView textContact, TextView textMaintain,
													TextView textMaintainMessage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageConfined = imageConfined;
		this.layoutMaintain = layoutMaintain;
		this.textConfinedIp = textConfinedIp;
		this.textContact = textContact;
		this.textMaintain = textMaintain;
		this.textMaintainMessage = textMaintainMessage;
	}

	public abstract void setView(@Nullable View view);

	@Nullable
	public View getView() {
		return mView;
	}

	/**
	 * When attachToRoot is false, root only lends layout parameters.
	 */
	@NonNull
	public static ActivityIpMaintainBinding inflate(@NonNull LayoutInflater inflater,
																	@Nullable ViewGroup root,
																	boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityIpMaintainBinding inflate(@NonNull LayoutInflater inflater,
																	@Nullable ViewGroup root,
																	boolean attachToRoot,
																	@Nullable Object component) {
		return (ActivityIpMaintainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ip_maintain, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityIpMaintainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityIpMaintainBinding inflate(@NonNull LayoutInflater inflater,
																	@Nullable Object component) {
		// Inflates without a parent, so the caller must attach getRoot() itself.
		return (ActivityIpMaintainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ip_maintain, null, false, component);
	}

	@NonNull
	public static ActivityIpMaintainBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityIpMaintainBinding bind(@NonNull View view, @Nullable Object component) {
		// The module mapper throws unless the view's tag is "layout/activity_ip_maintain_0".
		return (ActivityIpMaintainBinding)ViewDataBinding.bind(component, view, R.layout.activity_ip_maintain);
	}
}
