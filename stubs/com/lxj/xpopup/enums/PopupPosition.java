// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves. A small replacement written from the
// project's callers (PopupUtils, showMatchListPopup, CardTitle, SportsFragment, ...): only what they use.
package com.lxj.xpopup.enums;

/** Side of the anchor (XPopup.Builder.atView) on which an attached popup opens. */
public enum PopupPosition {
  Bottom
}
