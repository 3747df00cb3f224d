// Stand-in for the unserved pickmedialib: what the picker is asked for.
package com.quexin.pickmedialib;

public class PickerMediaParameter {
    String type = "*/*";
    int max = 1;

    public PickerMediaParameter image() {
        type = "image/*";
        return this;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }
}
