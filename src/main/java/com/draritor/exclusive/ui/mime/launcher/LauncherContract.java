/*
 * Declares the launcher's view, which adds toMain, and presenter, which adds initWithPermissions.
 */
package com.draritor.exclusive.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }

}
