/*
 * Lists colour swatches and frames the selected one. The caller sets the selection with
 * setColorEntity and can read its index back through getPosition.
 */
package com.beltavia.design.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.beltavia.design.entitys.CorlorEntity;
import com.gycy.bfmx.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Colour swatches; the colour handed to setColorEntity is framed.
 */
public class CorlorAdapter extends BaseRecylerAdapter<CorlorEntity> {
    private CorlorEntity colorEntity;

    public CorlorAdapter(Context context, List<CorlorEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setColorEntity(CorlorEntity colorEntity) {
        this.colorEntity = colorEntity;
    }

    /** The selected colour's index in this adapter's list; -1 when it isn't there. */
    public int getPosition() {
        // CorlorEntity does not override equals, so this matches by identity: only the very object
        // in the list is found, and an equal-looking copy gives -1.
        return mDatas.indexOf(colorEntity);
    }

    @Override
    protected void onBindView(ViewHolder holder, int position, CorlorEntity item) {
        holder.getView(R.id.v_color).setBackgroundColor(ContextCompat.getColor(context, item.getCorlorId()));
        // Every row's background is set here, both selected and not, so a recycled row never keeps
        // an old frame; the comparison is by identity, as in getPosition.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context,
                item == colorEntity ? R.color.colorBrown900 : R.color.colorPaper));
    }
}
