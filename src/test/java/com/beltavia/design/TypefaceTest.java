/*
 * Tests the font tabs, font downloads from the local font server, the signature screen with its
 * style and colour popups, the record screens and VtbFileUtils' saving and deleting. Before each
 * test the server is started, or reused if something already answers at font_server_url, and
 * storage permission is granted. installFont copies a file from stubs/fonts where a finished
 * download would put it. waitFor pumps the main looper until a condition holds, because downloads
 * finish on RxJava io threads.
 */
package com.beltavia.design;

import static com.beltavia.design.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavia.design.common.ColorRepository;
import com.beltavia.design.entitys.TypeFaceEntity;
import com.beltavia.design.ui.mime.exhibition.CalligraphyExhibitionActivity;
import com.beltavia.design.ui.mime.main.MainActivity;
import com.beltavia.design.ui.mime.record.SignRecordActivity;
import com.beltavia.design.ui.mime.record.TypeFaceRecordActivity;
import com.beltavia.design.ui.mime.sign.SignActivity;
import com.beltavia.design.utils.FontCache;
import com.beltavia.design.utils.VtbFileUtils;
import com.gycy.bfmx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * The font library, downloads, signatures and my fonts.
 * Native graphics: saving to the gallery decodes the saved image, which legacy graphics can't.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TypefaceTest {
    /**
     * These read the first two entries when the class loads, so ColorRepository.typeFaces needs at
     * least two entries or every test here fails to initialise.
     */
    private static final String FIRST = ColorRepository.typeFaces.get(0).getName();
    private static final String SECOND = ColorRepository.typeFaces.get(1).getName();

    /**
     * startFontServer waits up to 10 seconds for the port to answer and does not fail if it never
     * does; later download waits then time out instead.
     */
    @Before
    public void fontServerAndPermission() throws Exception {
        startFontServer();
        grantStorage();
    }

    /**
     * Uses the index order StartTest asserts (0 fonts, 1 signature, 2 calligraphy) and returns
     * that tab's R.id.recycler.
     */
    private static RecyclerView tab(MainActivity main, int index) {
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        return tabs.get(index).getView().findViewById(R.id.recycler);
    }

    @Test
    public void fontsTabDownloadsATypefaceIntoEveryList() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Row 1 is SECOND. item lays the list out at 480 by 4000 so the row has a view holder even
        // though the tab is not shown.
        item(tab(main, 0), 1).performClick();
        // The download counts as done when the signature tab lists one font. waitFor gives it 10
        // seconds and asserts after that.
        waitFor(() -> count(tab(main, 1)) == 1);
        assertTrue(VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(main, SECOND)));
        assertEquals(1, count(tab(main, 2)));
        assertEquals("已下载", ((TextView) item(tab(main, 0), 1).findViewById(R.id.tv_state)).getText().toString());

        // A name the server does not serve. After the failure toast, no file starting with "NotOn"
        // may be left in the typeface folder, and the signature list must still hold one row.
        main.downloadTypeface(new TypeFaceEntity("NotOnTheServer.ttf"));
        waitFor(() -> "字体下载失败,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new File(VtbFileUtils.getTypefaceBasePath(main)).list((dir, name) -> name.startsWith("NotOn")).length);
        assertEquals(1, count(tab(main, 1)));
    }

    /**
     * The tab lists the one typeface on disk; a tap opens the screen with it, and once its file is
     * gone, downloads it again.
     */
    private static MainActivity tabOpensOrDownloads(int index, Class<?> opens) throws Exception {
        // Only FIRST is on disk, so the tab at index lists exactly one row.
        File font = installFont(FIRST);
        MainActivity main = start(MainActivity.class, null);
        assertEquals(1, count(tab(main, index)));
        item(tab(main, index), 0).performClick();
        // Pops the intent, so the second click below is checked through its toast and the file
        // rather than through another started activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(opens.getName(), next.getComponent().getClassName());
        assertEquals(FIRST, ((TypeFaceEntity) next.getSerializableExtra("typeFace")).getName());

        // The list is not reloaded, so row 0 is still there and the next click finds its file
        // missing.
        font.delete();
        item(tab(main, index), 0).performClick();
        assertEquals("字体还未下载,即将进行下载", ShadowToast.getTextOfLatestToast());
        // Ends when the download has written the file again, within waitFor's 10 seconds.
        waitFor(font::exists);
        return main;
    }

    @Test
    public void signatureTabOpensDesignOrDownloads() throws Exception {
        // Reuses the main screen after the re-download and switches to tab_two; idle runs the tab
        // change before the container's visibility is read.
        MainActivity main = tabOpensOrDownloads(1, SignActivity.class);
        main.findViewById(R.id.tab_two).performClick();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.container).getVisibility());
    }

    @Test
    public void calligraphyTabListsDownloadedFontsAndOpensExhibition() throws Exception {
        tabOpensOrDownloads(2, CalligraphyExhibitionActivity.class);
    }

    @Test
    public void signatureIsDrawnRestyledAndSaved() throws Exception {
        // Both fonts must be on disk so that the style popup can switch from FIRST to SECOND.
        installFont(FIRST);
        installFont(SECOND);
        Intent intent = new Intent().putExtra("typeFace", new TypeFaceEntity(FIRST));
        SignActivity sign = start(SignActivity.class, intent);
        TextView tvSign = sign.findViewById(R.id.tv_sign);
        // With et_name still empty, drawing must be refused with a toast.
        sign.findViewById(R.id.tv_production).performClick();
        assertEquals("请先输入名字", ShadowToast.getTextOfLatestToast());

        ((TextView) sign.findViewById(R.id.et_name)).setText(" 王羲之 ");
        sign.findViewById(R.id.tv_production).performClick();
        assertEquals("王羲之", tvSign.getText().toString());
        assertEquals(ContextCompat.getColor(sign, R.color.colorBlack), tvSign.getCurrentTextColor());
        // The drawn typeface must match what FontCache gives for FIRST's file with the argument 2;
        // the later checks use the same call.
        assertEquals(FontCache.getTypeface(VtbFileUtils.getTypefacePath(sign, FIRST), sign, 2), tvSign.getTypeface());

        sign.findViewById(R.id.ll_style).performClick();
        // Popups are read from the application shadow's latest popup window, so each one must be
        // opened just before it is read.
        PopupWindow style = shadowOf(app()).getLatestPopupWindow();
        item(style.getContentView().findViewById(R.id.recycler_style), 1).performClick();
        style.getContentView().findViewById(R.id.tv_ok).performClick();
        // Confirming a font that is on disk closes the popup and restyles tv_sign with SECOND.
        assertFalse(style.isShowing());
        assertEquals(FontCache.getTypeface(VtbFileUtils.getTypefacePath(sign, SECOND), sign, 2), tvSign.getTypeface());

        sign.findViewById(R.id.ll_color).performClick();
        PopupWindow color = shadowOf(app()).getLatestPopupWindow();
        // Row 0 of the colour list gives colorRed.
        item(color.getContentView().findViewById(R.id.recycler_corlor), 0).performClick();
        color.getContentView().findViewById(R.id.tv_ok).performClick();
        assertEquals(ContextCompat.getColor(sign, R.color.colorRed), tvSign.getCurrentTextColor());

        sign.findViewById(R.id.ll_preservation).performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // The save must write exactly one image into the sign folder.
        assertEquals(1, new File(VtbFileUtils.getSignPath(sign)).list().length);
    }

    /** A signature screen opened with FIRST whose style popup is open, once a name is drawn. */
    private static SignActivity openStylePopup() {
        // The name is drawn first because the popup is opened only after tv_production has been
        // clicked. Callers fetch the popup from the application shadow, since only the activity is
        // returned.
        SignActivity sign = start(SignActivity.class, new Intent().putExtra("typeFace", new TypeFaceEntity(FIRST)));
        ((TextView) sign.findViewById(R.id.et_name)).setText("Anna");
        sign.findViewById(R.id.tv_production).performClick();
        sign.findViewById(R.id.ll_style).performClick();
        return sign;
    }

    @Test
    public void stylePopupRefusesAFontWhoseFileIsGone() throws Exception {
        File first = installFont(FIRST);
        File second = installFont(SECOND);
        SignActivity sign = openStylePopup();
        PopupWindow style = shadowOf(app()).getLatestPopupWindow();
        // Picks SECOND while its file exists, then deletes it before OK, so the file check is made
        // when the choice is confirmed.
        item(style.getContentView().findViewById(R.id.recycler_style), 1).performClick();
        second.delete();
        style.getContentView().findViewById(R.id.tv_ok).performClick();
        assertEquals("当前字体暂未下载,不能使用", ShadowToast.getTextOfLatestToast());
        // A refused choice keeps the popup open and leaves tv_sign in FIRST's typeface.
        assertTrue(style.isShowing());
        assertEquals(FontCache.getTypeface(VtbFileUtils.getTypefacePath(sign, FIRST), sign, 2),
                ((TextView) sign.findViewById(R.id.tv_sign)).getTypeface());

        // with no font left on disk, the name is still drawn in the typeface made before
        first.delete();
        // The returned activity is not needed; the new popup is taken from the application shadow,
        // and OK is pressed without choosing a row.
        openStylePopup();
        PopupWindow empty = shadowOf(app()).getLatestPopupWindow();
        empty.getContentView().findViewById(R.id.tv_ok).performClick();
        assertEquals("当前字体暂未下载,不能使用", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isShowing());
    }

    @Test
    public void myFontsListsExactlyTheFontsOnDisk() throws Exception {
        // Only SECOND is installed, so the single row shows that the screen lists files on disk
        // rather than the whole ColorRepository list.
        installFont(SECOND);
        TypeFaceRecordActivity record = start(TypeFaceRecordActivity.class, null);
        RecyclerView recycler = record.findViewById(R.id.recycler);
        assertEquals(1, count(recycler));
        assertEquals(SECOND, ((TextView) item(recycler, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void mySignaturesListsTheSavedImages() {
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // Two images are saved into the sign folder, one with an empty name and one named
        // "second"; both must appear as rows.
        VtbFileUtils.saveImageToGallery(app(), bitmap, VtbFileUtils.getSignPath(app()), "", true);
        VtbFileUtils.saveImageToGallery(app(), bitmap, VtbFileUtils.getSignPath(app()), "second", true);
        SignRecordActivity record = start(SignRecordActivity.class, null);
        assertEquals(2, count(record.findViewById(R.id.recycler)));
    }

    @Test
    public void fileUtilsNameSavedImagesAndDeleteFoldersWhole() {
        String folder = VtbFileUtils.getPath(app(), "静夜思");
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // An explicit name becomes folder/name.jpg.
        assertEquals(folder + "/静夜思3.jpg", VtbFileUtils.saveImageToGallery(app(), bitmap, folder, "静夜思3", false));
        // An empty name saved into the inner subfolder gets a file name made only of digits, and
        // the subfolder is created as part of the save.
        String stamped = VtbFileUtils.saveImageToGallery(app(), bitmap, folder + "/inner", "", false);
        assertTrue(stamped.matches(".*/inner/\\d+\\.jpg"));
        assertNotEquals(VtbFileUtils.getImagePath(app(), "静夜思", 3), stamped);
        // The numbered image from the first save is found through getImagePath, and it differs
        // from the digit-named file.
        assertTrue(VtbFileUtils.isFileExist(VtbFileUtils.getImagePath(app(), "静夜思", 3)));

        // deleteDirectory removes the folder together with its file and the inner subfolder and
        // returns true. A second call on the now missing folder returns false.
        assertTrue(VtbFileUtils.deleteDirectory(folder));
        assertFalse(new File(folder).exists());
        assertFalse(VtbFileUtils.deleteDirectory(folder));
    }
}
