/*
 * Holds one wallpaper entry: a numeric id, a title, a category string in type2, the URL of a small
 * picture with its width and height, and a big picture address. Tab3Fragment shows lists of these
 * in its grid and opens getBigPicture() for a tapped item.
 */
package bellarex.com.lmfnuockjhwr.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport lets LitePal store instances as table rows, and Serializable lets an
 * instance be put into a Bundle or Intent extra.
 */
public class WallpaperModel extends LitePalSupport implements Serializable {
    private long id;
    private String smallPictureUrl;
    private String bigPicture;
    private String title;
    private String type2;
    private int smallPictureW;
    private int smallPictureH;

    public String getBigPicture() {
        return bigPicture;
    }

    public long getId() {
        return id;
    }

    public int getSmallPictureH() {
        return smallPictureH;
    }

    public String getSmallPictureUrl() {
        return smallPictureUrl;
    }

    public int getSmallPictureW() {
        return smallPictureW;
    }

    public String getTitle() {
        return title;
    }

    public String getType2() {
        return type2;
    }

    public void setBigPicture(String bigPicture) {
        this.bigPicture = bigPicture;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSmallPictureH(int smallPictureH) {
        this.smallPictureH = smallPictureH;
    }

    public void setSmallPictureUrl(String smallPictureUrl) {
        this.smallPictureUrl = smallPictureUrl;
    }

    public void setSmallPictureW(int smallPictureW) {
        this.smallPictureW = smallPictureW;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

}
