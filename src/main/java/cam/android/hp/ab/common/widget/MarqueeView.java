/*
 * Draws one line of text at a horizontal offset that drops by speed each frame. Once the text has
 * fully left on the left, the offset wraps back to the view's right edge. onDraw both paints and
 * advances the offset, and it schedules the next frame only while running is set. bindToLifeCycle
 * clears running on pause and sets it on resume, where an invalidate restarts the frame loop.
 * Attributes supply colour, text size, speed and the starting text; setText replaces the text and
 * resets the offset.
 */
package cam.android.hp.ab.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cam.android.hp.ab.common.R;

/**
 * One line of text scrolling from right to left without end (the announcement ticker). It moves
 * speed px per frame while its lifecycle is resumed; a tap reports to the item click listener.
 */
public class MarqueeView extends View {
  public interface OnItemClickListener {
    void onItemClick(View view);
  }

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private String text = "";
  /**
   * Starts at 0, so text from the attributes first appears at the left edge, not beyond the right
   * edge as after setText.
   */
  private float offsetX;
  private float speed;
  private boolean running = true;
  private OnItemClickListener onItemClickListener;

  public MarqueeView(Context context) {
    this(context, null);
  }

  public MarqueeView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    float density = context.getResources().getDisplayMetrics().density;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView);
    paint.setColor(a.getColor(R.styleable.MarqueeView_marqueeTextColor, 0xFF888888));
    paint.setTextSize(a.getDimension(R.styleable.MarqueeView_marqueeTextSize, 12 * density));
    // Defaults to one dp per frame, for example 3 px on a density-3 screen.
    speed = a.getFloat(R.styleable.MarqueeView_speed, density);
    String entries = a.getString(R.styleable.MarqueeView_entries);
    a.recycle();
    if (entries != null) {
      text = entries;
    }
    setOnClickListener(v -> {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(v);
      }
    });
  }

  public String getText() {
    return text;
  }

  /** Restarts the scroll from the right edge with the new text. */
  public void setText(String text) {
    this.text = text == null ? "" : text;
    // getWidth() is 0 before layout, so text set that early starts at the left edge.
    offsetX = getWidth();
    invalidate();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.onItemClickListener = listener;
  }

  /** Scrolls only while the lifecycle is resumed. */
  public void bindToLifeCycle(Lifecycle lifecycle) {
    lifecycle.addObserver(new DefaultLifecycleObserver() {
      @Override
      public void onResume(@NonNull LifecycleOwner owner) {
        running = true;
        invalidate();
      }

      @Override
      public void onPause(@NonNull LifecycleOwner owner) {
        running = false;
      }
    });
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    Paint.FontMetrics fm = paint.getFontMetrics();
    // Height fits the font's full top-to-bottom extent plus vertical padding; width takes what the
    // parent offers.
    int height = (int) Math.ceil(fm.bottom - fm.top) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (text.isEmpty()) {
      return;
    }
    Paint.FontMetrics fm = paint.getFontMetrics();
    // Baseline that centres the font's top-to-bottom box in the view; top is negative, so it is
    // added back through the subtraction.
    float y = (getHeight() - fm.bottom - fm.top) / 2f;
    canvas.drawText(text, offsetX, y, paint);
    if (running) {
      offsetX -= speed;
      // Wraps once the text's right end passes the left edge: a 200 px text wraps when offsetX
      // falls below -200.
      if (offsetX < -paint.measureText(text)) {
        offsetX = getWidth();
      }
      // Only reached while running, so a paused view draws its last frame and stops requesting
      // more.
      postInvalidateOnAnimation();
    }
  }
}
