// Stand-in for SuperTextView (com.coorchice.library), which no registry here serves. A small replacement
// written from the project's callers: they use it only as a text view (text, visibility, clicks).
package com.coorchice.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
  public SuperTextView(Context context) {
    super(context);
  }

  public SuperTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
