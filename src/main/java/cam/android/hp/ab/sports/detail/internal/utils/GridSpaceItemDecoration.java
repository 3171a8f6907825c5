/*
 * Sets the spacing around each RecyclerView item from its column, row and span, so that the
 * columns share the gaps evenly. getItemOffsets reads the layout manager on every call. For a
 * GridLayoutManager it takes the column count and the row-group index from the span lookup; for a
 * StaggeredGridLayoutManager it takes the item's span index and full-span flag. It then applies
 * one of two formulas, chosen by mIncludeEdge: with or without space at the outer edges. The
 * setters decide how many leading and trailing adapter positions get no offsets, while mSpanCount,
 * mOrientation and fullPosition are rewritten during calls and carry over from one call to the
 * next.
 */
package cam.android.hp.ab.sports.detail.internal.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 *recyclerView分割线
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    // 屏幕总列数
    private int mSpanCount = 1;
    // 列间距/行间距
    private int mSpacing;
    // 是否包含边缘
    private boolean mIncludeEdge;
    // 前多少个位置不显示分割线 默认为0个
    private int mStartFromSize;
    // 末尾多少个不显示分割线 默认为1个
    private int mEndFromSize = 1;
    // 满屏的位置
    private int fullPosition = -1;
    // 横向展示还是竖向展示，默认为竖向，瀑布流会根据当前条目动态  竖向
    private int mOrientation = RecyclerView.VERTICAL;

    /**
     * Shorthand for passing true as includeEdge, so the outer border of the list also receives
     * mSpacing.
     */
    public GridSpaceItemDecoration(int spacing) {
        this(spacing, true);
    }

    /**
     * @param spacing     间距
     * @param includeEdge 是否包含边缘的距离
     */
    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // This is the index of the last item, not the count: with 10 items it is 9, and with the
        // default mEndFromSize of 1 the range below ends at 8, so the last item gets no offsets. A
        // NO_POSITION (-1) view also falls outside the range while mStartFromSize is zero or more,
        // and outRect is then left as it came in.
        int itemCount = state.getItemCount() -1;

        // 获取view 在adapter中的位置。
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        //取出不需要显示的条目
        if (mStartFromSize <= childAdapterPosition && childAdapterPosition <= itemCount - mEndFromSize) {

            // item position
            int itemPosition = childAdapterPosition - mStartFromSize;
            // 网格布局的行组索引，其他布局为-1
            int position = -1;
            // item column
            int column = 0;
            // item span 跨度
            int itemSpanSize = 1;
            // item 是不是跨度满屏
            boolean isFullSpan = false;

            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // The view type is looked up by layout position, not adapter position, and this method
            // never gives a type-0 item a non-zero left or right offset.
            int itemType = parent.getAdapter().getItemViewType(layoutManager.getPosition(view));//获取当前条目的类型

            // 网格布局
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager manager = (GridLayoutManager) layoutManager;
                GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
                // 总跨度数
                int spanCount = manager.getSpanCount();
                itemSpanSize = lookup.getSpanSize(childAdapterPosition);
                mOrientation = manager.getOrientation();
                // 列数量
                mSpanCount = spanCount / itemSpanSize;
                // Example: a span count of 4 and an item spanning 2 give mSpanCount 2, and a span
                // index of 2 then gives column 1. Columns are counted in units of the item's own
                // span.
                column = lookup.getSpanIndex(childAdapterPosition, spanCount) / itemSpanSize;
                // 所在的行组索引
                int fullSpanCount = lookup.getSpanGroupIndex(childAdapterPosition, spanCount);
                // This counts row groups, not items, shifted by mStartFromSize. A negative result
                // sends the item down the same path as a staggered layout.
                position = fullSpanCount - mStartFromSize;

            // 瀑布流布局
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                mOrientation = manager.getOrientation();
                // 获取本条的条目属于哪个的列
                column = lp.getSpanIndex();
                // 是否设置满屏
                isFullSpan = lp.isFullSpan();
                // 瀑布流 多少列 加起来就是总屏幕
                mSpanCount = manager.getSpanCount();
                position = -1;//用-1来区分grid和瀑布流
            }

            // It is read after the branches above. So for a layout manager that is neither grid
            // nor staggered, this is the orientation left by an earlier call (vertical at first),
            // column stays 0, mSpanCount keeps its last value (1 at first) and position stays -1.
            int orientation = mOrientation;
            /**
             * 开始逻辑
             */
            if (mIncludeEdge) {
                // 满屏 是否除了左右
                if (isFullSpan) {
                    // A full-span item keeps zero left and right in either orientation.
                    outRect.left = 0;
                    outRect.right = 0;
                    // 垂直布局
                } else if (orientation == RecyclerView.VERTICAL) {
                    if (itemType == 0) {
                        outRect.left = 0;
                        outRect.right = 0;
                    } else {
                        //额外 添加左右间距
                        outRect.left = mSpacing - column * mSpacing / mSpanCount;
                        // Neighbouring sides always add up to mSpacing, and both outer edges get
                        // mSpacing. With mSpacing 30 and 3 columns, column 0 gets 30/10, column 1
                        // gets 20/20 and column 2 gets 10/30.
                        outRect.right = (column + 1) * mSpacing / mSpanCount;
                    }
                    // 水平
                } else {
                    // The same split is applied to top and bottom when the list scrolls
                    // horizontally.
                    outRect.top = mSpacing - column * mSpacing / mSpanCount;
                    outRect.bottom = (column + 1) * mSpacing / mSpanCount;
                }

                // 从先多少列后 添加顶部 间距
                if (position > -1) {
                    // Only row group 0, and within it the first mSpanCount items, get a leading
                    // edge. Every row also gets mSpacing on its trailing side below, so rows end
                    // up mSpacing apart with mSpacing at both ends.
                    if (position < 1 && itemPosition < mSpanCount) {
                        // 垂直布局
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = mSpacing;
                            // 水平
                        } else {
                            //item type 为0 时不留间距
                            if (itemType == 0) {
                                outRect.left = 0;
                            } else {
                                outRect.left = mSpacing;
                            }
                        }
                    }
                } else {
                    // 是否有满屏位置
                    if (itemPosition == fullPosition && !isFullSpan) {
                        // Clears the recorded full-span position once the item there is no longer
                        // full-span, so it stops suppressing the leading space.
                        fullPosition = -1;
                    }
                    if ((fullPosition == -1 || itemPosition < fullPosition) && itemPosition < mSpanCount && isFullSpan) {
                        // Records the first full-span item within the first mSpanCount positions.
                        // The field persists across items and calls, and is cleared when that item is no longer full-span.
                        fullPosition = itemPosition;
                    }
                    // Leading space goes only to items among the first mSpanCount positions that
                    // come before any recorded full-span item. Example with 2 columns and item 1
                    // full-span: item 0 gets top mSpacing, while item 1 records fullPosition 1 and
                    // gets none.
                    if ((fullPosition == -1 || itemPosition < fullPosition) && itemPosition < mSpanCount) {
                        // 垂直布局
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = mSpacing;
                            // 水平
                        } else {
                            //item type 为0 时不留间距
                            if (itemType == 0) {
                                outRect.left = 0;
                            } else {
                                outRect.left = mSpacing;
                            }
                        }
                    }
                }
                // 底部 间距
                if (orientation == RecyclerView.VERTICAL) {
                    // Every item in range gets mSpacing on its trailing side (bottom when
                    // vertical, right when horizontal unless its type is 0), and this forms the
                    // gap between consecutive rows.
                    outRect.bottom = mSpacing;
                } else {
                    if (itemType == 0) {
                        outRect.right = 0;
                    } else {
                        outRect.right = mSpacing;
                    }
                }

                /**
                 * 不包含边缘的区域 屏幕的宽度被等分 再添加右侧间距
                 * 例如 不包含边缘 三列不等分
                 */
            } else {
                if (isFullSpan) {
                    outRect.left = 0;
                    outRect.right = 0;
                } else if (orientation == RecyclerView.VERTICAL) {
                    if (itemType == 0) {
                        outRect.left = 0;
                        outRect.right = 0;
                    } else {
                        // Without edges the left is column*mSpacing/n and the right is
                        // mSpacing-(column+1)*mSpacing/n, so the outer edges are 0 and
                        // neighbouring sides still sum to mSpacing. With mSpacing 30 and 3 columns
                        // the pairs are 0/20, 10/10 and 20/0.
                        outRect.left = column * mSpacing / mSpanCount;
                        outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
                    }
                } else {
                    outRect.top = column * mSpacing / mSpanCount;
                    outRect.bottom = mSpacing - (column + 1) * mSpacing / mSpanCount;
                }

                if (position > -1) {
                    // No trailing space is set in this mode, so only row groups after the first
                    // get mSpacing on their leading side, and space appears between rows only.
                    if (position >= 1) {
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = mSpacing;
                        } else {
                            //item type 为0 时不留间距
                            if (itemType == 0) {
                                outRect.left = 0;
                            } else {
                                outRect.left = mSpacing;
                            }
                        }
                    }
                } else {
                    if (itemPosition == fullPosition && !isFullSpan) {
                        fullPosition = -1;
                    }
                    if ((fullPosition == -1 || itemPosition < fullPosition) && itemPosition < mSpanCount && isFullSpan) {
                        fullPosition = itemPosition;
                    }
                    // An item gets leading space if it lies beyond the first mSpanCount positions,
                    // or if it is not position 0 and either it is full-span or a full-span item
                    // has been recorded. With 2 columns and no full-span items, items 0 and 1 get
                    // none and items from 2 onward get mSpacing.
                    if (itemPosition >= mSpanCount || (isFullSpan && itemPosition != 0) || (fullPosition != -1 && itemPosition != 0)) {
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = mSpacing;
                        } else {
                            //item type 为0 时不留间距
                            if (itemType == 0) {
                                outRect.left = 0;
                            } else {
                                outRect.left = mSpacing;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置前多少个位置不显示分割线
     */
    public GridSpaceItemDecoration setStartFrom(int startFromSize) {
        // The range check reads this value on every call, so it applies from the next
        // getItemOffsets. Returning this lets calls be chained.
        mStartFromSize = startFromSize;
        return this;
    }

    public GridSpaceItemDecoration setEndFromSize(int endFromSize) {
        // The default of 1 gives the last item no offsets, and 0 gives offsets to every item up to
        // the last.
        mEndFromSize = endFromSize;
        return this;
    }

    /**
     * 设置顶部和底部哪些位置不显示分割线
     */
    public GridSpaceItemDecoration setNoShowSpace(int startFromSize, int endFromSize) {
        // Sets both ends at once. For example, (1, 1) on 10 items leaves offsets only on positions
        // 1 through 8.
        mStartFromSize = startFromSize;
        mEndFromSize = endFromSize;
        return this;
    }

}
