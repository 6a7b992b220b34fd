/*
 * Bottom-anchored popup offering a two-column grid of typefaces, limited to those whose font file
 * exists on the device, which reports the confirmed choice to the callback given at construction.
 * The list is built once in init from ColorRepository.typeFaces, so fonts downloaded after the
 * popup is created do not appear until a new popup is made. show preselects an entry and dims the
 * activity to half opacity, and the dismiss listener restores full opacity. Confirmation checks
 * the file again and keeps the popup open when the font is unavailable.
 */
package com.beltavia.design.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.bfmx.R;
import com.beltavia.design.common.ColorRepository;
import com.beltavia.design.entitys.TypeFaceEntity;
import com.beltavia.design.ui.adapter.SignTypeFaceAdapter;
import com.beltavia.design.utils.VtbFileUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class TypefacePopup extends PopupWindow {
    private View contentView;
    private TextView okView, cancelView;
    private RecyclerView recyclerView;
    private Activity activity;
    private SignTypeFaceAdapter adapter;

    public TypefacePopup(Activity context, final BaseAdapterOnClick baseAdapterOnClick) {
        super(context);
        activity = context;
        init(context, baseAdapterOnClick);
    }

    /**
     * Sets the alpha on the activity window's attributes and writes them back; show passes 0.5f
     * and the dismiss listener passes 1f.
     */
    public void setActivityAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
    }


    protected void init(final Activity context, final BaseAdapterOnClick baseAdapterOnClick) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_styleselected, null);
        recyclerView = contentView.findViewById(R.id.recycler_style);
        okView = contentView.findViewById(R.id.tv_ok);
        cancelView = contentView.findViewById(R.id.tv_cancle);
        // only typefaces whose font file has already been downloaded
        final List<TypeFaceEntity> typefaces = new ArrayList<>();
        // Walks the shared typeFaces list by index and keeps each entry whose path from
        // VtbFileUtils.getTypefacePath exists. Entries without a file are left out, so positions
        // here can differ from positions in ColorRepository.typeFaces. Example: if only the first
        // and third fonts exist, they become positions 0 and 1.
        for (int i = 0; i < ColorRepository.typeFaces.size(); i++) {
            if (VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(context, ColorRepository.typeFaces.get(i).getName()))) {
                typefaces.add(ColorRepository.typeFaces.get(i));
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.addItemDecoration(new ItemDecorationPading(10));
        adapter = new SignTypeFaceAdapter(context,typefaces, R.layout.item_typeface_sign,true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Marks the tapped typeface and reloads the same list so the grid redraws with the
                // new selection.
                adapter.setTypeFaceEntity(typefaces.get(position));
                adapter.addAllAndClear(typefaces);
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The font file is checked again at confirmation, because it may have been removed
                // since the list was built. If it is missing, or the list holds no selection, a
                // short toast is shown and the popup stays open.
                if (adapter.getPosition() < 0 || !VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(activity, typefaces.get(adapter.getPosition()).getName()))) {
                    ToastUtils.showShort("当前字体暂未下载,不能使用");
                    return;
                }
                // Dismissal happens only after both checks pass. The callback receives the index
                // into the filtered list, not into ColorRepository.typeFaces.
                dismiss();
                if (baseAdapterOnClick != null) {
                    baseAdapterOnClick.baseOnClick(v, adapter.getPosition(), typefaces.get(adapter.getPosition()));
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setActivityAlpha(context, 1f);
            }
        });
    }

    public void show(View view, TypeFaceEntity item) {
        // The given entry becomes the selection and the grid redraws before the popup opens at the
        // bottom of the given view's window.
        adapter.setTypeFaceEntity(item);
        adapter.notifyDataSetChanged();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setActivityAlpha(activity, 0.5f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
