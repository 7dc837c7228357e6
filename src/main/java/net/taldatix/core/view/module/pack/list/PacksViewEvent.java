/*
 * Kinds of event PacksViewModel posts to the pack list screen.
 */
package net.taldatix.core.view.module.pack.list;

enum PacksViewEvent {
    LOADING,
    SHOW_DATA,
    WITH_OUT_DATA,
    SHOW_PACK,
    CREATE_PACK
}
