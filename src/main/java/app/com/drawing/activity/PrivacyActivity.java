/*
 * Shows one of two documents in a shared text layout. It picks the title and body strings from the
 * integer "type" extra that start() puts into the intent.
 */
package app.com.drawing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paint.com.sunshine.R;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends AppCompatActivity {
    /**
     * Pass 0 for the privacy policy. Any other value, not only 1, gives the user agreement.
     */
    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // A missing extra reads as 0, so the privacy policy is the fallback.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getString(privacy ? R.string.privacy_policy : R.string.user_agreement));
        TextView text = findViewById(R.id.text);
        text.setText(privacy ? R.string.privacy_policy_text : R.string.user_agreement_text);
    }
}
