/*
 * Shows the texts to copy from the copytext.json asset, drawn in the typeface passed as the
 * "typeFace" extra. Tapping a text splits its content into single characters and opens
 * CalligraphyActivity with that list and the text entity. The adapter and the tap handler read the
 * same listAda list, so its indexes are the adapter's positions.
 */
package com.beltavia.design.ui.mime.exhibition;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.beltavia.design.databinding.ActivityCalligraphyExhibitionBinding;
import com.beltavia.design.entitys.CopyTextEntity;
import com.beltavia.design.entitys.TypeFaceEntity;
import com.beltavia.design.ui.adapter.CopyTextAdapter;
import com.beltavia.design.ui.mime.calligraphy.CalligraphyActivity;
import com.beltavia.design.utils.FontCache;
import com.beltavia.design.utils.VTBStringUtils;
import com.beltavia.design.utils.VtbFileUtils;
import com.gycy.bfmx.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 碑帖展示, the texts to copy drawn in the chosen typeface
 */
public class CalligraphyExhibitionActivity extends WrapperBaseActivity<ActivityCalligraphyExhibitionBinding, BasePresenter> {
    /**
     * Filled once in initView from the asset and never changed afterwards.
     */
    private List<CopyTextEntity> listAda;
    private CopyTextAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_calligraphy_exhibition);
    }

    @Override
    public void initView() {
        initToolBar("碑帖展示");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBrown900));
        setToolBarBg(null);
        // Must be present, since its name is read with no null check.
        TypeFaceEntity typeFace = (TypeFaceEntity) getIntent().getSerializableExtra("typeFace");
        listAda = getCopyTexts();
        // Adds 8 as padding around each row.
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        // The typeface comes from FontCache, so every row and later screens share one Typeface per
        // font path.
        adapter = new CopyTextAdapter(mContext, listAda, R.layout.item_copytext,
                FontCache.getTypeface(VtbFileUtils.getTypefacePath(mContext, typeFace.getName()), mContext, 2));
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void bindEvent() {
        // bindEvent uses the adapter, so it must run after initView has created it.
        adapter.setOnItemClickLitener((view, position, item) -> {
            String content = listAda.get(position).getContent();
            ArrayList<String> list = new ArrayList<>();
            // Each char becomes one entry: "春眠不觉晓处处闻啼鸟夜来风雨声花落知多少" gives 20 entries, and entry 1 is
            // "眠".
            for (int i = 0; i < content.length(); i++) {
                list.add(String.valueOf(content.charAt(i)));
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", list);
            bundle.putSerializable("copyText", listAda.get(position));
            skipAct(CalligraphyActivity.class, bundle);
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    /** The texts shipped in the copytext.json asset. */
    private List<CopyTextEntity> getCopyTexts() {
        // When a JSON entry is malformed, the exception ends the loop, and the texts parsed before
        // it are still returned; an unreadable asset yields an empty list.
        List<CopyTextEntity> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(VTBStringUtils.getJson("copytext.json", mContext));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                CopyTextEntity entity = new CopyTextEntity();
                // All four keys are required; a missing one throws JSONException and stops
                // parsing.
                entity.set_id(object.getInt("_id"));
                entity.setTitle(object.getString("title"));
                entity.setAuthorName(object.getString("authorName"));
                entity.setContent(object.getString("content"));
                list.add(entity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
