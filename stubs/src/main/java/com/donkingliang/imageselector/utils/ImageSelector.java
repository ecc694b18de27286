// Stand-in for ImageSelector (com.github.donkingliang): opens ImageSelectorActivity; the chosen paths come back
// through onActivityResult as the string list extra SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public final class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    public static final String KEY_MAX_SELECT_COUNT = "max_select_count";
    public static final String KEY_IS_SINGLE = "is_single";
    public static final String KEY_SELECTED = "selected";

    private ImageSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean mSingle;
        private int mMaxSelectCount;
        private ArrayList<String> mSelected;

        private Builder() {
        }

        /** Taking a photo is not offered by this stand-in; only existing images are listed. */
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            mSingle = single;
            return this;
        }

        /** 0 or less means no limit. */
        public Builder setMaxSelectCount(int maxSelectCount) {
            mMaxSelectCount = maxSelectCount;
            return this;
        }

        public Builder setSelected(ArrayList<String> selected) {
            mSelected = selected;
            return this;
        }

        /**
         * Ignored by this stub, so no preview is ever offered; in the library this option lets the
         * user open a full-size preview of an image.
         */
        public Builder canPreview(boolean canPreview) {
            return this;
        }

        @SuppressWarnings("deprecation")
        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
        }

        private Intent intent(Context context) {
            return new Intent(context, ImageSelectorActivity.class)
                    .putExtra(KEY_IS_SINGLE, mSingle)
                    .putExtra(KEY_MAX_SELECT_COUNT, mMaxSelectCount)
                    .putStringArrayListExtra(KEY_SELECTED, mSelected == null ? new ArrayList<>() : mSelected);
        }
    }
}
