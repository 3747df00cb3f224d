// Stand-in for the unserved pickmedialib: picks media through the system's ACTION_GET_CONTENT.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickerMediaParameter parameter) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType(parameter.type)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, parameter.max > 1);
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<PickerMediaResult.Media> media = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    media.add(new PickerMediaResult.Media(clipData.getItemAt(i).getUri().toString()));
                }
            } else if (intent.getData() != null) {
                media.add(new PickerMediaResult.Media(intent.getData().toString()));
            }
        }
        return new PickerMediaResult(media);
    }
}
