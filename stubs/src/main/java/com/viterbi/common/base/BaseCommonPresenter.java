// Stand-in for the vendor's base library (com.viterbi.common): a small working replacement.
package com.viterbi.common.base;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;

    public BaseCommonPresenter(V view) {
        this.view = view;
    }
}
