/*
 * Data binding adapters for images, backgrounds, text colors, tints and Lottie animations.
 * setImageUrl resolves relative paths against ResourceDomainProvider and hands them to
 * ImageLoader. The other adapters map one attribute to one view setter, resolving resource ids
 * into colors or drawables where the attribute carries an id.
 */
package cam.android.hp.ab.common.binding

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import cam.android.hp.ab.common.R
import cam.android.hp.common.core.AppManager
import cam.android.hp.image.ImageLoader

import com.airbnb.lottie.LottieAnimationView

@BindingAdapter(
    value = ["android:url", "android:placeholderRes", "android:roundCorners"],
    requireAll = false
)
fun ImageView.setImageUrl(
    url: String?,
    @DrawableRes placeholderRes: Int? = null,
    roundCorners: Int? = null,
) {
    // A null or empty url shows the placeholder, or the R.color.black_opacity_70 resource when
    // none is given, and skips loading.
    if (url.isNullOrEmpty()) {
        setImageResource(placeholderRes ?: R.color.black_opacity_70)
        return
    }

    val config = ImageLoader.Config().apply {
        placeholderRes?.let {
            // A negative placeholder id is ignored, and a non-negative one serves as both the
            // loading image and the error image.
            if (it >= 0) {
                setNeedLoadingImg(true)
                setNeedLoadError(true)
                progressId = it
                errorId = it
            }
        }
        roundCorners?.let {
            if (it >= 0) {
                radio = it
            }
        }
    }

    // Ensure proper URL formatting
    val cleanUrl = when {
        // Absolute URLs go through ImageUrlExtractor. Other values are joined to the resource
        // domain with exactly one slash, so "/a.png" and "a.png" both become the domain followed
        // by "/a.png".
        url.startsWith("http://") || url.startsWith("https://") -> {
            ImageUrlExtractor.extractImageUrl(url)
        }

        url.startsWith("/") -> {
            "${ResourceDomainProvider.getUrl()}$url"
        }

        else -> {
            "${ResourceDomainProvider.getUrl()}/$url"
        }
    }

    ImageLoader.getRequest().display(
        this.context,
        this,
        cleanUrl,
        config)
}

@BindingAdapter(
    value = [
        "imageUri"
    ]
)
fun ImageView.imageUri(uri: Uri?) {

    if(uri != null) {
        // Errors from setImageURI are printed and swallowed, leaving the previous image, while a
        // null uri clears the image.
        try {
            setImageURI(uri)
        }catch (e:Exception) {
            e.printStackTrace()
        }

    } else {
        setImageDrawable(null)
    }

}


@BindingAdapter("android:bindBackgroundDrawable")
fun View.bindBackgroundDrawable(drawable: Drawable) {
    setBackground(drawable)
}

@BindingAdapter("android:bindBackground")
fun View.bindBackground(drawable: Int) {
    // The drawable is resolved with the resources of AppManager.currentActivity(), not this view's
    // context, and with no theme.
    ResourcesCompat.getDrawable(
        AppManager.currentActivity().resources,
        drawable,
        null
    ).also {
        setBackground(it)
    }

}



@BindingAdapter("android:bindTextColor")
fun TextView.bindTextColor(textColor: Int) {
    setTextColor(textColor)

}

/**
 * Takes a color resource id, unlike bindTextColor, which takes a resolved color int.
 */
@BindingAdapter("android:bindTextColorInt")
fun TextView.bindTextColorInt(@ColorRes textColorInt:Int) {
    setTextColor(ResourcesCompat.getColor(resources,textColorInt,null))

}

@BindingAdapter("android:tintColor")
fun ImageView.bindTintColor(tintColor: Int) {
    setColorFilter(tintColor)
}

@BindingAdapter("android:tintColorInt")
fun ImageView.bindTintColorRes(tintColorInt:Int) {
    // Resolves the color resource, then delegates to bindTintColor.
    bindTintColor(ResourcesCompat.getColor(resources,tintColorInt,null))

}

@BindingAdapter("android:imageDrawable")
fun ImageView.imageViewDrawable(imageDrawable: Drawable?) {
    setImageDrawable(imageDrawable)
}

@BindingAdapter("android:imageDrawableInt")
fun ImageView.imageViewDrawableInt(imageDrawable: Int?) {

    // A null id leaves the current drawable in place.
    imageDrawable?.let {
        setImageDrawable(ContextCompat.getDrawable(context, it))
    }

}


@BindingAdapter(
    value = ["android:lottie_file", "android:animatorListener"],
    requireAll = false
)
fun LottieAnimationView.setLottieFile(lottieFile: Int, listener: Animator.AnimatorListener?) {
    if (lottieFile != 0) {
        // The view's tag caches the loaded resource id as a string, so the same id replays without
        // reloading and other code must not use this tag. An id of 0 does nothing.
        if (tag == lottieFile.toString()) {
            playAnimation()
        } else {
            cancelAnimation()
            setAnimation(lottieFile)
            tag = lottieFile.toString()
            playAnimation()
        }
        listener?.let {
            // A given listener replaces every earlier one, so listeners do not pile up across
            // rebinds.
            removeAllAnimatorListeners()
            addAnimatorListener(listener)
        }
    }
}

@BindingAdapter(
    value = ["android:playing"],
    requireAll = false
)
fun LottieAnimationView.setLottiePlay(isPlaying: Boolean?) {
    if (isPlaying == true) {
        playAnimation()
    } else {
        // Both false and null pause the animation and rewind it to the first frame.
        pauseAnimation()
        progress = 0f

    }
}
