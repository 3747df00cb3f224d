/*
 * Builds a vertical layout in code, with a text view above a VideoView. Both are filled from the
 * "title" and "url" extras that play() sets. Playback is requested as soon as the content view is
 * set.
 */
package app.com.drawing.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays one video under its title.
 */
public class VideoPlayer extends AppCompatActivity {
    public static void play(Context context, String title, String url) {
        // Both values travel as string extras and are read back by the same keys in onCreate.
        context.startActivity(new Intent(context, VideoPlayer.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        VideoView videoView = new VideoView(this);
        // Uri.parse takes the string as given. The URI string is what a test reads back to check
        // which entry is playing.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        layout.addView(title);
        layout.addView(videoView);
        setContentView(layout);
        videoView.start();
    }
}
