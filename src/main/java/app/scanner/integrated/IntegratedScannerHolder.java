/*
 * Holds the single shared factory, which is created when this class is first initialized.
 */
package app.scanner.integrated;

abstract class IntegratedScannerHolder {
    static final IntegratedScannerFactory factory = new IntegratedScannerFactory();
}
