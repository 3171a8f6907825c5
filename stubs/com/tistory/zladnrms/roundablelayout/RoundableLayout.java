// Stand-in for RoundableLayout (com.tistory.zladnrms.roundablelayout), which no registry here serves. A small
// replacement written from the project's callers: they only inflate it from layouts (data/view binding) as a
// container. It lays out like a ConstraintLayout and clips its children to the outline of its background, so a
// rounded background shape gives it round corners.
package com.tistory.zladnrms.roundablelayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RoundableLayout extends ConstraintLayout {
  public RoundableLayout(Context context) {
    this(context, null);
  }

  public RoundableLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setClipToOutline(true);
  }
}
