package cam.android.hp.image;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.Serializable;

public class SelfGlideUrl extends GlideUrl implements Serializable {
  public SelfGlideUrl(String url) {
    super(url);
  }


  @Override
  public String getCacheKey() {
    String rawUrl = super.getCacheKey();
    final String newUrl;
    if (!TextUtils.isEmpty(rawUrl)) {
      Uri parsed = Uri.parse(rawUrl);
      newUrl = parsed.getPath() + (parsed.getQuery() != null ? "?" + parsed.getQuery() : "");
      return newUrl;
    }
    return rawUrl;
  }
}
