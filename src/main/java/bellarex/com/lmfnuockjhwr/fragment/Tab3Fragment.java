/*
 * Wallpaper tab with four category tabs, a three-column staggered grid of wallpapers and a search
 * field. Choosing a tab swaps the checked state, scrolls to the top and starts LoadWallpapersTask,
 * which fetches that category off the main thread and refills the wallpapers list before updating
 * the adapter. Grid taps and search submits only set clickedPosition and call showAd().
 * onPageShown() then either previews the big picture at that index or opens
 * WallpaperSearchInfoActivity with the typed text, and finally resets the marker.
 */
package bellarex.com.lmfnuockjhwr.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import paint.com.sunshine.R;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.com.drawing.activity.wallpaper.WallpaperSearchInfoActivity;
import app.com.drawing.ad.AdFragment;
import app.com.drawing.adapter.TitleAdapter;
import app.com.drawing.adapter.WallpaperAdapter1;
import bellarex.com.lmfnuockjhwr.entity.TitleBean;
import bellarex.com.lmfnuockjhwr.entity.WallpaperModel;
import app.com.drawing.util.CommonItemDecoration;
import app.com.drawing.util.CommonUtils;
import app.com.drawing.util.WallpaperUtils;

public class Tab3Fragment extends AdFragment implements TextWatcher, TextView.OnEditorActionListener {
    @BindView(R.id.list)
    RecyclerView RvList;
    @BindView(R.id.list_menu)
    RecyclerView RvListMenu;
    @BindView(R.id.et_search)
    EditText editText;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /**
     * Pending action read by onPageShown: -1 means none, 0 or more is a grid index to preview, and
     * -2 is a search request.
     */
    private int clickedPosition = -1;
    private WallpaperAdapter1 wallpaperAdapter;
    private List<WallpaperModel> wallpapers = new ArrayList<>();
    private List<TitleBean> titles = new ArrayList<>();
    /**
     * The field is static, so the InputMethodManager fetched on the first hideKeyboard call is
     * shared by every instance of this class.
     */
    protected static InputMethodManager inputMethodManager;
    private TitleAdapter titleAdapter;
    /**
     * Index of the tab whose TitleBean is checked. It starts at 0 to match the first bean, which
     * is created checked.
     */
    private int selectedTitle = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);

        StaggeredGridLayoutManager menuLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        menuLayoutManager.setAutoMeasureEnabled(true);
        RvListMenu.addItemDecoration(new CommonItemDecoration(64, 0, 50, 0, 50, 0));
        RvListMenu.setLayoutManager(menuLayoutManager);
        titleAdapter = new TitleAdapter();
        titles.add(new TitleBean("动漫", true, R.mipmap.ic_top_tab_sel1, R.mipmap.ic_top_tab_nor1));
        titles.add(new TitleBean("风景", false, R.mipmap.ic_top_tab_sel2, R.mipmap.ic_top_tab_nor2));
        titles.add(new TitleBean("体育", false, R.mipmap.ic_top_tab_sel3, R.mipmap.ic_top_tab_nor3));
        titles.add(new TitleBean("清新", false, R.mipmap.ic_top_tab_sel4, R.mipmap.ic_top_tab_nor4));
        titleAdapter.setNewInstance(titles);
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The loading indicator stays up until LoadWallpapersTask.onPostExecute calls
                // hideLoading().
                showLoading("切换中...");
                RvList.stopScroll();
                RvList.scrollToPosition(0);
                // The old tab must be unchecked through selectedTitle before selectedTitle is
                // overwritten. For example, moving from tab 0 to tab 2 unchecks and redraws row 0,
                // checks and redraws row 2, and then sets selectedTitle to 2.
                titles.get(selectedTitle).setCheck(false);
                titles.get(position).setCheck(true);
                titleAdapter.notifyItemChanged(selectedTitle);
                titleAdapter.notifyItemChanged(position);
                selectedTitle = position;
                new LoadWallpapersTask(wallpaperAdapter, titles.get(position).getTypeStr()).execute();
            }
        });
        RvListMenu.setAdapter(titleAdapter);


        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        RvList.addItemDecoration(new CommonItemDecoration(40, 40, 50, 0, 50, 40));
        RvList.setLayoutManager(layoutManager);
        RvList.setHasFixedSize(true);
        RvList.setNestedScrollingEnabled(false);
        wallpaperAdapter = new WallpaperAdapter1();
        wallpaperAdapter.setNewInstance(wallpapers);
        wallpaperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The position is used to index wallpapers in onPageShown, so it must still match
                // that list when the page is shown.
                clickedPosition = position;
                showAd();
            }
        });
        RvList.setAdapter(wallpaperAdapter);

        // addTextChangeListener
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Submits that CommonUtils.isFastClick() flags are ignored, but the search action
                // is still reported as handled by returning true. Any other action id returns
                // false and is left to default handling.
                if (!CommonUtils.isFastClick()) {
                    clickedPosition = -2;
                    showAd();
                }
                return true;
            }
            return false;
        });

        // 加载壁纸
        new LoadWallpapersTask(wallpaperAdapter, titles.get(0).getTypeStr()).execute();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onPageShown() {
        flFeed.post(new Runnable() {
            @Override
            public void run() {
                // An index of 0 or more previews that wallpaper's big picture through
                // ImagePreview. The value -2 sends the typed text under the key name, clears the
                // field and hides the keyboard before opening the search screen.
                if (clickedPosition > -1) {
                    ImagePreview imageViewer = ImagePreview.getInstance();
                    imageViewer.setContext(activity);
                    imageViewer.setImage(wallpapers.get(clickedPosition).getBigPicture());
                    imageViewer.M(true);
                    imageViewer.N(true);
                    imageViewer.start();
                } else if (clickedPosition == -2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", editText.getText().toString());
                    editText.setText(null);
                    hideKeyboard(editText);
                    launchActivity(WallpaperSearchInfoActivity.class, bundle);
                }
                // The marker is reset after every branch, so a later page show without a new tap
                // or search does nothing.
                clickedPosition = -1;
            }
        });
    }

    /**
     * Looks up the input method service once and caches it in the static field. The soft keyboard
     * is hidden only when isActive() reports an active input.
     */
    protected void hideKeyboard(EditText editText) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    /**
     * Fetches one category's wallpapers with WallpaperUtils.getWallpapers in doInBackground on a
     * worker thread. In onPostExecute, on the main thread, it clears and refills the fragment's
     * wallpapers list, hands that list to the adapter and hides the loading indicator.
     */
    public class LoadWallpapersTask extends AsyncTask<Void, Void, Collection<? extends WallpaperModel>> {
        private WallpaperAdapter1 adapter;
        private String category;

        public LoadWallpapersTask(WallpaperAdapter1 adapter, String category) {
            this.category = category;
            this.adapter = adapter;
        }

        @Override
        protected Collection<? extends WallpaperModel> doInBackground(Void... voids) {
            return WallpaperUtils.getWallpapers(category);
        }

        @Override
        protected void onPostExecute(Collection<? extends WallpaperModel> wallpapers) {
            super.onPostExecute(wallpapers);
            // Refilling the fragment's own list keeps the lookup wallpapers.get(clickedPosition)
            // in onPageShown in step with what the grid now shows.
            Tab3Fragment.this.wallpapers.clear();
            Tab3Fragment.this.wallpapers.addAll(wallpapers);
            adapter.setList(Tab3Fragment.this.wallpapers);
            hideLoading();
        }
    }
}
