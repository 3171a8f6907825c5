/*
 * A MagicIndicator tab title drawn by hand with one Paint. onMeasure sizes the view to the text
 * bounds plus padding. onDraw draws the whole text in textColor, then draws it again in clipColor
 * inside a clip covering clipPercent of the text width. The navigator's onEnter and onLeave set
 * clipPercent and the side the clip grows from. onSelected and onDeselected do nothing, so the
 * colour follows only those two callbacks.
 */
package cam.android.hp.ab.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title drawn twice: once in textColor, and over it the part already reached by the page
 * scroll in clipColor, so the colour slides across the title as the pager moves. The selected tab
 * is fully in clipColor.
 */
public class CustomClipPagerTitleView extends View implements IPagerTitleView {
  private String text;
  private int textColor;
  private int clipColor;
  /**
   * True anchors the coloured part at the text's left edge; false anchors it at the right edge.
   */
  private boolean leftToRight;
  /**
   * Fraction of the text width drawn in clipColor, from 0 to 1.
   */
  private float clipPercent;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect textBounds = new Rect();

  public CustomClipPagerTitleView(Context context) {
    super(context);
    // The default size is 14sp, converted to px here; the horizontal padding is 10dp.
    paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
    setPadding(padding, 0, padding, 0);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureText();
    // textBounds is refreshed just before this, and onDraw reuses it for centring. resolveSize
    // lets a parent's exact or tighter limit win over the text size.
    int width = textBounds.width() + getPaddingLeft() + getPaddingRight();
    int height = textBounds.height() + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  private void measureText() {
    String t = text == null ? "" : text;
    paint.getTextBounds(t, 0, t.length(), textBounds);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    String t = text == null ? "" : text;
    float x = (getWidth() - textBounds.width()) / 2f;
    Paint.FontMetrics fm = paint.getFontMetrics();
    // Baseline that centres the font's top-to-bottom box. Example: top -20 and bottom 5 in a 50 px
    // view give y = (50 - 5 + 20) / 2 = 32.5.
    float y = (getHeight() - fm.bottom - fm.top) / 2f;

    paint.setColor(textColor);
    canvas.drawText(t, x, y, paint);

    // Saving and restoring keeps the clip from affecting anything drawn afterwards.
    canvas.save();
    if (leftToRight) {
      // Example: text 100 px wide at x 20 with clipPercent 0.3 is coloured over 20..50 from the
      // left, or over 90..120 from the right.
      canvas.clipRect(x, 0, x + textBounds.width() * clipPercent, getHeight());
    } else {
      canvas.clipRect(x + textBounds.width() * (1 - clipPercent), 0, x + textBounds.width(), getHeight());
    }
    paint.setColor(clipColor);
    canvas.drawText(t, x, y, paint);
    canvas.restore();
  }

  @Override
  public void onSelected(int index, int totalCount) {
  }

  @Override
  public void onDeselected(int index, int totalCount) {
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    // A leaving tab is coloured from the side opposite the pager's direction, so the direction is
    // flipped and the percent inverted: leavePercent 0.25 leaves 75% coloured.
    this.leftToRight = !leftToRight;
    clipPercent = 1.0f - leavePercent;
    invalidate();
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    this.leftToRight = leftToRight;
    clipPercent = enterPercent;
    invalidate();
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
    // Text and size change the measured width, so they request a layout; the colour setters only
    // redraw.
    requestLayout();
  }

  public float getTextSize() {
    return paint.getTextSize();
  }

  /** The size in px. */
  public void setTextSize(float textSize) {
    paint.setTextSize(textSize);
    requestLayout();
  }

  public int getTextColor() {
    return textColor;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
    invalidate();
  }

  public int getClipColor() {
    return clipColor;
  }

  public void setClipColor(int clipColor) {
    this.clipColor = clipColor;
    invalidate();
  }
}
