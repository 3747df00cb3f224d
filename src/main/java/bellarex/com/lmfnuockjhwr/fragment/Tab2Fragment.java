/*
 * Video tab that loads drawing-basics videos from json/绘画基础.json through CommonUtils and shows
 * them in two lists: a horizontal strip of entries 20–24 and a two-column staggered grid of
 * entries 0–19. A tap in either list stores the chosen video in selectedVideo and calls showAd().
 * onPageShown() later posts openSelectedVideo, which plays that video through VideoPlayer and
 * clears the selection.
 */
package bellarex.com.lmfnuockjhwr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import paint.com.sunshine.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.com.drawing.activity.VideoPlayer;
import app.com.drawing.ad.AdFragment;
import app.com.drawing.adapter.VideoAdapter;
import bellarex.com.lmfnuockjhwr.entity.VideoModel;
import app.com.drawing.util.CommonItemDecoration;
import app.com.drawing.util.CommonUtils;

public class Tab2Fragment extends AdFragment {
    @BindView(R.id.list_menu)
    RecyclerView RvListMenu;
    @BindView(R.id.list)
    RecyclerView RvList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private List<VideoModel> menuVideos = new ArrayList<>(), gridVideos = new ArrayList<>();
    private VideoModel selectedVideo;
    private List<VideoModel> allVideos;
    private VideoAdapter listAdapter, menuAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        
        // The file must yield at least 25 videos, because subList(20, 25) below throws
        // IndexOutOfBoundsException otherwise.
        allVideos = CommonUtils.getVideoList(context, "json/绘画基础.json");

        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        menuLayoutManager.setAutoMeasureEnabled(true);
        RvListMenu.addItemDecoration(new CommonItemDecoration(64, 0, 50, 0, 50, 0));
        RvListMenu.setLayoutManager(menuLayoutManager);
        // Both subList results are views onto allVideos, so a click position maps directly to
        // entries 20–24 here and to entries 0–19 in the grid. For example, position 2 in the strip
        // is allVideos entry 22.
        menuVideos = allVideos.subList(20, 25);
        menuAdapter = new VideoAdapter(R.layout.adapter_video_item1, menuVideos, true);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                selectedVideo = menuVideos.get(position);
                showAd();
            }
        });
        RvListMenu.setAdapter(menuAdapter);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        RvList.addItemDecoration(new CommonItemDecoration(40, 40, 50, 0, 50, 40));
        RvList.setLayoutManager(layoutManager);
        RvList.setHasFixedSize(true);
        RvList.setNestedScrollingEnabled(false);
        gridVideos = allVideos.subList(0, 20);
        listAdapter = new VideoAdapter(R.layout.adapter_video_item, gridVideos);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                selectedVideo = gridVideos.get(position);
                showAd();
            }
        });
        RvList.setAdapter(listAdapter);
    }

    @Override
    protected void onPageShown() {
        // Posting runs the check on the main thread after the current work finishes.
        flFeed.post(() -> openSelectedVideo());
    }

    /**
     * selectedVideo is cleared afterwards even when it was already null. This makes each tap play
     * at most once, so a later page show without a new tap opens nothing.
     */
    private void openSelectedVideo() {
        if (selectedVideo != null) {
            VideoPlayer.play(context, selectedVideo.title, selectedVideo.url);
        }
        selectedVideo = null;
    }
}
