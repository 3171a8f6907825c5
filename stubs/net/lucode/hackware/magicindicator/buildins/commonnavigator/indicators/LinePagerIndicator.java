// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves. A small
// replacement written from the project's callers (HistoryFragment, SportsFragment, TabAdapter, DateIndicatorAdapter,
// SportEarlyListFragment, ...): only what they use.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A line as wide as the selected title, lineHeight tall, at the bottom of the navigator, with round ends of
 * roundRadius. Its place follows onPageScrolled (onPageSelected itself moves nothing).
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF lineRect = new RectF();
  private final List<Rect> positions = new ArrayList<>();
  private float lineHeight;
  private float roundRadius;
  private int[] colors = {0xFF000000};
  private int position;
  private float positionOffset;

  public LinePagerIndicator(Context context) {
    super(context);
    lineHeight = 3 * context.getResources().getDisplayMetrics().density;
  }

  public float getLineHeight() {
    return lineHeight;
  }

  public void setLineHeight(float lineHeight) {
    this.lineHeight = lineHeight;
    invalidate();
  }

  public float getRoundRadius() {
    return roundRadius;
  }

  public void setRoundRadius(float roundRadius) {
    this.roundRadius = roundRadius;
    invalidate();
  }

  /** One colour per title, repeated; a single colour for all. */
  public void setColors(int... colors) {
    if (colors != null && colors.length > 0) this.colors = colors.clone();
    invalidate();
  }

  @Override
  public void onPageSelected(int position) {}

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    this.position = position;
    this.positionOffset = positionOffset;
    invalidate();
  }

  @Override
  public void onPositionDataProvide(List<Rect> titleBounds) {
    positions.clear();
    positions.addAll(titleBounds);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (position < 0 || position >= positions.size()) return;
    Rect cur = positions.get(position);
    Rect next = positions.get(Math.min(position + 1, positions.size() - 1));
    float left = cur.left + (next.left - cur.left) * positionOffset;
    float right = cur.right + (next.right - cur.right) * positionOffset;
    lineRect.set(left, getHeight() - lineHeight, right, getHeight());
    paint.setColor(colors[position % colors.length]);
    canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
  }
}
