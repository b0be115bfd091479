// Stand-in for the vendor's base library (com.viterbi.common): a small working replacement.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
