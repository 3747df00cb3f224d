/*
 * Searches the bundled wallpaper list for entries whose category (type2) or title contains a word.
 */
package app.com.drawing.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.com.drawing.App;
import bellarex.com.lmfnuockjhwr.entity.WallpaperModel;

public class WallpaperUtils {
    /**
     * The bundled wallpapers whose category or title holds the word.
     */
    public static List<WallpaperModel> getWallpapers(String word) {
        List<WallpaperModel> found = new ArrayList<>();
        // The asset is read and parsed again on every call. Matches keep the file's order, and the
        // match is an exact, case-sensitive substring test.
        for (WallpaperModel wallpaper : CommonUtils.readAssetList(App.getContext(), "json/wallpapers.json", new TypeToken<List<WallpaperModel>>() {
        })) {
            if (wallpaper.getType2().contains(word) || wallpaper.getTitle().contains(word)) {
                found.add(wallpaper);
            }
        }
        return found;
    }
}
