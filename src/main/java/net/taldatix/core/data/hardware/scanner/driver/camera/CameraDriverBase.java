/*
 * Declares an empty, package-private abstract base class for the camera driver package.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

abstract class CameraDriverBase {
}
