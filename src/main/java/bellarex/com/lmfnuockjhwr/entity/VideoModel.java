package bellarex.com.lmfnuockjhwr.entity;

/**
 * One entry of the bundled video list, read with Gson.
 */
public class VideoModel {
    public String title;
    public String url;
}
