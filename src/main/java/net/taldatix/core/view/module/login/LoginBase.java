/*
 * Declares an empty package-private abstract class with no members.
 */
package net.taldatix.core.view.module.login;

abstract class LoginBase {

}
