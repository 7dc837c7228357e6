/*
 * Factory whose get() builds a new IntegratedScanner on every call, while getInstance() returns
 * the one shared factory kept in IntegratedScannerHolder.
 */
package app.scanner.integrated;

import dagger.internal.Factory;

public final class IntegratedScannerFactory implements Factory<IntegratedScanner> {
    public static IntegratedScannerFactory getInstance() {
        return IntegratedScannerHolder.factory;
    }

    public static IntegratedScanner create() {
        return new IntegratedScanner();
    }

    @Override
    public IntegratedScanner get() {
        return create();
    }
}
