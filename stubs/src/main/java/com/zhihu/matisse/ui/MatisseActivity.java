// Stand-in for Matisse's picker screen (com.zhihu.matisse): a grid of the shared Pictures folder to tick pictures from.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static ImageEngine imageEngine;

    private final List<File> files = new ArrayList<>();
    private final ArrayList<Uri> picked = new ArrayList<>();
    private int size;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra("theme", 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        Set<MimeType> types = (Set<MimeType>) getIntent().getSerializableExtra("types");
        int max = getIntent().getIntExtra("max", 1);
        size = getIntent().getIntExtra("size", 0);
        // Reads only the files directly inside the shared Pictures folder, unlike Matisse, which
        // queries MediaStore across the device's albums.
        File[] all = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (all != null) {
            Arrays.sort(all);
            for (File file : all) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                for (MimeType type : types) {
                    for (String ext : type.extensions) {
                        if (name.endsWith("." + ext)) {
                            files.add(file);
                        }
                    }
                }
            }
        }

        GridView grid = new GridView(this);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(size);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Uri uri = Uri.fromFile(files.get(position));
            if (!picked.remove(uri)) {
                if (picked.size() >= max) {
                    Toast.makeText(this, "最多只能选择" + max + "张", Toast.LENGTH_SHORT).show();
                    return;
                }
                picked.add(uri);
            }
            adapter.notifyDataSetChanged();
        });
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            // Only the Uri list is returned; Matisse also puts the picked file paths under a
            // second extra.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, picked));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(MatisseActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
                ImageView image = new ImageView(MatisseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                TextView tick = new TextView(MatisseActivity.this);
                tick.setTextColor(Color.WHITE);
                tick.setBackgroundColor(0xFF1E8AE8);
                tick.setPadding(16, 4, 16, 4);
                cell.addView(tick, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            Uri uri = Uri.fromFile(files.get(position));
            // No placeholder is passed, whereas Matisse hands the engine a placeholder drawable
            // from its theme.
            imageEngine.loadThumbnail(MatisseActivity.this, size, null, (ImageView) cell.getChildAt(0), uri);
            int order = picked.indexOf(uri);
            TextView tick = (TextView) cell.getChildAt(1);
            tick.setText(String.valueOf(order + 1));
            tick.setVisibility(order < 0 ? View.GONE : View.VISIBLE);
            return cell;
        }
    };
}
