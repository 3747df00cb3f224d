/*
 * Drives the app end to end under Robolectric. Each test starts from a fresh MainActivity and
 * works through helpers that click views and then drain the main looper. The intents the activity
 * starts are captured and replayed into their target activities, so the test can check what those
 * screens show. Expected counts and categories come from the bundled asset files.
 */
package bellarex.com.lmfnuockjhwr.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import app.com.drawing.activity.IcpActivity;
import app.com.drawing.activity.MainActivity;
import app.com.drawing.activity.PrivacyActivity;
import app.com.drawing.activity.VideoPlayer;
import app.com.drawing.activity.draw.DrawMainActivity;
import app.com.drawing.activity.wallpaper.WallpaperSearchInfoActivity;
import app.com.drawing.ad.AdConfig;
import app.com.drawing.adapter.TitleAdapter;
import app.com.drawing.adapter.WallpaperAdapter1;
import app.com.drawing.util.CommonUtils;
import bellarex.com.lmfnuockjhwr.entity.VideoModel;
import bellarex.com.lmfnuockjhwr.entity.WallpaperModel;
import cc.shinichi.library.ImagePreview;
import paint.com.sunshine.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Runs async tasks inline on the calling thread, so background work posted by the pages
        // finishes before any assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() takes the activity through create, start and resume. idle() then runs whatever
        // those steps posted.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsPage() {
        // The fragment manager lists pages in MainActivity's add order, so index j names the j-th
        // tab's class.
        Class<?>[] expected = {HomeFragment.class, Tab2Fragment.class, Tab3Fragment.class, MineFragment.class};
        for (int i = 0; i < 4; i++) {
            tab(i);
            for (int j = 0; j < 4; j++) {
                Fragment page = activity.getSupportFragmentManager().getFragments().get(j);
                // After each tab click, exactly the chosen page must be visible and every other
                // page hidden.
                assertEquals(i == j, expected[j].isInstance(page) && page.isVisible());
            }
        }
        // The ad stand-in leaves the feed slot empty.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_feed)).getChildCount());
    }

    @Test
    public void homeHandsThePickedPictureToDrawingAndACancelOpensNothing() {
        // A cancelled pick must start nothing. Leaving the home tab and coming back re-shows the
        // page, and there is still no started activity.
        shadowOf(activity).receiveResult(pickPicture(), Activity.RESULT_CANCELED, null);
        tab(1);
        tab(0);
        assertNull(next());

        // An accepted pick must pass its content Uri on, unchanged, as the "path" extra of the
        // drawing screen.
        shadowOf(activity).receiveResult(pickPicture(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent draw = next();
        assertEquals(DrawMainActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals("content://media/1", draw.getStringExtra("path"));
    }

    @Test
    public void drawingShowsThePictureAndTheFingersLine() throws InterruptedException {
        Intent intent = new Intent().putExtra("path", "file:///android_asset/wallpaper/1_big.png");
        ImageView view = (ImageView) content(Robolectric.buildActivity(DrawMainActivity.class, intent).setup().get()).getChildAt(0);
        // Glide decodes off the main thread, so this polls up to 200 times at 10 ms each, about
        // two seconds, and drains the looper each round until the drawable arrives.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(view.getDrawable());
        // A down at (10,20) then a move to (50,60) must yield a path bounded by exactly that
        // rectangle.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 60, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        RectF line = new RectF();
        // Index 0 is the first path drawn on this canvas, the one drawn by onDraw.
        shadowOf(canvas).getDrawnPath(0).computeBounds(line, true);
        assertEquals(new RectF(10, 20, 50, 60), line);
    }

    @Test
    public void videosListTheAssetAndPlayTheTappedEntry() {
        Tab2Fragment videos = tab(1);
        // The asset is read again here so the test knows which entry each tap should play.
        List<VideoModel> all = CommonUtils.getVideoList(activity, "json/绘画基础.json");
        // The main list holds 20 rows and the menu 5. Menu position 1 must play entry 21 of the
        // asset, and list position 3 must play entry 3.
        assertEquals(20, videos.RvList.getAdapter().getItemCount());
        assertEquals(5, videos.RvListMenu.getAdapter().getItemCount());
        tap(videos.RvListMenu, 1);
        assertPlays(all.get(21));
        tap(videos.RvList, 3);
        assertPlays(all.get(3));
    }

    @Test
    public void wallpaperTabsLoadTheirCategoryAndPreview() {
        Tab3Fragment wallpapers = tab(2);
        // The first category is chosen on opening and shows three wallpapers of that category.
        // Tapping the chosen tab again leaves it unchanged.
        assertCategory(wallpapers, 0, R.mipmap.ic_top_tab_sel1, "动漫");
        tap(wallpapers.RvListMenu, 0);
        assertCategory(wallpapers, 0, R.mipmap.ic_top_tab_sel1, "动漫");

        // Choosing the second tab shows a QMUI loading tip. After idle() it is closed, the second
        // tab shows its selected icon, the first tab its normal icon, and both checks see three
        // wallpapers of the second category.
        wallpapers.RvListMenu.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof QMUITipDialog && tip.isShowing());
        idle();
        assertFalse(tip.isShowing());
        assertCategory(wallpapers, 1, R.mipmap.ic_top_tab_sel2, "风景");
        assertCategory(wallpapers, 0, R.mipmap.ic_top_tab_nor1, "风景");

        tap(wallpapers.RvList, 2);
        assertPreviews(wallpapers.RvList, 2);
    }

    @Test
    public void searchListsOnlyTheMatchingWallpapers() {
        Tab3Fragment wallpapers = tab(2);
        // Submitting through the keyboard's search action must open the search screen, with the
        // typed word as the "name" extra, and empty the box.
        wallpapers.editText.setText("樱花");
        wallpapers.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        Intent search = next();
        assertEquals("樱花", search.getStringExtra("name"));
        assertEquals("", wallpapers.editText.getText().toString());

        // The captured intent is fed to a real search activity. The asset holds two wallpapers
        // whose titles contain the word.
        Activity found = Robolectric.buildActivity(WallpaperSearchInfoActivity.class, search).setup().get();
        idle();
        RecyclerView list = (RecyclerView) content(found).getChildAt(0);
        List<WallpaperModel> matches = ((WallpaperAdapter1) list.getAdapter()).getData();
        assertEquals(2, matches.size());
        assertTrue(matches.get(0).getTitle().contains("樱花") && matches.get(1).getTitle().contains("樱花"));
        tap(list, 1);
        assertPreviews(list, 1);
    }

    @Test
    public void personalisedAdSwitchFlipsAndIsKept() {
        // The switch starts with the open icon because the preference defaults to true.
        tab(3);
        assertEquals(R.mipmap.icon_set_notice_open, noticeIcon(activity));
        click(R.id.qib_user_notice);
        assertFalse(AdConfig.isPersonalizedAdEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, noticeIcon(activity));
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());
        // A freshly built MainActivity reads the stored value, so the closed icon must survive a
        // restart.
        assertEquals(R.mipmap.icon_set_notice_close, noticeIcon(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void privacyAgreementAndIcpShowTheirText() {
        tab(3);
        // Each button must open its screen with the expected top-bar title and body text.
        assertOpens(R.id.qib_private, PrivacyActivity.class, "隐私政策", R.string.privacy_policy_text);
        assertOpens(R.id.qib_user, PrivacyActivity.class, "用户协议", R.string.user_agreement_text);
        assertOpens(R.id.tv_icp, IcpActivity.class, "ICP备案", R.string.icp);
    }

    @Test
    public void feedbackNeedsWordsThenThanksAndClears() {
        MineFragment mine = tab(3);
        click(R.id.qib_advice);
        assertEquals(View.VISIBLE, mine.clAdvice.getVisibility());
        // Text of only spaces must be refused with a prompt, and the form stays open with its text
        // kept.
        mine.etDes.setText("  ");
        submitAndConfirm("请多写几个字呗~");
        assertEquals(View.VISIBLE, mine.clAdvice.getVisibility());
        assertEquals("  ", mine.etDes.getText().toString());

        // Real text must be thanked, then the form hides and its text clears.
        mine.etDes.setText("很好用");
        submitAndConfirm("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
        assertEquals(View.GONE, mine.clAdvice.getVisibility());
        assertEquals("", mine.etDes.getText().toString());

        // Closing the form with a draft also hides it and clears the draft.
        click(R.id.qib_advice);
        mine.etDes.setText("草稿");
        click(R.id.qib_close);
        assertEquals(View.GONE, mine.clAdvice.getVisibility());
        assertEquals("", mine.etDes.getText().toString());
    }

    private Intent pickPicture() {
        // Clicking the home button must send a GET_CONTENT request for any image type. The intent
        // is returned so results can be delivered against it.
        click(R.id.id_next);
        Intent pick = next();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        return pick;
    }

    private void assertPlays(VideoModel video) {
        // Replays the next started intent into VideoPlayer. Its first child must be the title and
        // its second the video view.
        ViewGroup layout = (ViewGroup) content(Robolectric.buildActivity(VideoPlayer.class, next()).setup().get()).getChildAt(0);
        assertEquals(video.title, ((TextView) layout.getChildAt(0)).getText().toString());
        assertEquals(video.url, shadowOf((VideoView) layout.getChildAt(1)).getVideoURIString());
    }

    private void assertCategory(Tab3Fragment fragment, int tab, int icon, String category) {
        // Checks one menu tab's current icon, and checks that the list shows exactly three
        // wallpapers, all of the given category.
        assertEquals(icon, ((TitleAdapter) fragment.RvListMenu.getAdapter()).getData().get(tab).getIcon());
        List<WallpaperModel> shown = ((WallpaperAdapter1) fragment.RvList.getAdapter()).getData();
        assertEquals(3, shown.size());
        for (WallpaperModel wallpaper : shown) {
            assertEquals(category, wallpaper.getType2());
        }
    }

    private void assertPreviews(RecyclerView list, int position) {
        // The preview dialog must be showing, and the ImagePreview instance's private image field
        // must hold the tapped item's big-picture URL.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(((WallpaperAdapter1) list.getAdapter()).getData().get(position).getBigPicture(),
                ReflectionHelpers.getField(ImagePreview.getInstance(), "image"));
    }

    private void assertOpens(int id, Class<? extends Activity> screen, String title, int text) {
        // Clicks a button, replays the started intent into the expected screen, then compares its
        // top-bar title and its body string.
        click(id);
        Activity opened = Robolectric.buildActivity(screen, next()).setup().get();
        assertEquals(title, ((QMUITopBarLayout) opened.findViewById(R.id.topBar)).getTitleView().getText().toString());
        assertEquals(opened.getString(text), ((TextView) opened.findViewById(R.id.text)).getText().toString());
    }

    private void submitAndConfirm(String message) {
        // Submits the form, finds the dialog's message and its confirm button by their text, and
        // checks that confirming closes the dialog.
        click(R.id.qib_submit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), message));
        find(dialog.getWindow().getDecorView(), "确定").performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private static int noticeIcon(Activity activity) {
        // Reads back the resource id that the switch's current drawable was created from.
        return shadowOf(((ImageView) activity.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tab(int index) {
        ((RadioGroup) activity.findViewById(R.id.tabs)).getChildAt(index).performClick();
        idle();
        return (T) activity.getSupportFragmentManager().getFragments().get(index);
    }

    private void click(int id) {
        // Each click drains the looper so the work it posts has run before the caller asserts.
        activity.findViewById(id).performClick();
        idle();
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private Intent next() {
        // Takes the oldest intent the main activity started and not yet taken, or null when none
        // is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static View find(View view, String text) {
        // Searches the view tree depth-first for a TextView whose text equals the string exactly.
        // Returns null when there is none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void idle() {
        // Advances the main looper's clock by one second, running every task posted up to then,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
