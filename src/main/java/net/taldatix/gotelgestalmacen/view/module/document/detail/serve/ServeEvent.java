package net.taldatix.gotelgestalmacen.view.module.document.detail.serve;

/**
 * States the serve screen receives from its view model. PROGRESS, ERROR, INVALID_PREPARATION and
 * CANNOT_START_PREPARATION carry a string resource, the line states their lines and the document
 * states the document.
 */
enum ServeEvent {
	PROGRESS,

	SAVED,

	SAVED_AND_SENT,

	NOT_FOUND,

	NOT_FOUND_IN_DOCUMENT,

	LINE,

	LINES,

	NOT_LINES,

	SCANNER,

	DOCUMENT,

	EXIT,

	INVALID_DOCUMENT,

	ERROR_SENDING,

	ERROR,

	FILTER_STATUS,

	SERVE_IN_ORDER,

	MENU,

	START_PREPARATION,

	CANNOT_START_PREPARATION,

	INVALID_PREPARATION
}
