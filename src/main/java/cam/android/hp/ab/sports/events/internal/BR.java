/*
 * The same nineteen variable-name ids as the api package's BR, with some written as offsets from
 * earlier fields.
 */
package cam.android.hp.ab.sports.events.internal;

public class BR {
  public static final int _all = 0;

  public static final int act = 1;

  public static final int announcement = 2;

  /**
   * The derived values are clickListener 0+3 = 3, data 1+3 = 4, dialog 2+3 = 5 and frag 4+2 = 6.
   * Each later field adds 1, ending at viewModel 18, so every field equals its counterpart in the
   * api BR.
   */
  public static final int clickListener = BR._all + 3;

  public static final int data = BR.act + 3;

  public static final int dialog = BR.announcement + 3;

  public static final int frag = BR.data + 2;

  public static final int fragment = BR.frag + 1;

  public static final int isCustomDate = BR.fragment + 1;

  public static final int isEndChoose = BR.isCustomDate + 1;

  public static final int isLastItem = BR.isEndChoose + 1;

  public static final int isSelected = BR.isLastItem + 1;

  public static final int isStartChoose = BR.isSelected + 1;

  public static final int item = BR.isStartChoose + 1;

  public static final int orderDetailInitial = BR.item + 1;

  public static final int specialist = BR.orderDetailInitial + 1;

  public static final int sport = BR.specialist + 1;

  public static final int view = BR.sport + 1;

  public static final int viewModel = BR.view + 1;
}
