/*
 * Holds the single factory instance, which is created when this class is first initialized.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete;

abstract class ReasonIncompleteModelMapperFactoryHolder {
	static final ReasonIncompleteModelMapperFactory INSTANCE = new ReasonIncompleteModelMapperFactory();
}
