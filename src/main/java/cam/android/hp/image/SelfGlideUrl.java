/*
 * Makes the image cache key from a URL's path and query only, so the same path and query fetched
 * from different hosts or schemes share one cache entry.
 */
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
    if (!TextUtils.isEmpty(rawUrl)) {
      Uri parsed = Uri.parse(rawUrl);
      return parsed.getPath() + (parsed.getQuery() != null ? "?" + parsed.getQuery() : "");
    }
    return rawUrl;
  }
}
