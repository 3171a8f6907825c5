package cam.android.hp.framework.placeholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view as tall as the status bar, so content laid out under a translucent status bar starts below it.
 */
public class StatusBarPlaceholder extends View {

    public StatusBarPlaceholder(Context context) {
        super(context);
    }

    public StatusBarPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarPlaceholder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("InternalInsetResource")
    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), statusBarHeight());
    }
}
