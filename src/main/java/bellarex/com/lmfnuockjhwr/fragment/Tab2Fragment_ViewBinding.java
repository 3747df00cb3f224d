/*
 * ButterKnife binding for Tab2Fragment. The constructor assigns the feed container and both
 * RecyclerViews from the inflated root and throws if an id is missing or has the wrong type.
 * unbind() nulls those three fields and the stored fragment.
 */
package bellarex.com.lmfnuockjhwr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import paint.com.sunshine.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
    private Tab2Fragment target;

    @UiThread
    public Tab2Fragment_ViewBinding(Tab2Fragment tab2Fragment, View root) {
        target = tab2Fragment;
        tab2Fragment.flFeed = Utils.findRequiredViewAsType(root, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        tab2Fragment.RvListMenu = Utils.findRequiredViewAsType(root, R.id.list_menu, "field 'RvListMenu'", RecyclerView.class);
        tab2Fragment.RvList = Utils.findRequiredViewAsType(root, R.id.list, "field 'RvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.flFeed = null;
        target.RvListMenu = null;
        target.RvList = null;
        target = null;
    }
}
