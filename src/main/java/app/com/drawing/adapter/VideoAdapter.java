/*
 * Binds each VideoModel's title into a row of the caller's layout, which must contain a TextView
 * with id title. A flag fixed at construction decides whether titles may wrap.
 */
package app.com.drawing.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import bellarex.com.lmfnuockjhwr.entity.VideoModel;
import paint.com.sunshine.R;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    /**
     * True for the one-row menu, whose titles are kept to a single line.
     */
    private final boolean singleLine;

    public VideoAdapter(int layoutResId, List<VideoModel> data) {
        // The two-argument form lets titles wrap over several lines.
        this(layoutResId, data, false);
    }

    public VideoAdapter(int layoutResId, List<VideoModel> data, boolean singleLine) {
        super(layoutResId, data);
        this.singleLine = singleLine;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel video) {
        TextView title = holder.getView(R.id.title);
        // This is applied on every bind, so each row this adapter binds follows the flag.
        title.setSingleLine(singleLine);
        title.setText(video.title);
    }
}
