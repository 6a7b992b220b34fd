package com.beltavia.design.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.beltavia.design.entitys.TypeFaceEntity;
import com.beltavia.design.utils.FontCache;
import com.beltavia.design.utils.VtbFileUtils;
import com.gycy.bfmx.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Typeface names drawn in their own font. With isSelect, as in the style popup, the typeface
 * handed to setTypeFaceEntity is marked.
 */
public class SignTypeFaceAdapter extends BaseRecylerAdapter<TypeFaceEntity> {
    private final boolean isSelect;
    private TypeFaceEntity typeFaceEntity;

    public SignTypeFaceAdapter(Context context, List<TypeFaceEntity> list, int layoutId, boolean isSelect) {
        super(context, list, layoutId);
        this.isSelect = isSelect;
    }

    public void setTypeFaceEntity(TypeFaceEntity typeFaceEntity) {
        this.typeFaceEntity = typeFaceEntity;
    }

    /** The selected typeface's index in this adapter's list, matched by name; -1 when it isn't there. */
    public int getPosition() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (typeFaceEntity != null && mDatas.get(i).getName().equals(typeFaceEntity.getName())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onBindView(ViewHolder holder, int position, TypeFaceEntity item) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.getName());
        String path = VtbFileUtils.getTypefacePath(context, item.getName());
        if (VtbFileUtils.isFileExist(path)) {
            name.setTypeface(FontCache.getTypeface(path, context, 2));
        }
        boolean selected = isSelect && position == getPosition();
        name.setBackgroundColor(ContextCompat.getColor(context, selected ? R.color.colorSelected : R.color.colorPaper));
    }
}
