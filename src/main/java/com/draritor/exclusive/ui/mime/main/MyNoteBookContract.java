package com.draritor.exclusive.ui.mime.main;

import com.draritor.exclusive.model.NoteBookEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MyNoteBookContract {
    interface Presenter extends BasePresenter {

        /**
         * 根据type筛选数据
         * @param is_cg 是否草稿箱
         */
        void getList(boolean is_cg);

        /**
         * 根据时间筛选数据
         *
         * @param year
         * @param month
         * @param day
         */
        void getSelectedList(int year, int month, int day,boolean is_cg);
    }

    interface View extends BaseView {

        /**
         * 筛选类别后
         * @param list
         */
        void showList(List<NoteBookEntity> list);
        /**
         * 选中时间后
         * @param list
         */
        void showSelectedList(List<NoteBookEntity> list);
    }
}
