// Stand-in for ImageSelector (com.github.donkingliang): lists the device's images (MediaStore, then the public DCIM and
// Pictures folders) for picking; OK returns the chosen paths as ImageSelector.SELECT_RESULT. Needs a manifest entry.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ImageSelectorActivity extends Activity {
    private final List<String> mImages = new ArrayList<>();
    private ListView mListView;
    private Button mConfirm;
    private int mMaxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean single = getIntent().getBooleanExtra(ImageSelector.KEY_IS_SINGLE, false);
        mMaxCount = single ? 1 : getIntent().getIntExtra(ImageSelector.KEY_MAX_SELECT_COUNT, 0);
        // Loads paths at once without asking for storage permission, whereas the library's
        // activity checks and requests it before loading images.
        mImages.addAll(findImages());

        // Builds a plain list of file names with a confirm button, in place of the library's
        // thumbnail grid with folder switching and preview.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mListView = new ListView(this);
        mListView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        List<String> names = new ArrayList<>();
        for (String path : mImages) names.add(new File(path).getName());
        mListView.setAdapter(new ArrayAdapter<>(this,
                single ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_multiple_choice, names));
        List<String> selected = getIntent().getStringArrayListExtra(ImageSelector.KEY_SELECTED);
        if (selected != null) {
            for (String path : selected) {
                int index = mImages.indexOf(path);
                if (index >= 0) mListView.setItemChecked(index, true);
            }
        }
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mMaxCount > 1 && checkedPaths().size() > mMaxCount) {
                mListView.setItemChecked(position, false);
                Toast.makeText(this, "最多只能选 " + mMaxCount + " 张图片", Toast.LENGTH_SHORT).show();
            }
            updateConfirm();
        });
        root.addView(mListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mConfirm = new Button(this);
        mConfirm.setGravity(Gravity.CENTER);
        mConfirm.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, checkedPaths()));
            finish();
        });
        root.addView(mConfirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        updateConfirm();
    }

    private void updateConfirm() {
        int count = checkedPaths().size();
        mConfirm.setText(mMaxCount > 0 ? "确定(" + count + "/" + mMaxCount + ")" : "确定(" + count + ")");
    }

    private ArrayList<String> checkedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < mImages.size(); i++) {
            if (mListView.isItemChecked(i)) paths.add(mImages.get(i));
        }
        return paths;
    }

    /** Image files on the device, newest first from MediaStore, then any others in DCIM and Pictures. */
    private List<String> findImages() {
        Set<String> paths = new LinkedHashSet<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) paths.add(path);
            }
        } catch (RuntimeException ignored) {
            // No media provider: fall back to the folders below.
        }
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), paths);
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), paths);
        return new ArrayList<>(paths);
    }

    private static void scan(File dir, Set<String> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                scan(file, out);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                out.add(file.getAbsolutePath());
            }
        }
    }
}
