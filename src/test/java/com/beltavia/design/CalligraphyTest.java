/*
 * Drives the calligraphy screens under Robolectric against a real database. Each test starts with
 * empty tables and the first typeface's font installed. The helpers move from the exhibition into
 * practice by tapping rows, then write and save strokes on the pad. The tests check the
 * exhibition's rows and typeface, one record per character with its image file, preview cells that
 * switch between image and text, and the newest-first record list with reopening and deletion.
 */
package com.beltavia.design;

import static com.beltavia.design.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavia.design.common.ColorRepository;
import com.beltavia.design.dao.CopyTextDao;
import com.beltavia.design.dao.CopyTextRecordDao;
import com.beltavia.design.dao.DatabaseManager;
import com.beltavia.design.entitys.CopyTextEntity;
import com.beltavia.design.entitys.CopyTextRecordEntity;
import com.beltavia.design.entitys.TypeFaceEntity;
import com.beltavia.design.ui.mime.calligraphy.CalligraphyActivity;
import com.beltavia.design.ui.mime.exhibition.CalligraphyExhibitionActivity;
import com.beltavia.design.ui.mime.preview.PreviewActivity;
import com.beltavia.design.ui.mime.record.CalligraphyRecordActivity;
import com.beltavia.design.utils.FontCache;
import com.beltavia.design.utils.VtbFileUtils;
import com.gycy.bfmx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** Exhibition, practice, preview and my calligraphy. */
@RunWith(RobolectricTestRunner.class)
public class CalligraphyTest {
    /**
     * The first typeface in ColorRepository is the font that every test installs and exhibits.
     */
    private static final String FONT = ColorRepository.typeFaces.get(0).getName();
    private CopyTextDao dao;
    private CopyTextRecordDao recordDao;

    @Before
    public void newDatabaseAndFont() throws Exception {
        // Emptying the tables before each test keeps texts and records saved by one test out of
        // the next.
        DatabaseManager.getInstance(app()).clearAllTables();
        dao = DatabaseManager.getInstance(app()).getCopyTextDao();
        recordDao = DatabaseManager.getInstance(app()).getCopyTextRecordDao();
        installFont(FONT);
    }

    private static CalligraphyExhibitionActivity exhibition() {
        // The "typeFace" extra is required, because the exhibition reads its name without a null
        // check.
        return start(CalligraphyExhibitionActivity.class, new Intent().putExtra("typeFace", new TypeFaceEntity(FONT)));
    }

    /** Opens the practice of the exhibition's text at index, as a tap does. */
    private static CalligraphyActivity practise(int index) {
        CalligraphyExhibitionActivity exhibition = exhibition();
        // Tapping the row's view triggers the same click handler a user's tap would, and follow
        // then opens the activity it started.
        item(exhibition.findViewById(R.id.recycler), index).performClick();
        return follow(exhibition, CalligraphyActivity.class);
    }

