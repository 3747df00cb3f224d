/*
 * Home tab that turns a tap on the next button into a one-image picker flow and then opens the
 * drawing screen with the chosen file. The tap only records pendingAction and calls showAd().
 * onPageShown() later reads that flag and launches the picker, and the result callback starts
 * DrawMainActivity and clears the flag.
 */
package bellarex.com.lmfnuockjhwr.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import butterknife.BindView;

import paint.com.sunshine.R;

import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import app.com.drawing.activity.draw.DrawMainActivity;
import app.com.drawing.ad.AdFragment;

public class HomeFragment extends AdFragment {
    @BindView(R.id.id_next)
    ImageView idNext;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;
    private int pendingAction = -1; // -1: none, 1: next

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        
        idNext.setOnClickListener(view -> {
            pendingAction = 1;
            showAd();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The launcher is registered in onAttach because androidx requires result launchers to be
        // registered before the fragment is created; registering later throws. The flag is reset
        // whether or not the pick succeeded.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.isSuccess()) {
                Intent intent = new Intent(getActivity(), DrawMainActivity.class);
                intent.putExtra("path", result.getResultData().get(0).getPath());
                startActivity(intent);
            }
            pendingAction = -1;
        });
    }

    @Override
    protected void onPageShown() {
        // Posting queues the check on the main thread behind the current work instead of running
        // it inside the page-shown call.
        flFeed.post(() -> {
            if (pendingAction == 1) {
                PickerMediaParameter parameter = new PickerMediaParameter();
                parameter.image();
                parameter.max(1);
                pickerLauncher.launch(parameter);
            }
        });
    }
}
