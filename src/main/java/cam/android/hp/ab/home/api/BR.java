/*
 * Integer ids name each bindable variable or property, and the numbers are fixed so bindings and
 * mappers can compare them; 0 (_all) means every property changed at once.
 */
package cam.android.hp.ab.home.api;

public class  BR {
  public static final int _all = 0;

  public static final int act = 1;

  public static final int announcement = 2;

  public static final int clickListener = 3;

  public static final int data = 4;

  public static final int dialog = 5;

  public static final int frag = 6;

  public static final int fragment = 7;

  public static final int isCustomDate = 8;

  public static final int isEndChoose = 9;

  public static final int isLastItem = 10;

  public static final int isSelected = 11;

  public static final int isStartChoose = 12;

  public static final int item = 13;

  public static final int orderDetailInitial = 14;

  public static final int specialist = 15;

  public static final int sport = 16;

  public static final int view = 17;

  public static final int viewModel = 18;
}
