/*
 * Declares the views and bindable variables for a scanning screen over a document line. The
 * constructor stores a capture button, preview and camera layouts and a flash icon. The current
 * line and the owning activity are kept for a subclass to set and bind.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;

public abstract class DocumentScannerBinding extends ViewDataBinding {

    protected DocumentLine mLine;

    protected DocumentScannerActivity mActivity;

    @NonNull
    public final FloatingActionButton captureButton;

    @NonNull
    public final RelativeLayout previewLayout;

    @NonNull
    public final ImageView flashIcon;

    @NonNull
    public final RelativeLayout cameraLayout;

    /**
     * The layoutCamera, textTab and toolbar arguments are accepted but not stored. Although
     * layoutCamera and cameraLayout arrive as separate parameters, only cameraLayout is kept.
     */
    protected DocumentScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton captureButton, RelativeLayout previewLayout, ImageView flashIcon, RelativeLayout layoutCamera, RelativeLayout cameraLayout, TextView textTab, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureButton = captureButton;
        this.previewLayout = previewLayout;
        this.flashIcon = flashIcon;
        this.cameraLayout = cameraLayout;
    }

    public abstract void setLine(@Nullable DocumentLine line);

    public abstract void setActivity(@Nullable DocumentScannerActivity activity);
}
