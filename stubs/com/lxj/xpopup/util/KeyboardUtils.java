// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves. A small replacement written from the
// project's callers (PopupUtils, showMatchListPopup, CardTitle, SportsFragment, ...): only what they use.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
  private KeyboardUtils() {}

  /** Closes the soft keyboard opened for {@code view}'s window. */
  public static void hideSoftInput(View view) {
    if (view == null) return;
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /** Closes the soft keyboard of {@code window}. */
  public static void hideSoftInput(Window window) {
    if (window == null) return;
    View focus = window.getCurrentFocus();
    hideSoftInput(focus != null ? focus : window.getDecorView());
  }
}
