/*
 * Robolectric tests that drive the app from login to its scanning screens and check each way a
 * code arrives: a camera frame, a keyboard-wedge scanner, or the manual entry dialog. They also
 * check the reader's settings, how bad codes are refused, and how GS1 element strings are split
 * into fields. Before each test, `start` logs in on a stub server and stores one article under the
 * EAN. It also records every media player the app creates, so `played` can later find the sound by
 * its asset offset. Helpers open a scanner, feed it a code, hand its result back to the caller,
 * and read the beep, error sound and vibration.
 */
package net.taldatix.gotelgestalmacen.component;

import static net.taldatix.gotelgestalmacen.component.Screens.dialog;
import static net.taldatix.gotelgestalmacen.component.Screens.opens;
import static net.taldatix.gotelgestalmacen.component.Screens.shows;
import static net.taldatix.gotelgestalmacen.component.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Vibrator;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.rengwuxian.materialedittext.validation.METValidator;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.barcode.BarcodeData;
import app.barcode.BarcodeFilter;
import app.base.ViewIds;
import app.tray.ProviderPreferences;
import app.warehouse.model.Warehouse;
import domain.batch.Batch;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.view.module.article.detail.ArticleActivity;
import net.taldatix.core.view.module.article.list.ArticlesActivity;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;
import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.DeviceHost;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

