/*
 * Edits an existing note passed in through the launching Intent. initView reads the NoteBookEntity
 * and shows its icon, date and title. The stored content is then split on img tags on an io
 * thread, and the RichTextEditor is rebuilt piece by piece on the main thread. The user can pick
 * an icon from a popup, insert gallery images that are compressed and saved before being added,
 * and tap an image to browse every image in the note. Saving turns the editor back into text with
 * img tags, writes it into the same entity, hands it to the presenter, and then deletes the files
 * of images removed during the session.
 */
package com.draritor.exclusive.ui.mime.note;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.draritor.exclusive.R;
import com.draritor.exclusive.databinding.ActivityNewNoteBinding;
import com.draritor.exclusive.model.NoteBookEntity;
import com.draritor.exclusive.utils.CommonUtil;
import com.draritor.exclusive.utils.GlideSimpleLoader;
import com.draritor.exclusive.utils.ImageUtils;
import com.draritor.exclusive.utils.MyGlideEngine;
import com.draritor.exclusive.utils.SDCardUtil;
import com.draritor.exclusive.utils.StringUtils;
import com.draritor.exclusive.utils.VtbFileUtil;
import com.draritor.exclusive.widget.view.SelectPicPopupWindow;
import com.sendtion.xrichtext.RichTextEditor;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EditNoteActivity extends BaseActivity<ActivityNewNoteBinding, NewNoteContract.Presenter> implements NewNoteContract.View {

    /**
     * These three are copied from the entity once and only used to build the date text. Parts are
     * joined with "-" and have no zero padding, so month 3 shows as "3".
     */
    private int year;
    private int month;
    private int day;
    /**
     * The popup created most recently; picItemsOnClick reads its icon array, so showPicWindow must
     * have set it before any item click.
     */
    private SelectPicPopupWindow picWindow;

    /**
     * Holds the content serialized on the most recent image click, taken straight from
     * getEditData.
     */
    private String myContent;

    private int screenWidth;
    private int screenHeight;
    /**
     * Both subscriptions are kept so that onDestroy can dispose of the image-insert and
     * content-load streams.
     */
    private Disposable subsInsert;
    private Disposable subsLoading;
    /**
     * Passed to Matisse in callGallery and matched in onActivityResult to route the picked images.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Drawable resource id of the note icon. It starts from the entity, is replaced by a popup
     * choice, and is written back to the entity in upNote.
     */
    protected int touxiang;

    /**
     * The note being edited; upNote changes this same object in place rather than creating a new
     * one.
     */
    protected NoteBookEntity entity;

    private ImageWatcherHelper iwHelper;

    /**
     * Paths from the editor's delete callbacks. Files are only removed in deleteRemovedImages, so
     * leaving without saving keeps every file on disk.
     */
    private final List<String> removedImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_new_note);
    }

    @Override
    public void initView() {
        // The presenter is created first because upNote calls it.
        createPresenter(new NewNotePresenter(this, mContext));
        // The screen size becomes the bounds used to shrink picked images in insertImagesSync.
        screenWidth = CommonUtil.getScreenWidth(this);
        screenHeight = CommonUtil.getScreenHeight(this);

        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());

        // The "note" extra is required: if it is missing, entity is null and the next line throws.
        entity = (NoteBookEntity) getIntent().getSerializableExtra("note");
        year = entity.getYear();
        month = entity.getMonth();
        day = entity.getDay();
        touxiang = entity.getTouxiang();
        setData();
    }

    /**
     * Fills the simple fields right away, but defers the content rebuild with post so it runs from
     * the view's message queue rather than inside initView.
     */
    private void setData() {
        binding.ivAddTx.setImageResource(entity.getTouxiang());
        binding.tvDate.setText(year + "-" + month + "-" + day);
        binding.etTitle.setText(entity.getTitle());
        binding.etNewContent.post(new Runnable() {
            @Override
            public void run() {
                dealWithContent();
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.ivAddTx.setOnClickListener(this);
        binding.ivAddImg.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivOk.setOnClickListener(this);

        binding.etNewContent.setOnRtImageDeleteListener(new RichTextEditor.OnRtImageDeleteListener() {
            @Override
            public void onRtImageDelete(String imagePath) {
                if (!TextUtils.isEmpty(imagePath)) {
                    // Removing an image in the editor deletes its file only once the note is saved.
                    removedImages.add(imagePath);
                }
            }
        });
        // Serializes the whole editor, pulls every image src out of it, maps each one to a Uri and
        // opens the viewer at the clicked image's index. If the path is not in the list, indexOf
        // returns -1 and that value is passed on unchanged.
        binding.etNewContent.setOnRtImageClickListener(new RichTextEditor.OnRtImageClickListener() {
            @Override
            public void onRtImageClick(View view, String imagePath) {
                try {
                    myContent = getEditData();
                    if (!TextUtils.isEmpty(myContent)) {
                        List<String> listAllSrc = StringUtils.getTextFromHtml(myContent, true);
                        if (!TextUtils.isEmpty(imagePath)){
                            int currentPosition = listAllSrc.indexOf(imagePath);
                            List<Uri> uriLists = new ArrayList<>();
                            for (int i = 0; i < listAllSrc.size(); i++) {
                                uriLists.add(ImageUtils.getUriFromPath(listAllSrc.get(i)));
                            }
                            iwHelper.show(uriLists, currentPosition);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Dispatches the four buttons wired in bindEvent; any other view id does nothing.
        switch (view.getId()) {
            case R.id.iv_add_tx:
                showPicWindow();
                break;
            case R.id.iv_add_img:
                // Asks for both storage permissions and opens the gallery only when they are
                // granted. On denial nothing happens.
                PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted){
                            callGallery();
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            case R.id.iv_back:
                // A non-empty title triggers a save-or-discard dialog; an empty title simply
                // closes without saving.
                if (binding.etTitle.getText().length() > 0) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "保存", "是否保存", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // The title is checked again when the user confirms, and the activity
                            // stays open if it is now empty.
                            if (binding.etTitle.getText().length() > 0) {
                                upNote();
                                showToast("保存成功");
                                finish();
                            } else {
                                showToast("标题不能为空");
                            }
                        }

                        @Override
                        public void cancel() {
                            finish();
                        }
                    });

                } else {
                    finish();

                }
                break;
            case R.id.iv_ok:
                // Saves and closes only when there is a title; otherwise it shows a toast and
                // stays on the screen.
                if (binding.etTitle.getText().length() > 0) {
                    upNote();
                    showToast("保存成功");

                    finish();
                } else {
                    showToast("标题不能为空");
                }

                break;

        }
    }


    /**
     * Copies the title, serialized content and icon into the entity, clears its is_cg flag and
     * passes it to the presenter. Only after that are the files of removed images deleted.
     */
    protected void upNote() {
        String title = binding.etTitle.getText().toString();
        String content = getEditData();

        entity.setContent(content);
        entity.setTitle(title);
        entity.setTouxiang(touxiang);
        entity.setIs_cg(false);
        presenter.upNote(entity);
        deleteRemovedImages();
    }

    /** Deletes the files of the images removed in the editor, now that the saved note has none of them. */
    protected void deleteRemovedImages() {
        for (String imagePath : removedImages) {
            // A toast is shown only for files whose deletion reports success.
            if (SDCardUtil.deleteFile(imagePath)) {
                showToast("删除成功：" + imagePath);
            }
        }
    }

    /**
     * Each EditData adds its text or, if it has no text, an img tag for its path; text wins when
     * both are set. For example, text "a", image /p.jpg, then text "b" gives a<img
     * src="/p.jpg"/>b.
     */
    protected String getEditData() {
        List<RichTextEditor.EditData> editList = binding.etNewContent.buildEditData();
        StringBuffer content = new StringBuffer();
        for (RichTextEditor.EditData itemData : editList) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {

                content.append("<img src=\"").append(itemData.imagePath).append("\"/>");
            }
        }
        return content.toString();
    }

    private void dealWithContent() {
        // The editor is emptied first because showDataSync only appends views at the last index,
        // so anything already there would remain ahead of the loaded content.
        binding.etNewContent.clearAllLayout();
        showDataSync(entity.getContent());

        // These listeners replace the ones set in bindEvent once content is loaded.
        binding.etNewContent.setOnRtImageDeleteListener(new RichTextEditor.OnRtImageDeleteListener() {
            @Override
            public void onRtImageDelete(String imagePath) {
                if (!TextUtils.isEmpty(imagePath)) {
                    removedImages.add(imagePath);
                }
            }
        });
        binding.etNewContent.setOnRtImageClickListener(new RichTextEditor.OnRtImageClickListener() {
            @Override
            public void onRtImageClick(View view, String imagePath) {
                try {
                    myContent = getEditData();
                    if (!TextUtils.isEmpty(myContent)) {
                        List<String> listAllSrc = StringUtils.getTextFromHtml(myContent, true);
                        if (!TextUtils.isEmpty(imagePath)){
                            int currentPosition = listAllSrc.indexOf(imagePath);
                            List<Uri> uriLists = new ArrayList<>();
                            for (int i = 0; i < listAllSrc.size(); i++) {
                                uriLists.add(ImageUtils.getUriFromPath(listAllSrc.get(i)));
                            }
                            iwHelper.show(uriLists, currentPosition);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens Matisse for JPEG, PNG or GIF with up to three numbered selections and camera capture
     * through the given file-provider authority. Results come back to onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    private void callGallery() {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                .countable(true)
                .maxSelectable(3)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new MyGlideEngine())
                .captureStrategy(new CaptureStrategy(true, "com.sendtion.matisse.fileprovider"))
                .forResult(REQUEST_CODE_CHOOSE);
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, are ignored. Code 1 is accepted but does
        // nothing.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    break;
                case REQUEST_CODE_CHOOSE:
                    insertImagesSync(data);
                    break;
            }
        }
    }

    /**
     * Shows the loading dialog, then on an io thread resolves each picked Uri to a file path,
     * shrinks the bitmap to the screen bounds and saves it under "notebook". The saved path is
     * emitted and inserted into the editor on the main thread. An error stops the remaining
     * images, but images already emitted stay inserted.
     */
    private void insertImagesSync(final Intent data) {
        showLoadingDialog();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                binding.etNewContent.measure(0, 0);
                for (Uri uri : Matisse.obtainResult(data)) {
                    String imagePath = SDCardUtil.getFilePathFromUri(mContext, uri);
                    Log.e("--------------", "###path=" + imagePath);
                    Bitmap bitmap = ImageUtils.getSmallBitmap(imagePath, screenWidth, screenHeight);//压缩图片
                    imagePath = VtbFileUtil.saveImageToGallery(mContext, bitmap, "notebook", true);
                    Log.e("-------------", "###imagePath=" + imagePath);
                    emitter.onNext(imagePath);
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that onDestroy can cancel an insert that is still running.
                        subsInsert = d;
                    }

                    @Override
                    public void onNext(String imagePath) {
                        LogUtil.e("-------------onNext", imagePath);
                        binding.etNewContent.insertImage(imagePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both end paths hide the dialog, so it does not stay up after a failure.
                        hideLoadingDialog();
                        showToast("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });

    }

    /**
     * 显示选择头像
     */
    private void showPicWindow() {
        // A new popup is built on every tap, replacing picWindow.
        picWindow = new SelectPicPopupWindow(this, picItemsOnClick);
        //显示窗口
        picWindow.showAtLocation(binding.etNewContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置布局在底部显示

    }

    private AdapterView.OnItemClickListener picItemsOnClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The clicked position indexes the popup's icon array; that resource id becomes the
            // note icon and is shown at once.
            touxiang = picWindow.getIcon()[position];
            binding.ivAddTx.setImageResource(picWindow.getIcon()[position]);
            picWindow.dismiss();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the back button when there is a title. Returning true
        // consumes the key, so the activity stays open until the user chooses. With an empty title
        // the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.etTitle.getText().length() > 0) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "保存", "是否保存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // Unlike the on-screen back dialog, confirm here saves without checking the
                    // title again; the title was already checked before the dialog opened.
                    upNote();
                    finish();
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Pieces from showEditData arrive on the main thread and are appended in order. A piece
     * containing both "<img" and "src=" becomes an empty text field followed by its image, and any
     * other piece becomes a text field. For example, pieces "a" then an img tag for x give text a,
     * empty text, image x, and a final empty text added in onComplete.
     */
    private void showDataSync(final String html) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> showEditData(emitter, html))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subsLoading = d;
                    }

                    @Override
                    public void onNext(String text) {
                        // A failure on one piece is printed and skipped, so the later pieces still
                        // load.
                        try {
                            if (binding.etNewContent != null) {
                                if (text.contains("<img") && text.contains("src=")) {
                                    String imagePath = StringUtils.getImgSrc(text);
                                    binding.etNewContent.addEditTextAtIndex(binding.etNewContent.getLastIndex(), "");
                                    binding.etNewContent.addImageViewAtIndex(binding.etNewContent.getLastIndex(), imagePath);
                                } else {
                                    binding.etNewContent.addEditTextAtIndex(binding.etNewContent.getLastIndex(), text);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only a toast is shown; pieces added before the error stay in
                        // the editor.
                        showToast("解析错误：图片不存在或已损坏");
                    }

                    @Override
                    public void onComplete() {
                        // The trailing empty text field gives a place to type after a final image.
                        if (binding.etNewContent != null) {
                            binding.etNewContent.addEditTextAtIndex(binding.etNewContent.getLastIndex(), "");

                        }
                    }
                });
    }

    /**
     * Runs on the io thread: it cuts the stored text at img tags and emits each piece in order, or
     * reports any exception to onError.
     */
    protected void showEditData(ObservableEmitter<String> emitter, String html) {
        try {
            List<String> textList = StringUtils.cutStringByImgTag(html);
            for (int i = 0; i < textList.size(); i++) {
                emitter.onNext(textList.get(i));
            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either subscription may never have started, so each is checked for null before it is
        // disposed.
        if (subsInsert != null) {
            subsInsert.dispose();
        }
        if (subsLoading != null) {
            subsLoading.dispose();
        }
    }

    @Override
    public void hideLoading() {

    }
}
