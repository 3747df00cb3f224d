/*
 * Assigns four views from the inflated root straight into Tab3Fragment's fields by id. Each lookup
 * fails with a message naming the field if the view is missing or has the wrong type. unbind
 * clears every field and the target.
 */
package bellarex.com.lmfnuockjhwr.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import paint.com.sunshine.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
    private Tab3Fragment target;

    @UiThread
    public Tab3Fragment_ViewBinding(Tab3Fragment tab3Fragment, View root) {
        target = tab3Fragment;
        // These direct assignments need the fragment's fields to be non-private and named exactly
        // as here.
        tab3Fragment.flFeed = Utils.findRequiredViewAsType(root, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        tab3Fragment.RvListMenu = Utils.findRequiredViewAsType(root, R.id.list_menu, "field 'RvListMenu'", RecyclerView.class);
        tab3Fragment.RvList = Utils.findRequiredViewAsType(root, R.id.list, "field 'RvList'", RecyclerView.class);
        tab3Fragment.editText = Utils.findRequiredViewAsType(root, R.id.et_search, "field 'editText'", EditText.class);
    }

    @Override
    public void unbind() {
        // Clearing the fields after the view is destroyed stops the fragment from holding on to
        // the old views.
        target.flFeed = null;
        target.RvListMenu = null;
        target.RvList = null;
        target.editText = null;
        target = null;
    }
}
