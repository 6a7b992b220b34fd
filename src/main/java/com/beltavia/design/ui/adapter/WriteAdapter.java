package com.beltavia.design.ui.adapter;

import android.content.Context;

import com.beltavia.design.entitys.TypeFaceEntity;

import java.util.List;

/**
 * The calligraphy tab's typefaces: names drawn in their own font, as in the signature tab.
 */
public class WriteAdapter extends SignTypeFaceAdapter {
    public WriteAdapter(Context context, List<TypeFaceEntity> list, int layoutId) {
        super(context, list, layoutId, false);
    }
}
