package com.draritor.exclusive.ui.mime.note;

import com.draritor.exclusive.model.NoteBookEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface NewNoteContract {
    interface Presenter extends BasePresenter {

        /**
         * Saves a new note (finished or draft, as its is_cg says).
         */
        void insertNote(NoteBookEntity entity);

        /**
         * Saves the changes of a note that is already stored.
         */
        void upNote(NoteBookEntity entity);
    }

    /**
     * Saving reports nothing back, so the view needs no methods.
     */
    interface View extends BaseView {
    }
}
