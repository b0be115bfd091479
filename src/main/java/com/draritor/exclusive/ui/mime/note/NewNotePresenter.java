/*
 * insertNote and upNote both go through save. save wraps the note in an Observable, runs a Room
 * insert or update on the io scheduler, and observes on the main thread. Nothing is reported back
 * to the view: a success is dropped and a failure is only logged. Both calls return at once,
 * before the write has happened.
 */
package com.draritor.exclusive.ui.mime.note;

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

/**
 * Writes notes to the Room database on the io scheduler.
 */
public class NewNotePresenter extends BaseCommonPresenter<NewNoteContract.View> implements NewNoteContract.Presenter {
    private Context context;
    private NoteBookEntityDao dao;

    public NewNotePresenter(NewNoteContract.View view, Context context) {
        super(view);
        this.context = context;
        // Uses the app-wide database, so every presenter shares one Room instance.
        dao = MyDatabase.getNoteBookDatabase(context).noteBookEntityDao();
    }

    @Override
    public void insertNote(NoteBookEntity entity) {
        save(entity, true);
    }

    @Override
    public void upNote(NoteBookEntity entity) {
        save(entity, false);
    }

    private void save(NoteBookEntity entity, boolean isNew) {
        Observable.just(entity).map(new Function<NoteBookEntity, Boolean>() {
            @Override
            public Boolean apply(NoteBookEntity noteBook) throws Exception {
                // isNew picks the operation: insert adds a row with a fresh id, and update
                // rewrites the row whose id matches.
                if (isNew) {
                    dao.insert(noteBook);
                } else {
                    dao.update(noteBook);
                }
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean saved) {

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
