/*
 * Filters the bundled wallpapers by the "name" extra through WallpaperUtils. It shows the matches
 * in a three-column staggered grid built in code, and tapping one opens its big picture in
 * ImagePreview.
 */
package app.com.drawing.activity.wallpaper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cc.shinichi.library.ImagePreview;

import app.com.drawing.adapter.WallpaperAdapter1;
import app.com.drawing.util.CommonItemDecoration;
import app.com.drawing.util.WallpaperUtils;

/**
 * Lists the wallpapers that match the bundle's "name"; a tap previews one.
 */
public class WallpaperSearchInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // This gives 40 between columns and rows, 50 at the left and right edges, 0 above the
        // first row and 40 below the last.
        list.addItemDecoration(new CommonItemDecoration(40, 40, 50, 0, 50, 40));
        WallpaperAdapter1 adapter = new WallpaperAdapter1();
        adapter.setList(WallpaperUtils.getWallpapers(getIntent().getStringExtra("name")));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // ImagePreview is a shared instance, so its context and image are set again before
            // each start.
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(this);
            preview.setImage(adapter.getData().get(position).getBigPicture());
            preview.start();
        });
        list.setAdapter(adapter);
        setContentView(list);
    }
}
