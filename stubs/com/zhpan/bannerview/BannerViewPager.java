// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves. A small replacement
// written from the project's callers (BannerBinding, HomeFragment, LiveListFragment, AnchorOrderFragment and the
// banner adapters): only what they use.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager2 of banner pages that loops and turns on its own every few seconds (paused while its lifecycle
 * is paused or the view is off screen), with a row of bars at the bottom marking the current page. Settings
 * are chained; {@link #create} puts the pages up.
 */
public class BannerViewPager<T> extends FrameLayout {

  public interface OnPageClickListener {
    void onPageClick(View clickedView, int position);
  }

  private static final long INTERVAL = 3000;

  private final ViewPager2 pager;
  private final RecyclerView pages;
  private final Indicator indicator;
  private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
  private BaseBannerAdapter<T> adapter;
  private OnPageClickListener pageClickListener;
  private int scrollDuration = 500;
  private int indicatorStyle;
  private int indicatorSlideMode;
  private boolean lifecycleResumed = true;
  private boolean playing;
  private RecyclerView.ItemDecoration pageMargin;

  private final Runnable turnPage = new Runnable() {
    @Override
    public void run() {
      playing = false;
      if (canPlay()) {
        scrollToNext();
        playing = true;
        postDelayed(this, INTERVAL);
      }
    }
  };

  public BannerViewPager(Context context) {
    this(context, null);
  }

  public BannerViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    pager = new ViewPager2(context);
    pages = (RecyclerView) pager.getChildAt(0);
    addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    indicator = new Indicator(context);
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    addView(indicator, lp);
    pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) return;
        int p = adapter.listPosition(position);
        for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrolled(p, positionOffset, positionOffsetPixels);
      }

      @Override
      public void onPageSelected(int position) {
        if (adapter == null) return;
        int p = adapter.listPosition(position);
        indicator.setCurrent(p);
        for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageSelected(p);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrollStateChanged(state);
      }
    });
  }

  public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
    this.adapter = adapter;
    return this;
  }

  public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
    this.pageClickListener = listener;
    if (adapter != null) adapter.pageClickListener = listener;
    return this;
  }

  public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
    callbacks.add(callback);
    return this;
  }

  /** Pages turn only while the lifecycle is resumed. */
  public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
    lifecycle.addObserver(new DefaultLifecycleObserver() {
      @Override
      public void onResume(@NonNull LifecycleOwner owner) {
        lifecycleResumed = true;
        startLoop();
      }

      @Override
      public void onPause(@NonNull LifecycleOwner owner) {
        lifecycleResumed = false;
        stopLoop();
      }

      @Override
      public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycleResumed = false;
        stopLoop();
      }
    });
    lifecycleResumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    return this;
  }

  /** How long (ms) an automatic page turn takes. */
  public BannerViewPager<T> setScrollDuration(int duration) {
    this.scrollDuration = duration;
    return this;
  }

  /** Gap in pixels between neighbouring pages. */
  public BannerViewPager<T> setPageMargin(int margin) {
    if (pageMargin != null) pages.removeItemDecoration(pageMargin);
    final int half = margin / 2;
    pageMargin = new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
          @NonNull RecyclerView.State state) {
        outRect.left = half;
        outRect.right = margin - half;
      }
    };
    pages.addItemDecoration(pageMargin);
    return this;
  }

  /** Lets the neighbouring pages show: {@code left} and {@code right} pixels of them at the sides. */
  public BannerViewPager<T> setRevealWidth(int left, int right) {
    pages.setPadding(left, 0, right, 0);
    pages.setClipToPadding(false);
    return this;
  }

  /** Takes away any page transformer (this banner sets none of its own). */
  public void removeDefaultPageTransformer() {
    pager.setPageTransformer(null);
  }

  /** Clips the banner to round corners of {@code radius} pixels. */
  public BannerViewPager<T> setRoundCorner(int radius) {
    setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
      }
    });
    setClipToOutline(radius > 0);
    return this;
  }

  public BannerViewPager<T> setIndicatorVisibility(int visibility) {
    indicator.setVisibility(visibility);
    return this;
  }

  /** Kept as given: the bars are drawn one way (round-ended, the current one wider). */
  public BannerViewPager<T> setIndicatorStyle(int style) {
    this.indicatorStyle = style;
    return this;
  }

  /** Kept as given: the current bar moves at once when the page changes. */
  public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
    this.indicatorSlideMode = slideMode;
    return this;
  }

  /** Horizontal place of the bars: Gravity START/LEFT or END/RIGHT bits; otherwise centred. */
  public BannerViewPager<T> setIndicatorGravity(int gravity) {
    indicator.gravity = gravity;
    indicator.invalidate();
    return this;
  }

  public BannerViewPager<T> setIndicatorSliderGap(int gap) {
    indicator.gap = gap;
    indicator.requestLayout();
    return this;
  }

  public BannerViewPager<T> setIndicatorHeight(int height) {
    indicator.barHeight = height;
    indicator.requestLayout();
    return this;
  }

  public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
    indicator.normalColor = normalColor;
    indicator.checkedColor = checkedColor;
    indicator.invalidate();
    return this;
  }

  public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
    indicator.normalWidth = normalWidth;
    indicator.checkedWidth = checkedWidth;
    indicator.invalidate();
    return this;
  }

  /** Puts up the adapter's pages (no adapter: nothing to show). */
  public void create() {
    if (adapter == null) return;
    create(new ArrayList<>(adapter.getData()));
  }

  /** Puts up {@code data} as the pages, starting at the first. */
  public void create(List<T> data) {
    if (adapter == null) return;
    adapter.loop = true;
    adapter.pageClickListener = pageClickListener;
    adapter.setData(data);
    if (pager.getAdapter() != adapter) pager.setAdapter(adapter);
    showFromStart();
  }

  /** Replaces the pages with {@code data} and starts again at the first. */
  public void refreshData(List<? extends T> data) {
    if (adapter == null) return;
    adapter.setData(data);
    if (pager.getAdapter() != adapter) {
      adapter.loop = true;
      adapter.pageClickListener = pageClickListener;
      pager.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
    showFromStart();
  }

  private void showFromStart() {
    int size = adapter.listSize();
    indicator.setCount(size);
    indicator.setCurrent(0);
    stopLoop();
    pager.setCurrentItem(size > 1 ? size * (BaseBannerAdapter.LOOP_ROUNDS / 2) : 0, false);
    startLoop();
  }

  private boolean canPlay() {
    return adapter != null && adapter.listSize() > 1 && lifecycleResumed && isAttachedToWindow();
  }

  private void startLoop() {
    if (playing || !canPlay()) return;
    playing = true;
    postDelayed(turnPage, INTERVAL);
  }

  private void stopLoop() {
    playing = false;
    removeCallbacks(turnPage);
  }

  /** Drags the pager one page on over scrollDuration ms. */
  private void scrollToNext() {
    int distance = pager.getWidth() - pages.getPaddingLeft() - pages.getPaddingRight();
    if (distance <= 0 || pager.isFakeDragging() || pager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) return;
    ValueAnimator animator = ValueAnimator.ofInt(0, distance);
    final int[] done = {0};
    animator.addUpdateListener(a -> {
      int value = (int) a.getAnimatedValue();
      if (pager.isFakeDragging()) pager.fakeDragBy(-(value - done[0]));
      done[0] = value;
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        pager.beginFakeDrag();
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (pager.isFakeDragging()) pager.endFakeDrag();
      }
    });
    animator.setDuration(Math.max(1, scrollDuration));
    animator.start();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startLoop();
  }

  @Override
  protected void onDetachedFromWindow() {
    stopLoop();
    super.onDetachedFromWindow();
  }

  /** The row of bars: one per page, the current one wider and in the checked colour. */
  private static final class Indicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final int bottomMargin;
    int gravity;
    int gap;
    int barHeight;
    int normalWidth;
    int checkedWidth;
    int normalColor = 0x80FFFFFF;
    int checkedColor = 0xFFFFFFFF;
    private int count;
    private int current;

    Indicator(Context context) {
      super(context);
      float d = context.getResources().getDisplayMetrics().density;
      gap = (int) (6 * d);
      barHeight = (int) (6 * d);
      normalWidth = (int) (6 * d);
      checkedWidth = (int) (12 * d);
      bottomMargin = (int) (10 * d);
    }

    void setCount(int count) {
      this.count = count;
      invalidate();
    }

    void setCurrent(int current) {
      this.current = current;
      invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), barHeight + 2 * bottomMargin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      if (count <= 1) return;
      int total = (count - 1) * (normalWidth + gap) + checkedWidth;
      int h = gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
      int pad = bottomMargin;
      float x;
      if (h == Gravity.START || h == Gravity.LEFT) x = pad;
      else if (h == Gravity.END || h == Gravity.RIGHT) x = getWidth() - pad - total;
      else x = (getWidth() - total) / 2f;
      float top = getHeight() - bottomMargin - barHeight;
      for (int i = 0; i < count; i++) {
        int w = i == current ? checkedWidth : normalWidth;
        paint.setColor(i == current ? checkedColor : normalColor);
        bar.set(x, top, x + w, top + barHeight);
        canvas.drawRoundRect(bar, barHeight / 2f, barHeight / 2f, paint);
        x += w + gap;
      }
    }
  }
}
