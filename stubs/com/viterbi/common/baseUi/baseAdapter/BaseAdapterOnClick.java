package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/** Stand-in for the maker's common library (com.viterbi.common): a click inside an item. */
public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object item);
}
