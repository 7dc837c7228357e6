package net.taldatix.gotelgestalmacen.view.module.restockarticle;

/**
 * States of the restock screen. PROGRESS, WITHOUT_DATA and RESTOCKED carry a string resource,
 * SHOW_DATA the article list, WAREHOUSE the selected warehouse and NOT_FOUND the scanned code.
 */
enum RestockArticleEvent {
    PROGRESS,
    SHOW_DATA,
    WITHOUT_DATA,
    WAREHOUSE,
    NOT_FOUND,
    RESTOCKED
}
