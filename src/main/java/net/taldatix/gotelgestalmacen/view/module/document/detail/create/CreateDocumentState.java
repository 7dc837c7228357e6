package net.taldatix.gotelgestalmacen.view.module.document.detail.create;

/**
 * Enumera los eventos que puede recibir la interfaz de usuario.
 */
enum CreateDocumentState {
	/**
	 * Valor utilizado para mostrar el progreso de la operación en curso.
	 */
	PROGRESS,

	/**
	 * Valor utilizado para informar que un documento ha sido alamcenado.
	 */
	SAVED,

	/**
	 * Valor utilizado para informar que un documento ha sido alamcenado y enviado.
	 */
	SAVED_AND_SENT,

	/**
	 * Valor utilizado para informar que un articulo no se encuentra en la base de datos.
	 */
	NOT_FOUND,

	/**
	 * Valor utilizado para mostrar una linea del documento.
	 */
	LINE,

	/**
	 * Valor utilizado para mostrar el listado de lineas.
	 */
	LINES,

	/**
	 * Valor utilizado para indicar que el documento no contiene lineas.
	 */
	NOT_LINES,

	/**
	 * Valor utilizado para abrir el escaner.
	 */
	SCANNER,

	/**
	 * Valor utilizado para mostrar los datos del documento.
	 */
	DOCUMENT,

	/**
	 * Valor utilizado para cerrar la pantalla.
	 */
	EXIT,

	/**
	 * Valor utilizado para preguntar el usuario si desea eliminar el documento al salir.
	 */
	INVALID_DOCUMENT,

	/**
	 * Valor utilizado para informar que un documento no ha podido ser enviado correctamente.
	 */
	ERROR_SENDING,

	/**
	 * Comprueba el permiso para cambiar la fecha del documento.
	 */
	PERMISSION_DATE,

	/**
	 * Comprueba el permiso para cambiar el almacén actual del documento.
	 */
	PERMISSION_WAREHOUSE,

	/**
	 * Comprueba el permiso para cambiar el almacén de destino del documento.
	 */
	PERMISSION_DESTINATION,

	/**
	 * Configura el spinner de warehouse
	 */
	SPINNER
}
