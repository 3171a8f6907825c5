package cam.android.hp.ab.history.internal;

/**
 * Data-binding variable ids of this module. The values are the app-wide ones (as in
 * cam.android.hp.ab.common.BR), so a variable id means the same in every module's bindings;
 * _all (0) means every variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int announcement = 2;

  public static final int dialog = 5;

  public static final int fragment = 7;

  public static final int isCustomDate = 8;

  public static final int isEndChoose = 9;

  public static final int isStartChoose = 12;

  public static final int item = 13;

  public static final int orderDetailInitial = 14;

  public static final int view = 17;

  public static final int viewModel = 18;
}
