/*
 * Shows a full-screen, see-through loading dialog that plays either a Lottie animation inside a
 * content panel or a scaling image, picked by the shared static mode. The public static fields act
 * as app-wide settings. initView reads them once, from either constructor, so changing them
 * affects only dialogs built afterwards. onStart starts both animations and onStop cancels them,
 * so playback lasts only while the dialog is on screen. The owning Activity is kept only through a
 * SoftReference, so getActivity can return null.
 */
package cam.android.hp.framework.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cam.android.hp.framework.R;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.SoftReference;

public class LoadingDialog extends Dialog {
    private LottieAnimationView lottieView;

    /**
     * Dismiss types for setDissmissType; the nested annotation has no members and keeps source
     * retention only.
     */
    public static class TYPE {
        public static final int WEAK = 0;
        public static final int SOFT = 1;
        public static final int HARD = 2;


        @Retention(RetentionPolicy.SOURCE)
        public @interface LoadingDialogType {
        }
    }


    /**
     * Dim level behind the window, from 0 for none to 1 for fully dark, read when each dialog is
     * built.
     */
    public static float dimAmount = 0.3f;

    /**
     * 0 shows the Lottie content panel; any other value hides it and shows ivAnimation with
     * animationRes instead.
     */
    public static int mode;//加载框，进度条还是动图
    /**
     * Size of the content panel; initView skips -1, and MATCH_PARENT is -1, so the defaults keep
     * the layout's own size.
     */
    public static int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public static int height = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Converted to pixels once, when the class loads, using the system density; the animation
     * sizes apply only when mode is not 0.
     */
    public static int animationPadding = dp2px(12f);
    public static int animationWidth = dp2px(200f);
    public static int animationHeight = dp2px(200f);
    public static int animationRes;
    public static String globeAnimateSrc = "";
    /**
     * -1 means unset; initView applies it after loadingAnimationBg, so it wins when both are set.
     */
    public static int loadingContainerBg = -1;
    /**
     * Zero means unset for this field and the next two.
     */
    public static int loadingBgColor;
    public static int loadingAnimationBg;
    public static int lottieTopMargin;
    /**
     * 动效默认的文件路径
     */
    private String defaultAnimateSrc = "base_loading.json";
    /**
     * 实际展示中的动效文件路径。如果没有设置，就使用默认的动效
     */
    private String animateSrc = "";
    private ImageView ivAnimation;
    Animation scaleAnimation;
    private View flLoadingBg;

    private SoftReference<Activity> mOwnerActivitySoft;


    /**
     * Rounds to the nearest pixel: 12dp at density 2.75 is 33px, and 1.5dp at density 1.5 is 2.25,
     * rounded to 2.
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dpValue * scale);
    }

    public Activity getActivity() {
        if (mOwnerActivitySoft == null) return null;
        return mOwnerActivitySoft.get();
    }

    public View getRootView() {
        return flLoadingBg;
    }


    public View getAnimationView() {
        return ivAnimation;
    }

    /**
     * initView runs before the Activity reference is stored, so getActivity returns null while it
     * runs.
     */
    public LoadingDialog(Activity context) {
        super(context, R.style.transparent_dialog);
        initView();
        mOwnerActivitySoft = new SoftReference<>(context);
    }

    public LoadingDialog(Activity context, String animateSrc) {
        super(context, R.style.transparent_dialog);
        // Set before initView, which reads it to pick the animation file.
        this.animateSrc = animateSrc;
        initView();
        mOwnerActivitySoft = new SoftReference<>(context);
    }

    public void initView() {
        setContentView(R.layout.dialog_loading_layout);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        getWindow().setDimAmount(dimAmount);

        // setSystemUiVisibility replaces the whole flag set, so this call clears the layout flags
        // set a few lines above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        this.ivAnimation = findViewById(R.id.iv_animation);
        this.lottieView = findViewById(R.id.lottieView);
        this.ivAnimation = findViewById(R.id.iv_animation);
        this.flLoadingBg = findViewById(R.id.fl_loading_bg);
        lottieView.setImageAssetsFolder("images/");//设置动画导出图片的文件加名称如果有
        View content = findViewById(R.id.ll_content);

        if(loadingBgColor != 0){
            flLoadingBg.setBackgroundColor(loadingBgColor);
        }
        if(loadingAnimationBg != 0){
            content.setBackgroundResource(loadingAnimationBg);
        }
        if (lottieTopMargin != 0){
            android.widget.FrameLayout.LayoutParams lottieViewLp = (android.widget.FrameLayout.LayoutParams) lottieView.getLayoutParams();
            lottieViewLp.topMargin = lottieTopMargin;
        }

        //如果设置了动效文件地址，使用设置的；否则使用全局的，再否则使用默认的
        if (!TextUtils.isEmpty(animateSrc)) {
            lottieView.setAnimation(animateSrc);
        }else if(!TextUtils.isEmpty(globeAnimateSrc)){
            lottieView.setAnimation(globeAnimateSrc);
        }else {
            lottieView.setAnimation(defaultAnimateSrc);
        }

        if(height != -1){
            content.getLayoutParams().height = height;
        }
        if(width != -1){
            content.getLayoutParams().width = width;
        }
        if(loadingContainerBg != -1){
            content.setBackgroundResource(loadingContainerBg);
        }

        // Returning here leaves the size, padding and image of ivAnimation untouched in mode 0.
        if(mode == 0){
            content.setVisibility(View.VISIBLE);
            ivAnimation.setVisibility(View.GONE);
            return;
        }
        //动画图片
        content.setVisibility(View.GONE);
        ivAnimation.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivAnimation.getLayoutParams();
        lp.width = animationWidth;
        lp.height = animationHeight;
        ivAnimation.setPadding(animationPadding, animationPadding, animationPadding, animationPadding);
        ivAnimation.setLayoutParams(lp);
        ivAnimation.setImageResource(animationRes);
    }

    @Override
    protected void onStart() {
        lottieView.playAnimation();
        // Loaded anew on each start and run on ivAnimation even when that view is hidden.
        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_animation);
        ivAnimation.startAnimation(scaleAnimation);
        super.onStart();
    }

    @Override
    protected void onStop() {
        lottieView.cancelAnimation();
        // Null only when the dialog stops before it has ever started.
        if (null != scaleAnimation) {
            scaleAnimation.cancel();
        }
        ivAnimation.clearAnimation();
        super.onStop();
    }


    public LoadingDialog setAnimateSrc(String animateSrc) {
        // Null or empty sources are ignored and the current animation stays; returns this for
        // chaining.
        if (!TextUtils.isEmpty(animateSrc)) {
            this.animateSrc = animateSrc;
            //重新设置
            lottieView.clearAnimation();
            lottieView.setAnimation(this.animateSrc);
        }
        return this;
    }

    /**
     * All three branches set the same flags: a touch outside never cancels, but the back key does.
     */
    public void setDissmissType(int type) {
        if (type == TYPE.WEAK) {
            setCanceledOnTouchOutside(false);
            setCancelable(true);
        } else if (type == TYPE.SOFT) {
            setCanceledOnTouchOutside(false);
            setCancelable(true);
        } else {
            setCanceledOnTouchOutside(false);
            setCancelable(true);
        }
    }

    public void cancelable() {
        setDissmissType(TYPE.WEAK);
    }

    public void softCancelable() {
        setDissmissType(TYPE.SOFT);
    }

    public void nonCancelable() {
        setDissmissType(TYPE.HARD);
    }


}
