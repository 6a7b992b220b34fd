/*
 * Lists practised texts, one row each with title and author. Only the row's delete control is
 * wired here, and it hands the tapped view, the row's position and its text to the callback given
 * at construction.
 */
package com.beltavia.design.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.beltavia.design.entitys.CopyTextEntity;
import com.gycy.bfmx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

/**
 * Practised texts: title and author; the delete control reports through baseAdapterOnClick.
 */
public class CalligraphyRecordAdapter extends BaseRecylerAdapter<CopyTextEntity> {
    private final BaseAdapterOnClick baseAdapterOnClick;

    public CalligraphyRecordAdapter(Context context, List<CopyTextEntity> list, int layoutId, BaseAdapterOnClick baseAdapterOnClick) {
        super(context, list, layoutId);
        this.baseAdapterOnClick = baseAdapterOnClick;
    }

    @Override
    protected void onBindView(ViewHolder holder, int position, CopyTextEntity item) {
        holder.<TextView>getView(R.id.tv_title).setText(item.getTitle());
        holder.<TextView>getView(R.id.tv_author).setText(item.getAuthorName());
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // after rows above it are removed; the item is the one captured at bind time.
        holder.getView(R.id.iv_delete).setOnClickListener(v ->
                baseAdapterOnClick.baseOnClick(v, holder.getAdapterPosition(), item));
    }
}
