/*
 * Runs the two list queries for the note list screen off the main thread. The DAO is fetched once
 * in the constructor. getList asks for all notes matching the draft flag, and getSelectedList asks
 * for one day's notes. Each is wrapped in an RxJava chain that queries on the io scheduler and
 * delivers the result to the view on the main thread. Each call starts its own chain, so two
 * requests in flight can finish in either order.
 */
package com.draritor.exclusive.ui.mime.main;

import android.content.Context;
import android.util.Log;

import com.draritor.exclusive.dao.MyDatabase;
import com.draritor.exclusive.dao.NoteBookEntityDao;
import com.draritor.exclusive.model.NoteBookEntity;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MyNoteBookPresenter extends BaseCommonPresenter<MyNoteBookContract.View> implements MyNoteBookContract.Presenter {
    private Context context;
    private NoteBookEntityDao dao;
    public MyNoteBookPresenter(MyNoteBookContract.View view, Context context) {
        super(view);
        this.context = context;
        dao = MyDatabase.getNoteBookDatabase(context).noteBookEntityDao();
    }

    /**
     * @param is_cg 是否草稿箱
     */
    @Override
    public void getList(boolean is_cg) {
        Observable.just(1).map(new Function<Integer, List<NoteBookEntity>>() {
            @Override
            public List<NoteBookEntity> apply(Integer integer) throws Exception {
                // The anonymous Function can capture is_cg because the parameter is never
                // reassigned. The query runs when the chain is subscribed, on an io thread.
                return dao.queryCGX(is_cg);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<NoteBookEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<NoteBookEntity> noteBookEntities) {
                // observeOn delivers this on the main thread, so the view can update the adapter
                // directly.
                if (view != null) {
                    view.showList(noteBookEntities);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the view gets no callback and keeps its current rows.
                Log.e("-----error", e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * @param year  选择的年
     * @param month 选择的月
     * @param day   选择的日
     * @param is_cg 是否草稿箱
     */
    @Override
    public void getSelectedList(int year, int month, int day,boolean is_cg) {
        Observable.just(1).map(new Function<Integer, List<NoteBookEntity>>() {
            @Override
            public List<NoteBookEntity> apply(Integer integer) throws Exception {
                // The date parts are passed on exactly as the caller supplied them, so their
                // numbering must match what queryTime expects.
                return dao.queryTime(year,month,day,is_cg);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<NoteBookEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<NoteBookEntity> noteBookEntities) {
                if (view != null) {
                    // The result goes to showSelectedList rather than showList, though the screen
                    // handles both the same way.
                    view.showSelectedList(noteBookEntities);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("-----error", e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
