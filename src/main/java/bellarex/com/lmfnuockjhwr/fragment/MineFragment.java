/*
 * Settings page that toggles personalized ads, opens PrivacyActivity in two modes and the ICP
 * screen, and shows a slide-up feedback panel. Every bound click is routed by view id through
 * viewClick. The feedback panel clAdvice is slid in by one button and slid out either by the close
 * button or by confirming a non-empty submission, and both exits clear etDes. The notice icon
 * mirrors AdConfig's personalized-ad flag: it is set in initViews and flipped together with the
 * flag on each tap.
 */
package bellarex.com.lmfnuockjhwr.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import paint.com.sunshine.R;

import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import app.com.drawing.activity.IcpActivity;
import app.com.drawing.activity.PrivacyActivity;
import app.com.drawing.ad.AdConfig;
import app.com.drawing.ad.AdFragment;

public class MineFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.cl_advice)
    ConstraintLayout clAdvice;
    @BindView(R.id.et_des)
    EditText etDes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的").setTextColor(Color.BLACK);

        // Reading the flag here makes the icon match the stored setting each time the views are
        // built.
        qib_user_notice.setImageResource(AdConfig.isPersonalizedAdEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
    }

    @OnClick({R.id.qib_user_notice, R.id.qib_advice, R.id.qib_private, R.id.qib_user, R.id.tv_icp, R.id.qib_close, R.id.qib_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_private:
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.qib_user_notice:
                // The icon, the stored flag and the toast change together, so the icon keeps
                // matching AdConfig. The toasts say that personalized ads were turned off or
                // turned on.
                if (AdConfig.isPersonalizedAdEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdConfig.setPersonalizedAdEnabled(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdConfig.setPersonalizedAdEnabled(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.qib_advice:
                slideInView(clAdvice);
                break;
            case R.id.tv_icp:
                startActivity(new Intent(context, IcpActivity.class));
                break;
            case R.id.qib_close:
                etDes.setText("");
                slideOutView(clAdvice);
                break;
            case R.id.qib_submit:
                QMUIDialog.MessageDialogBuilder builder;
                QMUIDialogAction.ActionListener clickListener;
                // Whitespace-only input counts as empty. In that case the dialog asks for more
                // text, and its OK button only dismisses, leaving the panel open and the text in
                // place. Otherwise a thank-you dialog appears, and its OK button hides the panel
                // and clears the text.
                if (etDes.getText().toString().trim().isEmpty()) {
                    builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("请多写几个字呗~");
                    clickListener = (dialog, index) -> dialog.dismiss();
                } else {
                    builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
                    clickListener = (dialog, index) -> onAdviceConfirmed(dialog, index);
                }
                builder.addAction("确定", clickListener).show();
                break;
        }
    }

    /**
     * Runs when OK is pressed in the thank-you dialog. It slides the panel out, empties the input
     * and closes the dialog.
     */
    private void onAdviceConfirmed(QMUIDialog dialog, int index) {
        slideOutView(clAdvice);
        etDes.setText("");
        dialog.dismiss();
    }

    /**
     * Slides the view up from the bottom over 500 ms and sets it VISIBLE when the animation ends.
     */
    private void slideInView(View view) {
        QMUIViewHelper.slideIn(view, 500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, true, QMUIDirection.BOTTOM_TO_TOP);
    }

    /**
     * Slides the view downward over 200 ms, faster than the 500 ms slide-in. Its listener takes no
     * action at any stage.
     */
    private void slideOutView(View view) {
        QMUIViewHelper.slideOut(view, 200, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, true, QMUIDirection.TOP_TO_BOTTOM);
    }
}
