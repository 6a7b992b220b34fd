/*
 * Lays out a text as one cell per character. A character that has a saved image is shown as that
 * image; one without is shown as its own text.
 */
package com.beltavia.design.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltavia.design.entitys.CopyTextRecordEntity;
import com.bumptech.glide.Glide;
import com.gycy.bfmx.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * One cell a character: its written image where the record has one, else the character itself.
 */
public class PreviewAdapter extends BaseRecylerAdapter<CopyTextRecordEntity> {
    public PreviewAdapter(Context context, List<CopyTextRecordEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBindView(ViewHolder holder, int position, CopyTextRecordEntity item) {
        ImageView image = holder.getView(R.id.iv_image);
        TextView text = holder.getView(R.id.tv_text);
        // A null or empty image path both count as not written.
        boolean written = !TextUtils.isEmpty(item.getImagePath());
        // Both views get their visibility on every bind because cells are recycled; otherwise a
        // reused cell could show an old image beside the text.
        image.setVisibility(written ? View.VISIBLE : View.GONE);
        text.setVisibility(written ? View.GONE : View.VISIBLE);
        if (written) {
            Glide.with(context).load(item.getImagePath()).into(image);
        } else {
            text.setText(item.getText());
        }
    }
}
