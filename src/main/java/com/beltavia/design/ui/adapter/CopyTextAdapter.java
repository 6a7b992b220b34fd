/*
 * Lists the texts to copy, each row showing "title(author)" over the text's content drawn in the
 * one typeface passed to the constructor.
 */
package com.beltavia.design.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.beltavia.design.entitys.CopyTextEntity;
import com.gycy.bfmx.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Texts to copy: title, author and the text drawn in the chosen typeface.
 */
public class CopyTextAdapter extends BaseRecylerAdapter<CopyTextEntity> {
    private final Typeface typeface;

    public CopyTextAdapter(Context context, List<CopyTextEntity> list, int layoutId, Typeface typeface) {
        super(context, list, layoutId);
        this.typeface = typeface;
    }

    @Override
    protected void onBindView(ViewHolder holder, int position, CopyTextEntity item) {
        // Title and author are joined with no space, so a title T by author A reads "T(A)".
        holder.<TextView>getView(R.id.tv_title).setText(item.getTitle() + "(" + item.getAuthorName() + ")");
        TextView content = holder.getView(R.id.tv_content);
        // Set on every bind because rows are recycled; every row gets the same typeface.
        content.setTypeface(typeface);
        content.setText(item.getContent());
    }
}
