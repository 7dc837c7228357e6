package app.base.main;

import net.taldatix.gotelgestalmacen.R;

/**
 * Styleable arrays and attribute indexes, taken from the generated R: aapt sorts the
 * attributes inside each array, so the indexes are read from there.
 */
public abstract class StyleableIds {
   public static final int[] ScannerOverlay = R.styleable.ScannerOverlay;
   public static final int ScannerOverlay_corner_radius = R.styleable.ScannerOverlay_corner_radius;
   public static final int ScannerOverlay_height_proportion = R.styleable.ScannerOverlay_height_proportion;
   public static final int ScannerOverlay_intersect_margin = R.styleable.ScannerOverlay_intersect_margin;
   public static final int ScannerOverlay_line_color = R.styleable.ScannerOverlay_line_color;
   public static final int ScannerOverlay_line_speed = R.styleable.ScannerOverlay_line_speed;
   public static final int ScannerOverlay_overlay_barcodes = R.styleable.ScannerOverlay_overlay_barcodes;
   public static final int ScannerOverlay_widht_proportion = R.styleable.ScannerOverlay_widht_proportion;
}
