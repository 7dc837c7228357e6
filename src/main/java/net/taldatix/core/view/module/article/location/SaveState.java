/*
 * Lists the result kinds that LocationViewModel and SaveCallback post and that
 * LocationArticleActivity dispatches on.
 */
package net.taldatix.core.view.module.article.location;

enum SaveState {
    PROGRESS,
    DATA,
    SAVED_MESSAGED
}
