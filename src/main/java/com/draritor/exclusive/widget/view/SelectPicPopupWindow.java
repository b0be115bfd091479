/*
 * Full-width popup listing eight mood icons in a grid. A tap goes to the caller's listener with
 * its position. The caller can map that position to a drawable id through getIcon, which returns
 * the same array the grid shows. The close image dismisses the popup.
 */
package com.draritor.exclusive.widget.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.draritor.exclusive.R;
import com.draritor.exclusive.databinding.BiaoqingDialogBinding;
import com.draritor.exclusive.databinding.ItemBiaoqingBinding;

public class SelectPicPopupWindow extends PopupWindow {

    private final int[] icons = {R.drawable.bq_1, R.drawable.bq_2, R.drawable.bq_3, R.drawable.bq_4,
            R.drawable.bq_5, R.drawable.bq_6, R.drawable.bq_7, R.drawable.bq_8};

    public SelectPicPopupWindow(Activity context, AdapterView.OnItemClickListener itemsOnClick) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        BiaoqingDialogBinding binding = BiaoqingDialogBinding.inflate(context.getLayoutInflater());
        setContentView(binding.getRoot());
        // Focusable and given a background, so the popup takes key input and is dismissed by
        // touches outside it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.imageView4.setOnClickListener(v -> dismiss());
        binding.imageGv.setOnItemClickListener(itemsOnClick);
        binding.imageGv.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return icons.length;
            }

            @Override
            public Object getItem(int position) {
                // The item is the drawable id at that position.
                return icons[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row by binding to it instead of inflating a new one.
                ItemBiaoqingBinding item = convertView == null
                        ? ItemBiaoqingBinding.inflate(context.getLayoutInflater(), parent, false)
                        : ItemBiaoqingBinding.bind(convertView);
                item.ivItemBiaoq.setImageResource(icons[position]);
                return item.getRoot();
            }
        });
    }

    /**
     * Returns the field itself, so changes made by a caller show in the grid.
     */
    public int[] getIcon() {
        return icons;
    }
}
