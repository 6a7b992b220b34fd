/*
 * Shows each image file as one row, with Glide loading it into the row's image view.
 */
package com.beltavia.design.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gycy.bfmx.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.io.File;
import java.util.List;

/**
 * Saved images, one a row.
 */
public class ImageFileAdapter extends BaseRecylerAdapter<File> {
    public ImageFileAdapter(Context context, List<File> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBindView(ViewHolder holder, int position, File item) {
        // Glide is given the File itself and does the loading and decoding off the main thread.
        Glide.with(context).load(item).into(holder.<ImageView>getView(R.id.iv_image));
    }
}
