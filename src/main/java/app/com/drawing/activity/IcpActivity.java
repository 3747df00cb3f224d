/*
 * Shows the ICP record string under a top bar with a fixed title. It fills the same text layout
 * that PrivacyActivity uses, so that layout must hold both a topBar and a text view.
 */
package app.com.drawing.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paint.com.sunshine.R;

/**
 * Shows the app's ICP record line.
 */
public class IcpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("ICP备案");
        TextView text = findViewById(R.id.text);
        text.setText(R.string.icp);
    }
}
