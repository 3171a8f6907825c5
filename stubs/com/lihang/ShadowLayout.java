// Stand-in for ShadowLayout (com.lihang), which no registry here serves. A small replacement written from the
// project's callers (ab/common/extension/ShadowViewEx, ShadowHelper): a FrameLayout inflated from a layout that
// draws a soft shadow around its children.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
  private static final int SHADOW_COLOR = 0x40000000;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private final float blur;

  public ShadowLayout(Context context) {
    this(context, null);
  }

  public ShadowLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    blur = 8 * getResources().getDisplayMetrics().density;
    paint.setColor(Color.WHITE);
    paint.setShadowLayer(blur, 0, 0, SHADOW_COLOR);
    int pad = (int) blur;
    setPadding(pad, pad, pad, pad);
    setWillNotDraw(false);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != VISIBLE) continue;
      rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
      canvas.drawRoundRect(rect, blur / 2, blur / 2, paint);
    }
  }
}
