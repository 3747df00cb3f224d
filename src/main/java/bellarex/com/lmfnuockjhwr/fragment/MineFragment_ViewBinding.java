/*
 * ButterKnife binding for MineFragment. The constructor assigns four view fields from the inflated
 * root and attaches click listeners to seven ids, and each of those listeners calls viewClick with
 * the tapped view. Each lookup throws if its id is missing or the view has the wrong type, so the
 * layout must contain every id listed here. unbind() clears the four fields and then the target.
 */
package bellarex.com.lmfnuockjhwr.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import paint.com.sunshine.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    @UiThread
    public MineFragment_ViewBinding(MineFragment mineFragment, View root) {
        target = mineFragment;
        mineFragment.topBar = Utils.findRequiredViewAsType(root, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // qib_user_notice is both a field and a click target, so one lookup serves both roles. The
        // view is found as a plain View and then cast to ImageView for the field.
        View notice = Utils.findRequiredView(root, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        mineFragment.qib_user_notice = Utils.castView(notice, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // DebouncingOnClickListener drops clicks that arrive before ButterKnife re-enables
        // clicking on the main thread, so a quick double tap reaches viewClick only once.
        notice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mineFragment.viewClick(view);
            }
        });
        mineFragment.clAdvice = Utils.findRequiredViewAsType(root, R.id.cl_advice, "field 'clAdvice'", ConstraintLayout.class);
        mineFragment.etDes = Utils.findRequiredViewAsType(root, R.id.et_des, "field 'etDes'", EditText.class);
        // These six ids have no field. Their views are looked up only to attach the same
        // forwarding listener.
        Utils.findRequiredView(root, R.id.qib_advice, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mineFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(root, R.id.qib_private, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mineFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(root, R.id.qib_user, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mineFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(root, R.id.tv_icp, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mineFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(root, R.id.qib_close, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mineFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(root, R.id.qib_submit, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mineFragment.viewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Drops the fragment's references to the bound views first, then the binding's own
        // reference to the fragment.
        target.topBar = null;
        target.qib_user_notice = null;
        target.clAdvice = null;
        target.etDes = null;
        target = null;
    }
}
