/*
 * Maps each of four data-binding layout ids to its generated binding class, which DataBindingUtil
 * then hands back to the caller. Only the single-root lookup has a table behind it. The multi-root
 * lookup, the tag-to-layout lookup and the BR-id name lookup return null or 0 for every input.
 * Layouts with merge roots, or lookups by tag, get nothing from here.
 */
package androidx.databinding;

import android.view.View;

import com.draritor.exclusive.R;
import com.draritor.exclusive.databinding.ActivityLauncherBindingImpl;
import com.draritor.exclusive.databinding.ActivityMainBindingImpl;
import com.draritor.exclusive.databinding.ActivityMyNoteBookBindingImpl;
import com.draritor.exclusive.databinding.ActivityNewNoteBindingImpl;

/**
 * DataBindingUtil loads this class by name and asks it for the binding of each data-binding
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_launcher:
                return new ActivityLauncherBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_my_note_book:
                return new ActivityMyNoteBookBindingImpl(component, view);
            case R.layout.activity_new_note:
                return new ActivityNewNoteBindingImpl(component, view);
        }
        // Any layout id not listed above gets null, including layouts that have no data-binding
        // tags.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
