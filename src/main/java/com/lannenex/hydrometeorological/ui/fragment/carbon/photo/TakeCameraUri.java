package com.lannenex.hydrometeorological.ui.fragment.carbon.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes a photo with the camera app. The picture is written to a new file in the external cache
 * directory, handed to the camera through the app's FileProvider; the result is that file's Uri,
 * or null when the camera was cancelled. The input is unused (callers launch with null).
 */
public class TakeCameraUri extends ActivityResultContract<Object, Uri> {

    private Uri uri;

    @Override
    public Intent createIntent(Context context, Object input) {
        File file = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK ? uri : null;
    }
}
