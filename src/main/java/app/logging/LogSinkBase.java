/*
 * Empty package-private abstract class declaring no members or behaviour.
 */
package app.logging;

abstract class LogSinkBase {
}
