// Stand-in for XRichText's editor (com.sendtion.xrichtext): a small working replacement with text fields and pictures in order.
package com.sendtion.xrichtext;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RichTextEditor extends ScrollView {

    private final LinearLayout allLayout;
    private EditText lastFocusEdit;
    private OnRtImageDeleteListener onRtImageDeleteListener;
    private OnRtImageClickListener onRtImageClickListener;

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addEditTextAtIndex(0, "");
    }

    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                data.inputStr = ((EditText) child).getText().toString();
            } else {
                data.imagePath = (String) child.getTag();
            }
            list.add(data);
        }
        return list;
    }

    public void insertImage(String imagePath) {
        if (allLayout.indexOfChild(lastFocusEdit) < 0) {
            addEditTextAtIndex(getLastIndex(), "");
        }
        int index = allLayout.indexOfChild(lastFocusEdit);
        Editable text = lastFocusEdit.getText();
        int cursor = Math.max(lastFocusEdit.getSelectionStart(), 0);
        String after = text.subSequence(cursor, text.length()).toString();
        text.delete(cursor, text.length());
        addImageViewAtIndex(index + 1, imagePath);
        addEditTextAtIndex(index + 2, after);
        lastFocusEdit.setSelection(0);
        lastFocusEdit.requestFocus();
    }

    public void clearAllLayout() {
        allLayout.removeAllViews();
    }

    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    public void addEditTextAtIndex(int index, CharSequence text) {
        EditText edit = new EditText(getContext());
        edit.setBackground(null);
        edit.setText(text);
        edit.setSelection(text.length());
        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lastFocusEdit = (EditText) v;
            }
        });
        allLayout.addView(edit, index);
        lastFocusEdit = edit;
    }

    public void addImageViewAtIndex(int index, String imagePath) {
        FrameLayout item = new FrameLayout(getContext());
        item.setTag(imagePath);
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        image.setOnClickListener(v -> {
            if (onRtImageClickListener != null) {
                onRtImageClickListener.onRtImageClick(v, imagePath);
            }
        });
        item.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView delete = new TextView(getContext());
        delete.setText("删除");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0x80000000);
        delete.setPadding(24, 12, 24, 12);
        delete.setOnClickListener(v -> {
            allLayout.removeView(item);
            if (onRtImageDeleteListener != null) {
                onRtImageDeleteListener.onRtImageDelete(imagePath);
            }
        });
        item.addView(delete, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        allLayout.addView(item, index);
    }

    public void setOnRtImageDeleteListener(OnRtImageDeleteListener listener) {
        onRtImageDeleteListener = listener;
    }

    public void setOnRtImageClickListener(OnRtImageClickListener listener) {
        onRtImageClickListener = listener;
    }

    public interface OnRtImageDeleteListener {
        void onRtImageDelete(String imagePath);
    }

    public interface OnRtImageClickListener {
        void onRtImageClick(View view, String imagePath);
    }

    public static class EditData {
        public String inputStr;
        public String imagePath;
    }
}
