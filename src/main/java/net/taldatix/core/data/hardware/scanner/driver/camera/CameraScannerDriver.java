/*
 * Runs a camera-based barcode scanner tab. attach binds the driver to a MenuHost, finds the
 * preview and overlay views, and asks for camera permission; once permission is granted it starts
 * a CameraSourceLoader with a bitmask of the filter's formats. Detected barcodes arrive through
 * onBarcodeDetected, are checked against the BarcodeFilter, and are handed to the host as
 * BarcodeData. The flash and autofocus toggles update their menu item, the camera parameters and
 * the Preferences object, from which attach reads the starting states. Starting, stopping and
 * releasing the preview each run in an AsyncTask, which reads or receives the package-private
 * camera and view fields.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.barcode.Barcode;

import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.MenuIds;
import app.base.StringIds;
import app.base.ViewIds;
import app.barcode.BarcodeData;
import app.barcode.BarcodeFilter;
import app.session2.Preferences;
import app.message.log.Logger;
import app.menu.MenuHost;
import app.menu.tab.Tab;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.PermissionHelper;

public class CameraScannerDriver
        implements Tab, BarcodeListener {

    /**
     * A null filter makes isAccepted accept every value and getFormatMask return 0.
     */
    private BarcodeFilter formats;
    private MenuHost view;
    /**
     * The -1 value means the check has not run yet, so startCamera runs the availability check at
     * most once per driver instance, whatever its outcome.
     */
    private int playServicesResult = -1;//resultado al validar la instalacion de Google Play Services en el dispositivo
    CameraSource camera;
    CameraSourcePreview preview;
    GraphicOverlay<BarcodeGraphic> graphicOverlay;
    ScannerOverlay scannerOverlay;
    /**
     * flashOn and autoFocusOn are flipped by the menu handlers and seeded from resultSink in
     * attach.
     */
    boolean flashOn = false;
    boolean autoFocusOn = false;
    /**
     * Set in attach; until then it is false, so a menu built earlier hides the flash item.
     */
    private boolean hasFlash;
    /**
     * A non-null value means a loader has already been started; releaseCamera clears it so a later
     * startDecodeTask can create a new one.
     */
    private CameraSourceLoader decodeTask;
    private final Preferences resultSink;


    public CameraScannerDriver(Preferences resultSink) {
        this.resultSink = resultSink;
    }


    /**
     * Release runs on a background task that holds only a weak reference to the preview. The
     * fields are nulled right away, so later calls to stopPreview or releaseCamera skip the
     * preview, and startCamera skips starting a camera until one is set again.
     */
    private void releaseCamera() {
        if (preview != null) {
            new ReleaseCameraTask(preview).execute();//para que se ejecute de manera asincrona
            preview = null;
            graphicOverlay = null;
            scannerOverlay = null;
        }
        camera = null;
        decodeTask = null;
    }

    /**
     * The icon and title show the action the next tap performs: with autofocus on, the item offers
     * "off". The camera is updated only if one exists, but the state is written to resultSink
     * either way.
     */
    private void setAutoFocus(boolean isOn, MenuItem item) {
        if (isOn) {
            item.setIcon(DrawableIds.ic_autofocus_off);
            item.setTitle(StringIds.text_autofocus_off);
        } else {
            item.setIcon(DrawableIds.ic_autofocus_on);
            item.setTitle(StringIds.text_autofocus_on);
        }

        // Continuous-picture focus is used when on and single auto focus when off.
        if (camera != null)
            camera.setFocusMode(
                    isOn ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_AUTO);

        resultSink.setOffline(isOn);
    }

    /**
     * Same pattern as setAutoFocus: the item shows the opposite action, torch mode keeps the flash
     * lit while on, and the state is stored in resultSink even when no camera exists yet.
     */
    private void setFlash(boolean isOn, MenuItem item) {
        if (isOn) {
            item.setIcon(DrawableIds.ic_flash_off);
            item.setTitle(StringIds.text_flash_off);
        } else {
            item.setIcon(DrawableIds.ic_flash_on);
            item.setTitle(StringIds.text_flash_on);
        }

        if (camera != null)
            camera.setFlashMode(isOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);

        resultSink.setFlashOn(isOn);
    }


    //==============================================================================================
    // APIs
    //==============================================================================================

    @SuppressLint("MissingPermission")
    final void startCamera() {//en este lugar se inicializa la camara
        if (this.playServicesResult == -1) {//valida si no se ha verificado la instalacion de los Google Play Services
            //valida la instalacion de Google Play Services en el dispositivo
            this.playServicesResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
            // A non-zero result shows the library's resolution dialog with request code 9001; the
            // method then still continues to the camera check.
            if (this.playServicesResult != 0) {
                GoogleApiAvailability.getInstance().getErrorDialog(//muestra una ventana para instalar la aplicacion
                        getActivity(),
                        this.playServicesResult,
                        9001).show();
            }
        }

        // Without a camera instance nothing starts. StartCameraTask nulls camera if starting
        // fails, so later calls skip it until a camera is set again.
        if (camera != null) {
            new StartCameraTask(this).execute();//para que se ejecute de manera asincrona
        }
    }

    /**
     * The task calls stop() on the preview off the UI thread; it does nothing once releaseCamera
     * has nulled preview.
     */
    private void stopPreview() {
        if (preview != null)
            new ResumePreviewTask(preview).execute();//para que se ejecute de manera asincrona
    }


    //==============================================================================================
    // HELPERS
    //==============================================================================================

    final Activity getActivity() {
        // view must have been set by attach, or this throws NullPointerException; a context that
        // is not an Activity throws ClassCastException.
        return (Activity) view.getContext();
    }

    /**
     * Mapping from barcode to bar code constants.
     */
    private BarcodeData.BarcodeType toBarcodeFormat(int code) {
        // Values are the barcode library's format constants
        switch (code) {
            case 256:
                return BarcodeData.BarcodeType.QR_CODE;
            case 16:
                return BarcodeData.BarcodeType.DATA_MATRIX;
            case 512:
                return BarcodeData.BarcodeType.UPC_A;
            case 64:
                return BarcodeData.BarcodeType.EAN_8;
            case 32:
                return BarcodeData.BarcodeType.EAN_13;
            case 1:
                return BarcodeData.BarcodeType.CODE_128;
            case 2:
                return BarcodeData.BarcodeType.CODE_39;
            case 4:
                return BarcodeData.BarcodeType.CODE_93;
            case 128:
                return BarcodeData.BarcodeType.ITF;
            case 2048:
                return BarcodeData.BarcodeType.PDF417;
            case 8:
                return BarcodeData.BarcodeType.CODABAR;
            case 4096:
                return BarcodeData.BarcodeType.AZTEC;
            case 3:
                return BarcodeData.BarcodeType.ISBN;
            case 5:
                return BarcodeData.BarcodeType.PRODUCT;
            case 6:
                return BarcodeData.BarcodeType.SMS;
            case 7:
                return BarcodeData.BarcodeType.TEXT;
            case 10:
                return BarcodeData.BarcodeType.GEO;
            case 1024:
                return BarcodeData.BarcodeType.UPC_E;
            case 9:
                return BarcodeData.BarcodeType.WIFI;
            case 11:
                return BarcodeData.BarcodeType.CALENDAR_EVENT;
            case 12:
                return BarcodeData.BarcodeType.DRIVER_LICENSE;
        }
        // Any code not listed, including a combined flag value, maps to UNDEFINED.
        return BarcodeData.BarcodeType.UNDEFINED;
    }


    //==============================================================================================
    // CamDecoder
    //==============================================================================================

    private int getFormatMask() {
        // With no filter the mask is 0, and with an empty type list it is also 0.
        if (formats == null) return 0;

        int result = 0;
        // The library's format flags follow the enum's order from CODE_128 (1) to AZTEC (4096);
        // ALL adds no flag.
        for (BarcodeData.BarcodeType type : formats.supportedTypes())
            result |= type == BarcodeData.BarcodeType.ALL ? 0 : 1 << (type.ordinal() - 1);

        return result;
    }

    private void startDecodeTask() {
        // Guard against starting a second loader while one is held; only releaseCamera resets it.
        if (decodeTask != null) return;

        decodeTask = new CameraSourceLoader(this);
        // The mask is computed at start time, so a filter passed to a later attach affects only a
        // new loader.
        decodeTask.execute(getFormatMask());
    }


    //==============================================================================================
    // BarcodeListener
    //==============================================================================================

    private boolean isAccepted(Barcode barcode) {
        if (formats == null) return true;

        // Acceptance is decided on the display value alone, not on the barcode's format.
        return formats.accepts(barcode.displayValue);
    }

    @Override
    public synchronized void onBarcodeDetected(Barcode barcode) {
        if (!isAccepted(barcode)) return;
        Logger.debug("Escaner: " + barcode.displayValue);
        // The raw format code goes through toBarcodeFormat, so unknown formats still reach the
        // host as UNDEFINED.
        view.showScreen(new BarcodeData(toBarcodeFormat(barcode.format), barcode.displayValue));
    }


    //==============================================================================================
    // Tab
    //==============================================================================================

    @Override
    public int getId() {
        return 1;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return LayoutIds2.layout_camera_scanner;
    }

    @Override
    public int getIconRes() {
        return MenuIds.menu_camera_scanner;
    }

    @Override
    public int getName() {
        return StringIds.text_camera;
    }

    @Override
    public void onPause() {
        startCamera();
    }

    @Override
    public void onResume() {
        stopPreview();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both toggles flip the stored flag first and then apply it, returning true to consume the
        // menu event; any other item returns false.
        if (item.getItemId() == ViewIds.btn_flash) {
            flashOn = !flashOn;
            setFlash(flashOn, item);

            return true;
        }
        if (item.getItemId() == ViewIds.btn_autofocus) {
            autoFocusOn = !autoFocusOn;
            setAutoFocus(autoFocusOn, item);

            return true;
        }
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // hasFlash comes from attach, so attach must run before the menu is created for the flash
        // item to be shown.
        if (hasFlash)
            setFlash(flashOn, menu.findItem(ViewIds.btn_flash));
        else
            menu.findItem(ViewIds.btn_flash).setVisible(false);

        setAutoFocus(autoFocusOn, menu.findItem(ViewIds.btn_autofocus));
    }

    @Override
    public void attach(MenuHost view, BarcodeFilter formats) {
        // view is assigned first because getActivity, used in the next lines, reads it.
        this.view = view;
        this.formats = formats;
        preview = (CameraSourcePreview) getActivity().findViewById(ViewIds.preview);
        // The cast is unchecked; the view found under this id must be a GraphicOverlay.
        graphicOverlay = (GraphicOverlay<BarcodeGraphic>) getActivity().findViewById(ViewIds.graphic_overlay);
        scannerOverlay = (ScannerOverlay) getActivity().findViewById(ViewIds.scanner_overlay);

        // If permission is already granted the loader starts at once. Otherwise request code 9002
        // routes the user's answer to onRequestPermissionsResult, which starts the loader or shows
        // a dialog.
        if (PermissionHelper.checkOrRequestPermission(getActivity(), Manifest.permission.CAMERA, StringIds.text_alert,
                StringIds.message_request_camera_permission_barcode, 9002))
            startDecodeTask();

        // Toggle states are read after the loader is started; they reach the camera only when the
        // menu applies them through setFlash and setAutoFocus.
        flashOn = resultSink.isFlashOn();
        autoFocusOn = resultSink.isOnline();
        hasFlash = getActivity().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public void deactivate() {
        onDestroy();
    }

    @Override
    public void onDestroy() {
        releaseCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9002) {
            // An empty result array, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDecodeTask();
            } else {
                // Closing the dialog finishes the activity, because the scanner cannot run without
                // the camera.
                DialogInterface.OnClickListener listener = (d, s) -> getActivity().finish();
                DialogFactory.showDialog(DialogFactory.createMessageDialogWithListener(
                        getActivity(),
                        StringIds.text_alert,
                        StringIds.message_error_camera_permission,
                        listener));
            }
        }
    }

}
