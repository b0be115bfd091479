/*
 * Loads the note count for the home screen. The DAO is opened once in the constructor, and each
 * getNoteNum call runs a one-off query on the io scheduler and returns the number to the view on
 * the main thread.
 */
package com.draritor.exclusive.ui.mime.main;

import android.content.Context;
import android.util.Log;

import com.draritor.exclusive.dao.MyDatabase;
import com.draritor.exclusive.dao.NoteBookEntityDao;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {
    private Context context;
    private NoteBookEntityDao dao;
    public MainPresenter(MainContract.View view, Context context) {
        super(view);
        this.context = context;
        dao = MyDatabase.getNoteBookDatabase(context).noteBookEntityDao();
    }

    @Override
    public void getNoteNum() {
        // Observable.just(1) only starts the chain: the 1 is ignored, and map replaces it with
        // dao.queryNum(false). The false is the same flag the list screen passes for the "我的日记"
        // type.
        Observable.just(1).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                return dao.queryNum(false);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                // The count is pushed only while a view is attached.
                if (view != null && integer!=null) {
                    view.showNum(integer);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure only writes a log line, so the count text keeps its previous value.
                Log.e("-----error",e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
