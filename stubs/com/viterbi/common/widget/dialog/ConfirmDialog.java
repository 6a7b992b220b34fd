package com.viterbi.common.widget.dialog;

/** Stand-in for the maker's common library (com.viterbi.common): the confirm dialog's answers. */
public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
