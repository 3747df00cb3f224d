package app.com.drawing.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of the tab pages. The ads are a plain stand-in with no ad network: the feed slot stays
 * empty and showAd() shows nothing before it goes on to the page's pending action.
 */
public abstract class AdFragment extends Fragment {
    protected Activity activity;
    protected Context context;
    private Unbinder unbinder;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /** Called whenever the page is shown: resumed while visible, its tab chosen, or an ad closed. */
    protected void onPageShown() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        context = getContext();
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onPageShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onPageShown();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected void showAd() {
        onPageShown();
    }

    protected void showFeedAd(FrameLayout container) {
    }

    protected void showLoading(String message) {
        loadingDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void launchActivity(Class<?> activityClass, Bundle bundle) {
        startActivity(new Intent(context, activityClass).putExtras(bundle));
    }
}
