/*
 * Exposes the five views of the fragment_hp_hybrid layout as typed fields: an HpWebView that holds
 * the page, and a load-error group made of a ConstraintLayout, an image, a description and a
 * reload text. It has the same view set as the fragment_h5_sport binding, but the two are separate
 * types and one cannot be used in place of the other. The inflate and bind overloads all end in
 * ViewDataBinding with R.layout.fragment_hp_hybrid and cast the result.
 */
package cam.android.hp.ab.hybrid.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cam.android.hp.hybrid.HpWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.hybrid.internal.R;

public abstract class FragmentHpHybridBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout clLoadError;

	@NonNull
	public final HpWebView hwvHybrid;

	@NonNull
	public final ImageView ivLoadError;

	@NonNull
	public final TextView tvLoadErrorDes;

	@NonNull
	public final TextView tvReload;

	/**
	 * The subclass passes the views in this order. The two TextView arguments are the easiest to
	 * swap without anyone noticing.
	 */
	protected FragmentHpHybridBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout clLoadError,
			HpWebView hwvHybrid,
			ImageView ivLoadError,
			TextView tvLoadErrorDes,
			TextView tvReload) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clLoadError = clLoadError;
		this.hwvHybrid = hwvHybrid;
		this.ivLoadError = ivLoadError;
		this.tvLoadErrorDes = tvLoadErrorDes;
		this.tvReload = tvReload;
	}

	@NonNull
	public static FragmentHpHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// In a fragment, pass the container with attachToRoot false. The fragment adds the view
		// itself, so attaching it here as well would add it twice.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentHpHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (FragmentHpHybridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hp_hybrid, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentHpHybridBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentHpHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (FragmentHpHybridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hp_hybrid, null, false, component);
	}

	@NonNull
	public static FragmentHpHybridBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentHpHybridBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentHpHybridBinding)ViewDataBinding.bind(component, view, R.layout.fragment_hp_hybrid);
	}
}
