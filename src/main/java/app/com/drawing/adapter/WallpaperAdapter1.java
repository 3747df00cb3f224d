/*
 * Binds each wallpaper's small-picture URL into an image view through Glide. Before the load
 * starts, it fixes the view's aspect from the stored size, so the cell has its final shape before
 * the picture arrives.
 */
package app.com.drawing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bellarex.com.lmfnuockjhwr.entity.WallpaperModel;
import paint.com.sunshine.R;

/**
 * Shows each wallpaper's small picture at its stored width to height ratio.
 */
public class WallpaperAdapter1 extends BaseQuickAdapter<WallpaperModel, BaseViewHolder> {
    public WallpaperAdapter1() {
        super(R.layout.adapter_wallpaper_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WallpaperModel wallpaper) {
        ImageView image = holder.getView(R.id.image);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) image.getLayoutParams();
        // Builds a ConstraintLayout ratio string from the stored numbers. For example, a width of
        // 300 and a height of 500 give "300:500".
        params.dimensionRatio = wallpaper.getSmallPictureW() + ":" + wallpaper.getSmallPictureH();
        // Setting the params back makes the view request a new layout with the changed ratio.
        image.setLayoutParams(params);
        Glide.with(image).load(wallpaper.getSmallPictureUrl()).into(image);
    }
}
