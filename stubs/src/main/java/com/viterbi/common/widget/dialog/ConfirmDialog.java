// Stand-in for the vendor's base library (com.viterbi.common): the confirm dialog's listener (DialogUtil shows the dialog).
package com.viterbi.common.widget.dialog;

public interface ConfirmDialog {

    interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
