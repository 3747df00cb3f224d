// Stand-in for the unserved pickmedialib: the picked media, empty when the pick was cancelled.
package com.quexin.pickmedialib;

import java.util.List;

public class PickerMediaResult {
    private final List<Media> resultData;

    PickerMediaResult(List<Media> resultData) {
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return !resultData.isEmpty();
    }

    public List<Media> getResultData() {
        return resultData;
    }

    public static class Media {
        private final String path;

        Media(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
