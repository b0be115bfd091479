/*
 * Pairs the home screen's count request with the callback that shows the count.
 */
package com.draritor.exclusive.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface Presenter extends BasePresenter {

        void getNoteNum();
    }

    interface View extends BaseView {

        void showNum(int num);
    }
}
