/*
 * Bottom-anchored popup that shows a five-column grid of colors from ColorRepository and lets the
 * user tap one to mark it. On confirm it reports the marked position and color to the callback
 * given at construction. init builds the view and wires the handlers once, and show preselects an
 * entry and dims the activity to half opacity. The dismiss listener sets the opacity back to 1, so
 * confirm, cancel and any other dismissal all undo the dimming.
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
import com.beltavia.design.entitys.CorlorEntity;
import com.beltavia.design.ui.adapter.CorlorAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;

public class ColorPopup extends PopupWindow {
    private View contentView;
    private TextView okView, cancelView;
    private RecyclerView recyclerView;
    /**
     * Kept so that show dims the same activity the popup was created for.
     */
    private Activity activity;
    private CorlorAdapter adapter;
    public ColorPopup(Activity context,final BaseAdapterOnClick baseAdapterOnClick) {
        super(context);
        activity = context;
        init(context,baseAdapterOnClick);
    }

    /**
     * Changes the alpha of the activity's whole window: 0.5f makes it half transparent behind the
     * popup and 1f restores it. The modified attributes must be written back with setAttributes
     * for the change to take effect.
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
        contentView = inflater.inflate(R.layout.pop_colorselected, null);
        recyclerView = contentView.findViewById(R.id.recycler_corlor);
        okView = contentView.findViewById(R.id.tv_ok);
        cancelView = contentView.findViewById(R.id.tv_cancle);
        final List<CorlorEntity> colors = ColorRepository.getColors();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        recyclerView.addItemDecoration(new ItemDecorationPading(10));
        adapter = new CorlorAdapter(context,colors, R.layout.item_corlor);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Marks the tapped color, then reloads the same list so every item redraws with
                // the new selection state.
                adapter.setColorEntity(colors.get(position));
                adapter.addAllAndClear(colors);
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (baseAdapterOnClick != null) {
                    baseAdapterOnClick.baseOnClick(v, adapter.getPosition(), colors.get(adapter.getPosition()));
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
                // Restores the full opacity that show lowered to 0.5f.
                setActivityAlpha(context,1f);
            }
        });
    }

    public void show(View view, CorlorEntity item) {
        // The passed entry becomes the selection, and notifyDataSetChanged redraws the grid so
        // that entry is highlighted when the popup opens.
        adapter.setColorEntity(item);
        adapter.notifyDataSetChanged();
        // A transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setActivityAlpha(activity,0.5f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
