// Stand-in for the unserved image preview library: shows one image full screen in a dialog.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    // Options of the library that this stand-in does not have.
    public ImagePreview M(boolean enabled) {
        return this;
    }

    public ImagePreview N(boolean enabled) {
        return this;
    }

    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(context);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        Glide.with(context).load(image).into(view);
        dialog.show();
    }
}
