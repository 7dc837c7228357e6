/*
 * Empty package-private abstract base class.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

abstract class CameraScannerBase {
}
