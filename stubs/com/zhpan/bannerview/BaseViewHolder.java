// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves. A small replacement
// written from the project's callers (BannerBinding, HomeFragment, LiveListFragment, AnchorOrderFragment and the
// banner adapters): only what they use.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one banner page. */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
  public BaseViewHolder(View itemView) {
    super(itemView);
  }

  public <V extends View> V findViewById(int id) {
    return itemView.findViewById(id);
  }
}
