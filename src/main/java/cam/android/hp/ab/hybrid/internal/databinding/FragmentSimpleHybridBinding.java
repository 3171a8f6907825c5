/*
 * Holds typed references to the fragment_simple_hybrid layout's HpWebView and ProgressBar, and
 * gives static factories for them. inflate builds the layout from its resource id, with or without
 * a parent. bind wraps a view that is already inflated. Each short overload adds DataBindingUtil's
 * default component and calls the matching deprecated overload, which passes the work to
 * ViewDataBinding. The two views come from the subclass through the protected constructor and stay
 * in final public fields.
 */
package cam.android.hp.ab.hybrid.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import cam.android.hp.hybrid.HpWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.hybrid.internal.R;

public abstract class FragmentSimpleHybridBinding extends ViewDataBinding {
	@NonNull
	public final HpWebView hwvSimpleHybrid;

	@NonNull
	public final ProgressBar pbSimpleHybrid;

	/**
	 * The subclass supplies the found web view and progress bar. They are stored once, and the
	 * field count is passed up to ViewDataBinding unchanged.
	 */
	protected FragmentSimpleHybridBinding(Object _bindingComponent, View _root, int _localFieldCount,
			HpWebView hwvSimpleHybrid,
			ProgressBar pbSimpleHybrid) {
		super(_bindingComponent, _root, _localFieldCount);
		this.hwvSimpleHybrid = hwvSimpleHybrid;
		this.pbSimpleHybrid = pbSimpleHybrid;
	}

	@NonNull
	public static FragmentSimpleHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentSimpleHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// The layout id, parent and attach choice go to ViewDataBinding.inflateInternal as given.
		// The cast depends on the layout resource yielding this binding type.
		return (FragmentSimpleHybridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_hybrid, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentSimpleHybridBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentSimpleHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The parentless form: it passes null and false, so the new view is not attached anywhere.
		return (FragmentSimpleHybridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_hybrid, null, false, component);
	}

	@NonNull
	public static FragmentSimpleHybridBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentSimpleHybridBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds a view that already carries fragment_simple_hybrid rather than inflating a new
		// one.
		return (FragmentSimpleHybridBinding)ViewDataBinding.bind(component, view, R.layout.fragment_simple_hybrid);
	}
}
