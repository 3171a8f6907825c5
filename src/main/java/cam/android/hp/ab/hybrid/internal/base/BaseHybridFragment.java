package cam.android.hp.ab.hybrid.internal.base;

import androidx.annotation.Nullable;

import cam.android.hp.framework.fragment.BaseFragment;
import cam.android.hp.hybrid.HpWebView;

/**
 * A page of the app that shows web content in an HpWebView; each page hands out its own web view.
 */
public abstract class BaseHybridFragment extends BaseFragment {

  @Nullable
  public abstract HpWebView getWebView();
}