    /** Writes a stroke on the pad and saves it as the current character. */
    private static void writeAndSave(CalligraphyActivity practice) {
        View pad = practice.findViewById(R.id.hand_write);
        long now = SystemClock.uptimeMillis();
        // A down at (10,10) and a move to (90,60) give the pad one visible stroke, so the saved
        // image is not blank.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 90, 60, 0));
        practice.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void exhibitionShowsTheTextsInTheFontAndOpensPractice() {
        CalligraphyExhibitionActivity exhibition = exhibition();
        RecyclerView recycler = exhibition.findViewById(R.id.recycler);
        // The copytext.json asset holds four texts; row 1 is "春晓".
        assertEquals(4, count(recycler));
        TextView content = item(recycler, 1).findViewById(R.id.tv_content);
        assertEquals("春眠不觉晓处处闻啼鸟夜来风雨声花落知多少", content.getText().toString());
        // FontCache keeps one Typeface per path, so an equal result shows the row uses the cached
        // font.
        assertEquals(FontCache.getTypeface(VtbFileUtils.getTypefacePath(app(), FONT), app(), 2), content.getTypeface());

        item(recycler, 1).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(exhibition).getNextStartedActivity();
        assertEquals(CalligraphyActivity.class.getName(), next.getComponent().getClassName());
        // Twenty characters, one list entry each, with "眠" second.
        assertEquals(20, next.getStringArrayListExtra("list").size());
        assertEquals("眠", next.getStringArrayListExtra("list").get(1));
        assertEquals("春晓", ((CopyTextEntity) next.getSerializableExtra("copyText")).getTitle());
    }

    @Test
    public void practiceKeepsOneRecordACharacterAndMakesTheTextARecord() {
        // Trace: saves at positions 0 and 1 each advance the pad, reaching 2; the last tap goes
        // back to 1, and the third save replaces the record there instead of adding one.
        CalligraphyActivity practice = practise(0);
        writeAndSave(practice);
        writeAndSave(practice);
        practice.findViewById(R.id.tv_last).performClick();
        writeAndSave(practice);

        // Text 0 of the exhibition has id 1, and its records are ordered by position.
        List<CopyTextRecordEntity> records = recordDao.queryByTexdIdOrderByPosition(1);
        assertEquals(2, records.size());
        // Position 1 of "静夜思" is "前".
        assertEquals("前", records.get(1).getText());
        // The image path follows title plus position, matching CalligraphyActivity's file name.
        assertEquals(VtbFileUtils.getImagePath(app(), "静夜思", 1), records.get(1).getImagePath());
        assertTrue(new File(records.get(1).getImagePath()).exists());
        // Three saves of one text still make only one record text.
        List<CopyTextEntity> texts = dao.queryByRecordOrderByCreatTimeDesc(true);
        assertEquals(1, texts.size());
        assertEquals(VtbFileUtils.getPath(app(), "静夜思"), texts.get(0).getFilePath());

        practice.findViewById(R.id.tv_preview).performClick();
        PreviewActivity preview = follow(practice, PreviewActivity.class);
        // The preview title is "title(author)".
        assertEquals("静夜思(李白)", ((TextView) preview.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void previewShowsWrittenCharactersAsImagesAndTheRestAsText() throws Exception {
        CalligraphyActivity practice = practise(0);
        // Only positions 0 and 1 are saved, so cell 1 must show an image and cell 2 its text.
        writeAndSave(practice);
        writeAndSave(practice);
        practice.findViewById(R.id.tv_preview).performClick();
        PreviewActivity preview = follow(practice, PreviewActivity.class);
        RecyclerView recycler = preview.findViewById(R.id.recycler);
        // The preview fills its list with a delay, so the test waits until all 20 cells exist.
        waitFor(() -> count(recycler) == 20);
        assertEquals(View.VISIBLE, item(recycler, 1).findViewById(R.id.iv_image).getVisibility());
        assertEquals(View.GONE, item(recycler, 1).findViewById(R.id.tv_text).getVisibility());
        TextView third = item(recycler, 2).findViewById(R.id.tv_text);
        assertEquals(View.VISIBLE, third.getVisibility());
        // Position 2 of "静夜思" is "明".
        assertEquals("明", third.getText().toString());
    }

    @Test
    public void myCalligraphyListsNewestFirstReopensAndDeletes() throws Exception {
        writeAndSave(practise(0));
        // The pause makes the two save times differ, so the newest-first order is fixed: "春晓",
        // saved second, comes first.
        Thread.sleep(5);
        writeAndSave(practise(1));
        CalligraphyRecordActivity records = start(CalligraphyRecordActivity.class, null);
        RecyclerView recycler = records.findViewById(R.id.recycler);
        assertEquals(2, count(recycler));
        assertEquals("春晓", ((TextView) item(recycler, 0).findViewById(R.id.tv_title)).getText().toString());

        item(recycler, 0).performClick();
        CalligraphyActivity again = follow(records, CalligraphyActivity.class);
        // Reopening from the record list starts at the text's first character, "春".
        assertEquals("春", ((TextView) again.findViewById(R.id.tv_word)).getText().toString());

        // Deleting asks for confirmation, and only the positive button goes ahead; idle lets the
        // deletion finish on the main looper.
        item(recycler, 0).findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, count(recycler));
        // Deleting "春晓" (id 2) removes its character records and its image folder, and leaves
        // "静夜思" as the only record text.
        assertEquals(0, recordDao.queryByTexdIdOrderByPosition(2).size());
        assertEquals("静夜思", dao.queryByRecordOrderByCreatTimeDesc(true).get(0).getTitle());
        assertFalse(new File(VtbFileUtils.getPath(app(), "春晓")).exists());
        // Deleting a record does not touch the exhibition, which still lists all four texts from
        // the asset.
        assertEquals(4, count(exhibition().findViewById(R.id.recycler)));
    }
}
