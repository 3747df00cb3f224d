/*
 * Loads the picture named by the "path" extra into a custom ImageView through Glide, with
 * fitCenter scaling. Touch input then draws one red stroked path over the picture. Each
 * finger-down starts a new contour of that same path and each move extends it, so strokes
 * accumulate while the view lives.
 */
package app.com.drawing.activity.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the picture at the "path" extra and draws the finger's lines over it.
 */
public class DrawMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DrawView drawView = new DrawView(this);
        setContentView(drawView);
        Glide.with(this).load(getIntent().getStringExtra("path")).fitCenter().into(drawView);
    }

    /**
     * The path is never reset, so every stroke stays drawn over the image.
     */
    static class DrawView extends AppCompatImageView {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DrawView(Context context) {
            super(context);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8);
        }

        /**
         * Returning true claims the gesture, so move events keep arriving after the down. Other
         * actions, such as up, only trigger a redraw.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The image is drawn first, then the path over it. A down at (10,20) and a move to
            // (50,60) draw one line bounded by those two corners.
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }
    }
}
