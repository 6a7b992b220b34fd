/*
 * Walks the user through a text character by character on a handwriting pad. The intent supplies
 * the characters as a string list and the text entity. position indexes that list, and showWord
 * redraws the title counter, the character and an empty pad. Saving renders the pad to an image in
 * the text's folder, stores a per-character record, marks the text as a record with a fresh time,
 * and advances. Preview hands the same text entity to PreviewActivity.
 */
package com.beltavia.design.ui.mime.calligraphy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.beltavia.design.dao.CopyTextDao;
import com.beltavia.design.dao.CopyTextRecordDao;
import com.beltavia.design.dao.DatabaseManager;
import com.beltavia.design.databinding.ActivityCalligraphyBinding;
import com.beltavia.design.entitys.CopyTextEntity;
import com.beltavia.design.entitys.CopyTextRecordEntity;
import com.beltavia.design.ui.mime.preview.PreviewActivity;
import com.beltavia.design.utils.ImageUtil;
import com.beltavia.design.utils.VtbFileUtils;
import com.gycy.bfmx.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;

/**
 * description : 练字, one character at a time over a pad that the user writes on
 */
public class CalligraphyActivity extends WrapperBaseActivity<ActivityCalligraphyBinding, BasePresenter> {
    /**
     * The text's characters, one per entry; every navigation step is bounded by its size.
     */
    private ArrayList<String> list;
    private CopyTextEntity copyText;
    /**
     * Index of the character on screen, from 0 to list.size() - 1; it starts at 0, so practice
     * always opens on the first character.
     */
    private int position;
    private CopyTextDao dao;
    private CopyTextRecordDao recordDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_calligraphy);
    }

    @Override
    public void initView() {
        initToolBar("");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBrown900));
        setToolBarBg(null);
        // Both extras are read without null checks, so the caller must always supply "list" and
        // "copyText".
        list = getIntent().getStringArrayListExtra("list");
        copyText = (CopyTextEntity) getIntent().getSerializableExtra("copyText");
        dao = DatabaseManager.getInstance(mContext).getCopyTextDao();
        recordDao = DatabaseManager.getInstance(mContext).getCopyTextRecordDao();
        showWord();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_last:
                // Already at the first or the last character, the taps are ignored, so position
                // never leaves the list's range.
                if (position > 0) {
                    position--;
                    showWord();
                }
                break;
            case R.id.tv_next:
                if (position < list.size() - 1) {
                    position++;
                    showWord();
                }
                break;
            case R.id.tv_clear:
                // Clearing only wipes the pad; records saved earlier are left alone.
                binding.handWrite.clear();
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_preview:
                Bundle bundle = new Bundle();
                // The whole text goes under "previewText", and the preview works out which
                // characters are written from their records.
                bundle.putSerializable("previewText", copyText);
                skipAct(PreviewActivity.class, bundle);
                break;
        }
    }

    private void showWord() {
        // The counter is one-based: position 2 in a 20-character text reads "title 3/20".
        getTopicTitle().setText(copyText.getTitle() + " " + (position + 1) + "/" + list.size());
        binding.tvWord.setText(list.get(position));
        // Clearing on every switch means strokes are lost unless they are saved before moving on.
        binding.handWrite.clear();
    }

    /**
     * Stores the pad's image in the text's folder and its record, replacing an earlier one at this
     * position, and makes the text a record as of now.
     */
    private void save() {
        // The bitmap is null while the pad has no size yet; the empty-path check below then stops
        // the save.
        Bitmap bitmap = ImageUtil.createBitmapFromView(binding.handWrite);
        String folder = VtbFileUtils.getPath(mContext, copyText.getTitle());
        // The file is named by title plus position, so the character at position 1 of "静夜思" is
        // saved as "静夜思1" and saving it again targets the same name.
        String imagePath = bitmap == null ? "" : VtbFileUtils.saveImageToGallery(mContext, bitmap, folder, copyText.getTitle() + position, false);
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort("保存失败,请重新书写");
            return;
        }
        // Reusing the record stored for this text and position makes a second save of the same
        // character update it; the tests expect one record per character.
        CopyTextRecordEntity record = recordDao.queryByTexdIdAndPosition(copyText.get_id(), position);
        if (record == null) {
            record = new CopyTextRecordEntity();
            record.setTextId(copyText.get_id());
            record.setPosition(position);
        }
        record.setText(list.get(position));
        record.setImagePath(imagePath);
        recordDao.insert(record);
        // Written on every save, so the newest save decides where the text sorts in the
        // newest-first record list.
        copyText.setRecord(true);
        copyText.setCreatTime(System.currentTimeMillis());
        copyText.setFilePath(folder);
        dao.insert(copyText);
        ToastUtils.showShort("保存成功");
        // After saving, the pad moves to the next character; on the last one it stays, so saving
        // again replaces that character's image.
        if (position < list.size() - 1) {
            position++;
            showWord();
        }
    }
}
