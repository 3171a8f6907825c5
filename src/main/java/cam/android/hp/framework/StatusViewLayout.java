/*
 * Holds the content children and four state views (loading, error, empty, no network) in one frame
 * and keeps at most one of these groups visible. The constructor inflates the state views without
 * attaching them, onFinishInflate records the children found in the layout file as content and
 * applies the starting status, and onAttachedToWindow then adds the state views after the content.
 * setStatus is the only place visibility changes, and every view setter calls it again so that a
 * swapped view matches the current status.
 */
package cam.android.hp.framework;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that shows one of its states over its content: loading, error, empty, the content itself, or no
 * network. The state views come from the sv_*_layout attributes (or the status_view_layout_* defaults); sv_status
 * picks the first state.
 */
public class StatusViewLayout extends FrameLayout {
    /**
     * These are the values sv_status can carry; any other number hides the content and every state
     * view.
     */
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_ERROR = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_CONTENT = 3;
    public static final int STATUS_NO_NETWORK = 4;

    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mNetworkView;
    /**
     * Only children present when inflation finishes count as content, so views added later are
     * neither shown nor hidden by setStatus.
     */
    private final List<View> contentViews = new ArrayList<>();
    private int status;
    private OnClickListener retryListener;
    private OnClickListener emptyListener;

    public StatusViewLayout(Context context) {
        this(context, null);
    }

    public StatusViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatusViewLayout, defStyleAttr, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because attachToRoot is false, each state view gets this layout's params but is not yet
        // a child.
        mEmptyView = inflater.inflate(a.getResourceId(R.styleable.StatusViewLayout_sv_empty_layout,
                R.layout.status_view_layout_empty), this, false);
        mErrorView = inflater.inflate(a.getResourceId(R.styleable.StatusViewLayout_sv_error_layout,
                R.layout.status_view_layout_error), this, false);
        mLoadingView = inflater.inflate(a.getResourceId(R.styleable.StatusViewLayout_sv_load_layout,
                R.layout.status_view_layout_load), this, false);
        mNetworkView = inflater.inflate(a.getResourceId(R.styleable.StatusViewLayout_sv_network_layout,
                R.layout.status_view_layout_no_network), this, false);
        // Without sv_status the layout starts out showing its content.
        status = a.getInt(R.styleable.StatusViewLayout_sv_status, STATUS_CONTENT);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // At this point the state views have no parent yet, so every child from the layout file is
        // taken as content; the contains check would keep a state view out if one were already a
        // child.
        List<View> states = java.util.Arrays.asList(mEmptyView, mErrorView, mLoadingView, mNetworkView);
        for (int i = 0; i < getChildCount(); i++) {
            if (!states.contains(getChildAt(i))) contentViews.add(getChildAt(i));
        }
        setStatus(status);
    }

    /** The state views join once the layout is attached, after a data binding has mapped the inflated tree. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (View view : java.util.Arrays.asList(mEmptyView, mErrorView, mLoadingView, mNetworkView)) {
            // A view that already has a parent, such as one placed by replace, is not added a
            // second time.
            if (view != null && view.getParent() == null) addView(view);
        }
    }

    public void setStatus(int status) {
        this.status = status;
        // All content views share one visibility: with status 1 (error), every content child is
        // hidden and only the error view is shown.
        for (View view : contentViews) view.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
        show(mLoadingView, status == STATUS_LOADING);
        show(mErrorView, status == STATUS_ERROR);
        show(mEmptyView, status == STATUS_EMPTY);
        show(mNetworkView, status == STATUS_NO_NETWORK);
    }

    public void showLoading() {
        setStatus(STATUS_LOADING);
    }

    public int getStatus() {
        return status;
    }

    private void show(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? VISIBLE : GONE);
    }

    private View replace(View old, View view) {
        // The old view is detached and the new one attached, and returning it lets the setter
        // store it in its field in one step.
        if (old != null) removeView(old);
        if (view != null && view.getParent() == null) addView(view);
        return view;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getErrorView() {
        return mErrorView;
    }

    public void setmEmptyView(View view) {
        mEmptyView = replace(mEmptyView, view);
        // The stored empty listener is set again so that a swapped view still answers taps, and
        // setStatus then gives the view the right visibility.
        mEmptyView.setOnClickListener(emptyListener);
        setStatus(status);
    }

    public void setmErrorView(View view) {
        mErrorView = replace(mErrorView, view);
        mErrorView.setOnClickListener(retryListener);
        setStatus(status);
    }

    public void setLoadingView(View view) {
        mLoadingView = replace(mLoadingView, view);
        setStatus(status);
    }

    /**
     * A tap on the error (or no network) view.
     */
    public void setOnRetryListener(OnClickListener listener) {
        retryListener = listener;
        // The no-network view gets the same listener, so a tap on either view reaches it.
        mErrorView.setOnClickListener(listener);
        mNetworkView.setOnClickListener(listener);
    }

    /**
     * A tap on the empty view.
     */
    public void setEmptyListener(OnClickListener listener) {
        emptyListener = listener;
        mEmptyView.setOnClickListener(listener);
    }
}
