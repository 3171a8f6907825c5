package cam.android.hp.ab.fund.api;

/**
 * Data-binding variable ids of this module. The values are the app-wide ones (as in
 * cam.android.hp.ab.common.BR), so a variable id means the same in every module's bindings;
 * _all (0) means every variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 18;
}