/**
 * Each way of scanning, from the program's start, in the screens that scan (the article catalogue
 * and the document scanner), with the scanner settings, GS1's rules and the feedback on a read.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanningTest {

    /** The pack's EAN-13; as a GS1 trade item number it is 08410000000078. */
    private static final String EAN = "8410000000078";

    private StubServer server;
    /**
     * Home screen reached by logging in, from which each helper opens its scanner.
     */
    private MenuActivity menu;
    /**
     * Set by `catalogueScanner` so that `returns` can hand it the scanner's result and the test
     * can follow it to the article.
     */
    private ArticlesActivity articles;
    /**
     * The create listener fills this while `played` streams it; a copy-on-write list lets that
     * iteration run without a ConcurrentModificationException.
     */
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();

    /**
     * Logs in on the stand-in, whose company may not create packs (so that the document scanner
     * reports an unknown code rather than offering a pack), with a screw in a box of the EAN stored.
     */
    @Before
    public void start() throws Exception {
        // Run before the server and login so each test starts from the same local state.
        new CacheClearer().isUsernameValid("anyone");
        server = Screens.standIn("create_pack");
        menu = Screens.loggedIn(server, "almacen", "almacen1");
        // Article 7 (code A7, name Tornillo) carries the EAN, so both the catalogue and the
        // document scanner can resolve it.
        Screens.root().articleLocalProvider.get().save(LocalStoreTest.article(7, "A7", "Tornillo", EAN, new Warehouse(1), 12));
        // The sounds the app plays are told apart by their place in its package.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Each player the app creates is kept, and `played` later matches its data source against
        // the asset's offset key.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void end() throws Exception {
        // Stops the server and ends the app process, so the next test logs in again from a fresh
        // start.
        server.stop();
        AppHost.endProcess();
    }

    private static void toast(String text) throws Exception {
        // Passes as soon as the toast has been shown within 3 s; the text doubles as the failure
        // message.
        assertTrue(text, AppHost.waitFor(() -> ShadowToast.showedToast(text), 3000));
    }

    /** The article catalogue's scanner, opened from home. */
    private BarcodeManualScannerActivity catalogueScanner() throws Exception {
        Screens.pick(menu, "Artículos");
        // Opens only once the catalogue lists the stored article's name.
        articles = opens(ArticlesActivity.class, "Tornillo");
        articles.openBarcodeScanner();
        return opens(BarcodeManualScannerActivity.class);
    }

    /** The document scanner of a new warehouse part, opened from home. */
    private DocumentScannerActivity documentScanner() throws Exception {
        tap(menu, "Parte de almacén");
        opens(OpenDocumentActivity.class);
        // Cancelling the new document's form takes the flow on to the document scanner.
        tap(opens(CreateDocumentActivity.class), R.id.create_fab_cancel);
        return opens(DocumentScannerActivity.class);
    }

    /** The scanner's result, once it finishes, handed back to the screen that opened it as the system does. */
    private static BarcodeData returns(Activity scanner, Activity caller) throws Exception {
        // The scanner puts its BarcodeData into the result under the "barcode" extra.
        return (BarcodeData) Screens.returns(scanner, caller).getSerializableExtra("barcode");
    }

    /**
     * The back camera, turned a quarter from the screen, shows the code upright in the middle of
     * its preview, once the display has drawn the scanner's view.
     */
    private static void holdToCamera(Activity scanner, String code) throws Exception {
        assertTrue(AppHost.waitFor(() -> DeviceHost.BackCamera.previewing() != null, 5000));
        View preview = scanner.findViewById(ViewIds.preview);
        // Draws the preview onto an offscreen bitmap, as the display would, before a frame is
        // sent.
        preview.draw(new Canvas(Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888)));
        Camera camera = DeviceHost.BackCamera.previewing();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The bars are asked for at three quarters of the preview height, which is the width of
        // the upright picture; height 1 gives one row of modules.
        BitMatrix bars = new Code128Writer().encode(code, BarcodeFormat.CODE_128, size.height * 3 / 4, 1);
        // Centres the bars. For example, a height of 480 and a 360-wide bar row leave 60 light
        // pixels on each side.
        int margin = (size.height - bars.getWidth()) / 2;
        // An NV21 frame is a full luminance plane of width × height bytes followed by half as many
        // chroma bytes; only the luminance plane is written.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            // Turned a quarter clockwise, frame row y becomes column height-1-y of the upright
            // picture, so the bars read left to right once the margin is taken off.
            int column = size.height - 1 - y - margin;
            boolean dark = column >= 0 && column < bars.getWidth() && bars.get(column, 0);
            for (int x = 0; x < size.width; x++) {
                // Each row is all black or all white, so every column of the upright picture shows
                // the same bar pattern.
                frame[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }
        // Delivers the frame to the preview callback the app registered on the camera.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** A keyboard-wedge scanner types the code as key presses. */
    private static void wedgeTypes(Activity scanner, String code) {
        // The virtual keyboard's map turns each character into its key-down and key-up events,
        // including shift for capitals.
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(code.toCharArray())) {
            scanner.dispatchKeyEvent(event);
        }
    }

    /** Whether the app played the sound asset (to its end, the speaker playing it for 100 ms). */
    private boolean played(String asset) throws Exception {
        DataSource source;
        // The asset's start offset builds the same "asset@offset" key that the transform in
        // `start` gives the app's player.
        try (AssetFileDescriptor file = RuntimeEnvironment.getApplication().getAssets().openFd(asset)) {
            source = DataSource.toDataSource("asset@" + file.getStartOffset());
        }
        // A player that has completed or has been released both count as played.
        EnumSet<ShadowMediaPlayer.State> playedStates = EnumSet.of(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, ShadowMediaPlayer.State.END);
        return AppHost.waitFor(() -> players.stream().anyMatch(player -> source.equals(player.getDataSource()) && playedStates.contains(player.getState())), 3000);
    }

    private static long vibrated() {
        // Reads how many milliseconds the last vibration lasted.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds();
    }

    // Ways of scanning
    // ----------------------------------------------------------------------------------------------------

    @Test
    public void aCodeInACameraFrameOpensItsArticleFromTheCatalogueWithABeepAndAVibration() throws Exception {
        BarcodeManualScannerActivity scanner = catalogueScanner();
        // The camera starts once the person allows the app to use it.
        ShadowActivity.PermissionsRequest request = shadowOf(scanner).getLastRequestedPermission();
        // The camera does not start until the permission result arrives.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Passes the grant back to the screen as the system would after the dialog.
        scanner.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(AppHost.waitFor(() -> DeviceHost.BackCamera.previewing() != null, 5000));
        assertTrue(shadowOf(scanner).clickMenuItem(ViewIds.btn_flash));
        assertTrue(shadowOf(scanner).clickMenuItem(ViewIds.btn_autofocus));
        Camera.Parameters camera = DeviceHost.BackCamera.previewing().getParameters();
        // Clicking the flash item turned the torch on; clicking the autofocus item switched to
        // continuous focus.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getFlashMode());
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, camera.getFocusMode());
        holdToCamera(scanner, EAN);
        // Passing `articles` delivers the result, so the catalogue can open the article.
        assertEquals(EAN, returns(scanner, articles).getCode());
        assertTrue(played("beep.mp3"));
        // A read vibrates for 500 ms.
        assertEquals(500, vibrated());
        opens(ArticleActivity.class, "A7");
    }

    @Test
    public void aGs1CodeFromTheIntegratedScannerIsFoundByTheDocumentScannerThroughItsTradeItemNumber() throws Exception {
        // The settings' choice: the integrated scanner.
        Screens.root().preferencesProvider.get().setScannerTabId(2);
        DocumentScannerActivity scanner = documentScanner();
        EditText field = scanner.findViewById(ViewIds.edit_text);
        // GS1 element strings: 01 carries the 14-digit trade item number and 10 the batch. The
        // batch comes last, so it needs no group separator.
        wedgeTypes(scanner, "0108410000000078" + "10L-25");
        BarcodeData read = returns(scanner, null);
        // The code is the trade item number without its leading zero, which matches the stored
        // EAN.
        assertEquals(EAN, read.getCode());
        assertEquals("L-25", read.getBatchNumber());
        // The wedge's input field is emptied once the code is taken.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void aCodeEnteredByHandOpensItsArticleFromTheCatalogueOnceTheDialogHasRefusedAnEmptyOne() throws Exception {
        BarcodeManualScannerActivity scanner = catalogueScanner();
        tap(scanner.findViewById(ViewIds.manual_scanner));
        AlertDialog entry = dialog("Código de barras");
        EditText field = entry.findViewById(R.id.edit_text_barcode);
        // Confirming while the field is empty leaves the dialog open with an error on the field.
        entry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(entry.isShowing());
        assertEquals("El texto no puede estar vacío", String.valueOf(field.getError()));

        field.setText(EAN);
        entry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(entry.isShowing());
        assertEquals(EAN, returns(scanner, articles).getCode());
        opens(ArticleActivity.class, "A7");
    }

    // Scanner settings
    // ----------------------------------------------------------------------------------------------------

    @Test
    public void theSettingsChooseTheIntegratedScannerAndSingleReadingForTheNextScanningScreen() throws Exception {
        // A stored tab that can't be decrypted (here written in plain) reads as unset: the camera.
        new ProviderPreferences(RuntimeEnvironment.getApplication(), "ss_pref", 1) {}.put("ds", "2");
        // The value was written unencrypted, so the screen falls back to the camera tab and shows
        // a preview.
        BarcodeManualScannerActivity scanner = catalogueScanner();
        assertTrue(scanner.findViewById(ViewIds.preview) != null);
        assertTrue(shadowOf(scanner).clickMenuItem(ViewIds.btn_settings));
        AlertDialog settings = dialog("Ajustes");
        SwitchMaterial multipleReading = settings.findViewById(R.id.switch_multiple_reading);
        // The reader tab spinner is the first child of the multiple-reading switch's parent.
        Spinner tabs = (Spinner) ((ViewGroup) multipleReading.getParent()).getChildAt(0);
        assertEquals("Cámara", tabs.getSelectedItem());
        // Position 1 is the integrated scanner; the next screen shows no camera preview.
        tabs.setSelection(1);
        // Multiple reading is on before the switch is turned off.
        assertTrue(multipleReading.isChecked());
        multipleReading.setChecked(false);
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("Configuración del lector guardada");
        // Saving the settings closes the scanner.
        assertTrue(AppHost.waitFor(scanner::isFinishing, 3000));

        // The next scanner opened from the catalogue reads the saved settings.
        articles.openBarcodeScanner();
        BarcodeManualScannerActivity next = opens(BarcodeManualScannerActivity.class);
        assertNull(next.findViewById(ViewIds.preview));
        // Read singly, a code that is not GS1 (and so not a whole one) goes back at once.
        wedgeTypes(next, "PALET-2024-000123");
        // With single reading, even a code that fails GS1 parsing is returned at once, raw.
        assertEquals("PALET-2024-000123", returns(next, null).getRawData());
    }

    // Error paths: codes refused
    // ----------------------------------------------------------------------------------------------------

    @Test
    public void readingSeveralCodesHoldsAMalformedGs1CodeRefusesItsRepeatAndTheBarReturnsWhatWasRead() throws Exception {
        Screens.root().preferencesProvider.get().setScannerTabId(2);
        BarcodeManualScannerActivity scanner = catalogueScanner();
        View clear = scanner.findViewById(ViewIds.btn_clear);
        // The trade item number's check digit is wrong.
        wedgeTypes(scanner, "0108410000000079");
        // With multiple reading, the read is held and the clear button appears.
        toast("Lea el siguiente código");
        assertEquals(View.VISIBLE, clear.getVisibility());
        wedgeTypes(scanner, "0108410000000079");
        // The same code again is refused with a toast and the error sound.
        toast("Código ya leído");
        assertTrue(played("error.mp3"));

        tap(clear);
        toast("Lectura borrada");
        assertEquals(View.GONE, clear.getVisibility());
        wedgeTypes(scanner, "0108410000000079");
        // After clearing, the same code counts as new and is held again.
        assertTrue(AppHost.waitFor(() -> clear.getVisibility() == View.VISIBLE, 10000));
        assertFalse(scanner.isFinishing());
        tap(scanner.findViewById(R.id.tab_bar));
        // Tapping the tab bar returns what was held, which is the malformed code and so invalid.
        assertTrue(returns(scanner, null).isInvalid());
    }

    /** A screen's filter that takes digits only, and says so in the barcode dialog. */
    private static final class DigitsOnly extends METValidator implements BarcodeFilter, Serializable {
        /**
         * The message is the one the barcode dialog shows on a refused entry.
         */
        DigitsOnly() {
            super("Solo cifras");
        }

        @Override
        public List<BarcodeData.BarcodeType> supportedTypes() {
            // Applies to every barcode type.
            return Collections.singletonList(BarcodeData.BarcodeType.ALL);
        }

        @Override
        public boolean accepts(String data) {
            // One or more digits: "A7" and an empty string are refused, and the EAN is accepted.
            return data.matches("\\d+");
        }

        @Override
        public boolean isValid(CharSequence text, boolean isEmpty) {
            // The empty flag is not used, so an empty entry is refused as well.
            return accepts(text.toString());
        }
    }

    @Test
    public void aCodeTheScreensFilterRefusesIsDroppedByTheIntegratedScannerAndToldInTheDialog() throws Exception {
        Screens.root().preferencesProvider.get().setScannerTabId(2);
        Screens.pick(menu, "Artículos");
        articles = opens(ArticlesActivity.class);
        // Opens the scanner with request code 1 and the digits-only filter.
        BarcodeScannerActivity.startWithValidator(articles, 1, new DigitsOnly());
        BarcodeScannerActivity scanner = opens(BarcodeScannerActivity.class);
        EditText field = scanner.findViewById(ViewIds.edit_text);
        wedgeTypes(scanner, "A7");
        // A refused read is dropped: the field empties and nothing is returned.
        assertTrue(AppHost.waitFor(() -> field.getText().length() == 0, 3000));
        // Waits past the debounce so that a late finish would be seen.
        AppHost.idle(400);
        assertFalse(scanner.isFinishing());

        scanner.openBarcodeDialog();
        AlertDialog entry = dialog("Código de barras");
        EditText typed = entry.findViewById(R.id.edit_text_barcode);
        typed.setText("A7");
        entry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog shows the filter's own message for the refused text.
        assertEquals("Solo cifras", String.valueOf(typed.getError()));
        entry.cancel();

        wedgeTypes(scanner, EAN);
        // Digits pass the filter and come back unchanged as the raw data.
        assertEquals(EAN, returns(scanner, null).getRawData());
    }

    @Test
    public void theDocumentScannerRefusesACodeWithoutArticleWithItsMessage() throws Exception {
        Screens.root().preferencesProvider.get().setScannerTabId(2);
        DocumentScannerActivity scanner = documentScanner();
        // The check digit 5 is valid (8 + 12 + 1 + 8×3 = 45), but no stored article has this code.
        wedgeTypes(scanner, "8410000000085");
        shows(scanner, "No se ha encontrado el artículo 8410000000085");
        assertTrue(played("error.mp3"));
        // The scanner stays open after the refusal.
        assertFalse(scanner.isFinishing());
    }

    // GS1
    // ----------------------------------------------------------------------------------------------------

    @Test
    public void aGs1CodeGivesItsTradeItemBatchDatesCountAndSerialNumberToTheBatchItMakes() {
        // The symbology prefix ]C1 comes first. Then 01 carries the trade item, 17 the expiry and
        // 15 the best-before date, each as YYMMDD. Then 10 the batch, 37 the count and 21 the
        // serial. The variable fields before another element end with the GS character.
        BarcodeData code = new BarcodeData("]C1" + "0108410000000078" + "17251231" + "15260600" + "10L-25\u001d" + "3712\u001d" + "21S-9");
        assertFalse(code.isInvalid());
        assertEquals("08410000000078", code.getGtin());
        assertEquals(EAN, code.getCode());
        assertEquals("S-9", code.getSerialNumber());
        Batch batch = new Batch(code);
        assertEquals("L-25", batch.getCode());
        // The count comes from element 37, here 12.
        assertEquals(12, batch.getQuantity(), 0);
        assertEquals(date(2025, 12, 31), batch.getExpiration());
        // Day 00: the month's last day.
        assertEquals(date(2026, 6, 30), batch.getPreferredConsumption());

        // A logistic unit's serial code stands for the trade item when there is none.
        assertEquals("84100000000000017", new BarcodeData("00384100000000000017").getCode());
        // A short code is only itself.
        BarcodeData plain = new BarcodeData(EAN);
        assertEquals(EAN, plain.getCode());
        assertNull(plain.getBatchNumber());
        assertFalse(plain.isInvalid());
    }

    @Test
    public void malformedGs1CodesAreInvalid() {
        // A wrong check digit, a date cut short, and no identifier at all.
        assertTrue(new BarcodeData("0108410000000079").isInvalid());
        // Element 17 needs six digits, but only "251" follows.
        assertTrue(new BarcodeData("010841000000007817251").isInvalid());
        // No GS1 application identifier is recognised, so the code is invalid.
        assertTrue(new BarcodeData("PALET-2024-000123").isInvalid());
    }

    private static Date date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Clears the time fields, so dates built for the same day compare equal.
        calendar.clear();
        // Calendar months start at 0, so month 12 is passed as 11.
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }
}
