/*
 * Lists typefaces by name with a state label that reads whether the font file already exists at
 * its local path.
 */
package com.beltavia.design.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.beltavia.design.entitys.TypeFaceEntity;
import com.beltavia.design.utils.VtbFileUtils;
import com.gycy.bfmx.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * A typeface's name and whether its font file is on disk.
 */
public class TypeFaceAdapter extends BaseRecylerAdapter<TypeFaceEntity> {
    public TypeFaceAdapter(Context context, List<TypeFaceEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBindView(ViewHolder holder, int position, TypeFaceEntity item) {
        // Checked on every bind, so refreshing the list after a download is enough to flip the
        // label.
        boolean downloaded = VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(context, item.getName()));
        holder.<TextView>getView(R.id.tv_name).setText(item.getName());
        TextView state = holder.getView(R.id.tv_state);
        state.setText(downloaded ? "已下载" : "下载");
        // A downloaded font shows a grey "已下载"; one not yet on disk shows a red "下载".
        state.setTextColor(ContextCompat.getColor(context, downloaded ? R.color.colorGray : R.color.colorRed));
    }
}
