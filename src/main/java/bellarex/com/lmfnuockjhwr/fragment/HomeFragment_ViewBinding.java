/*
 * ButterKnife binding for HomeFragment. The constructor assigns the feed container and next button
 * from the inflated root and throws if either id is missing or has the wrong type. unbind() nulls
 * both fields and the stored fragment.
 */
package bellarex.com.lmfnuockjhwr.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import paint.com.sunshine.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment homeFragment, View root) {
        target = homeFragment;
        homeFragment.flFeed = Utils.findRequiredViewAsType(root, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        homeFragment.idNext = Utils.findRequiredViewAsType(root, R.id.id_next, "field 'idNext'", ImageView.class);
    }

    @Override
    public void unbind() {
        target.flFeed = null;
        target.idNext = null;
        target = null;
    }
}
