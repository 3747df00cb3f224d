package app.com.drawing.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Puts half the spacing across items and between rows on each inner side, and the edge spacings
 * on the outer sides. A horizontal list is one row; a staggered grid has its span count of columns.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    private final int across, between, left, top, right, bottom;

    public CommonItemDecoration(int across, int between, int left, int top, int right, int bottom) {
        this.across = across;
        this.between = between;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view), count = state.getItemCount();
        boolean oneRow = parent.getLayoutManager().canScrollHorizontally();
        int columns = oneRow ? count : 1, column = oneRow ? position : 0;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            columns = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        int line = position / columns, lines = (count + columns - 1) / columns;
        outRect.set(column == 0 ? left : across / 2, line == 0 ? top : between / 2,
                column == columns - 1 ? right : across / 2, line == lines - 1 ? bottom : between / 2);
    }
}
