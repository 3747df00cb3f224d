/*
 * Reads JSON arrays bundled in the app's assets into typed lists with Gson. It also keeps one
 * process-wide timestamp for debouncing clicks.
 */
package app.com.drawing.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import bellarex.com.lmfnuockjhwr.entity.VideoModel;

public class CommonUtils {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * Decodes the whole asset as UTF-8 into a list of the token's element type. try-with-resources
     * closes the reader, and a read failure becomes an unchecked IllegalStateException naming the
     * asset.
     */
    public static <T> List<T> readAssetList(Context context, String assetPath, TypeToken<List<T>> type) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(assetPath), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type.getType());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + assetPath, e);
        }
    }

    public static List<VideoModel> getVideoList(Context context, String assetPath) {
        // The anonymous TypeToken subclass keeps the List of VideoModel element type, which Gson
        // needs at run time.
        return readAssetList(context, assetPath, new TypeToken<List<VideoModel>>() {
        });
    }

    /** True when called less than a second after the last call that was let through. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // For example, a pass at 5000 ms stores 5000. A call at 5600 returns true and keeps 5000,
        // and a call at 6000 passes again.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
