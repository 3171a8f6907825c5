package cam.android.hp.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Shows a remote image in an ImageView through Glide, with the placeholder, error image and corner
 * radius of a {@link Config}.
 */
public final class ImageLoader {
  private static final ImageLoader REQUEST = new ImageLoader();

  private ImageLoader() {
  }

  public static ImageLoader getRequest() {
    return REQUEST;
  }

  public void display(Context context, ImageView imageView, String url, Config config) {
    RequestBuilder<Drawable> request = Glide.with(context).load(new SelfGlideUrl(url));
    if (config.isNeedLoadingImg()) {
      request = request.placeholder(config.getProgressId());
    }
    if (config.isNeedLoadError()) {
      request = request.error(config.getErrorId());
    }
    if (config.getRadio() > 0) {
      request = request.transform(new RoundedCorners(config.getRadio()));
    }
    request.into(imageView);
  }

  /** What to show while loading and on failure, and the corner radius in px (0: square). */
  public static final class Config {
    private boolean needLoadingImg;
    private boolean needLoadError;
    private int progressId;
    private int errorId;
    private int radio;

    public boolean isNeedLoadingImg() {
      return needLoadingImg;
    }

    public void setNeedLoadingImg(boolean needLoadingImg) {
      this.needLoadingImg = needLoadingImg;
    }

    public boolean isNeedLoadError() {
      return needLoadError;
    }

    public void setNeedLoadError(boolean needLoadError) {
      this.needLoadError = needLoadError;
    }

    public int getProgressId() {
      return progressId;
    }

    public void setProgressId(int progressId) {
      this.progressId = progressId;
    }

    public int getErrorId() {
      return errorId;
    }

    public void setErrorId(int errorId) {
      this.errorId = errorId;
    }

    public int getRadio() {
      return radio;
    }

    public void setRadio(int radio) {
      this.radio = radio;
    }
  }
}
