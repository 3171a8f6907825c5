package cam.android.hp.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/**
 * Loads images by URL into image views with Glide, cached by path and query (SelfGlideUrl), with an optional
 * placeholder while loading, an error image and round corners.
 */
public class ImageLoader {

    private static final Request REQUEST = new Request();

    public static Request getRequest() {
        return REQUEST;
    }

    /**
     * How one image is shown.
     */
    public static class Config {
        private boolean needLoadingImg;
        private boolean needLoadError;
        /** the image shown while loading */
        public int progressId;
        /** the image shown when loading fails */
        public int errorId;
        /** the corner radius in px; 0: square */
        public int radio;

        public void setNeedLoadingImg(boolean needLoadingImg) {
            this.needLoadingImg = needLoadingImg;
        }

        public void setNeedLoadError(boolean needLoadError) {
            this.needLoadError = needLoadError;
        }
    }

    public static class Request {
        public void display(Context context, ImageView imageView, String url, Config config) {
            RequestOptions options = new RequestOptions();
            if (config.needLoadingImg) options = options.placeholder(config.progressId);
            if (config.needLoadError) options = options.error(config.errorId);
            if (config.radio > 0) options = options.transform(new RoundedCorners(config.radio));
            RequestBuilder<Drawable> request = Glide.with(context).load(new SelfGlideUrl(url));
            request.apply(options).into(imageView);
        }
    }
}
