/*
 * Marker interface with no members, implemented by e_2.
 */
package io.realm.p3;

public interface f_2 {
}
