// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves. A small replacement
// written from the project's callers (BannerBinding, HomeFragment, LiveListFragment, AnchorOrderFragment and the
// banner adapters): only what they use.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Makes the banner's pages: each page is inflated from getLayoutId, wrapped by createViewHolder and filled by
 * bindData with its item and its position in the list. When the banner loops, the pager sees many rounds of
 * the list; positions given to bindData are always list positions.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
  static final int LOOP_ROUNDS = 1000;

  protected List<T> mList = new ArrayList<>();
  boolean loop;
  BannerViewPager.OnPageClickListener pageClickListener;

  /**
   * The pages' items (mList itself). Typed as a Collection so that a subclass can narrow it by overriding
   * (LiveBannerAdapter) or declare its own List-typed {@code data} property (HomeBannerAdapter) without the two
   * getters clashing.
   */
  public Collection<T> getData() {
    return mList;
  }

  void setData(List<? extends T> data) {
    mList.clear();
    if (data != null) mList.addAll(data);
  }

  protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

  public abstract int getLayoutId(int viewType);

  public BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType) {
    return new BaseViewHolder<>(itemView);
  }

  int listSize() {
    return mList.size();
  }

  int listPosition(int pagerPosition) {
    int size = mList.size();
    return size == 0 ? 0 : pagerPosition % size;
  }

  @Override
  public final BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
    BaseViewHolder<T> holder = createViewHolder(parent, itemView, viewType);
    // A page fills the banner (ViewPager2 takes no other size).
    ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
    if (lp == null) {
      holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    } else {
      lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
      lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
    return holder;
  }

  @Override
  public final void onBindViewHolder(BaseViewHolder<T> holder, int position) {
    int p = listPosition(position);
    if (pageClickListener != null) {
      holder.itemView.setOnClickListener(v -> pageClickListener.onPageClick(v, p));
    }
    bindData(holder, mList.get(p), p, mList.size());
  }

  @Override
  public final int getItemCount() {
    int size = mList.size();
    return loop && size > 1 ? size * LOOP_ROUNDS : size;
  }
}
