/*
 * Renders each TitleBean as its text label with an icon drawn above it. The bean's check flag
 * picks which of its two icons is used, so rebinding after setCheck swaps the icon.
 */
package app.com.drawing.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bellarex.com.lmfnuockjhwr.entity.TitleBean;
import paint.com.sunshine.R;

public class TitleAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {
    public TitleAdapter() {
        super(R.layout.adapter_title_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TitleBean title) {
        TextView view = holder.getView(R.id.title);
        view.setText(title.getTypeStr());
        // The zeros leave the left, right and bottom drawables empty, so only the top icon is set.
        view.setCompoundDrawablesWithIntrinsicBounds(0, title.getIcon(), 0, 0);
    }
}
