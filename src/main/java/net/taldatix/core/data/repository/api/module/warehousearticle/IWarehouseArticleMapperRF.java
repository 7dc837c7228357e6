package net.taldatix.core.data.repository.api.module.warehousearticle;

import app.warehouse.stock.WarehouseEntry;

import app.services.ServiceLocator;

import net.taldatix.core.data.repository.api.mapper.Mapper;

/**
 * Mapper encargado del mapeo de los datos de un articulo en un almacen.
 */
public interface IWarehouseArticleMapperRF extends Mapper<WarehouseEntry, WarehouseArticleRF> {

    /**
     * Indica si el mapper ha sido inicializado.
     */
    boolean initialized = initialize();

    /**
     * Inicializar el mapper.
     *
     * @return siempre true.
     */
    static boolean initialize() {
        // Runs once, as the initializer of the interface constant initialized, when this interface
        // is first initialized.
        IWarehouseArticleMapperRF mapper = ServiceLocator.locate(IWarehouseArticleMapperRF.class);
        // Always true, so initialized only records that this method ran.
        return true;
    }

    /**
     * Realizar el mapeo de un articulo en almacen de dominio a uno de datos.
     *
     * @param domain articulo en almacen de dominio a mapear.
     * @return articulo en almacen de datos mapeado.
     */
    @Override
    WarehouseArticleRF asData(final WarehouseEntry domain);

    /**
     * Inverse of asData. In the base implementation a null argument gives null.
     */
    @Override
    WarehouseEntry asDomain(final WarehouseArticleRF data);

    /**
     * Crear un articulo en almacen de dominio a partir de su identificador.
     *
     * @param data identificador del articulo en almacen.
     * @return articulo en almacen de dominio con ese identificador.
     */
    WarehouseEntry asDomain(final Long data);

    /**
     * The return is primitive, so there is never a null result. The base implementation delegates
     * to DataMapperDefaults.extractId.
     */
    long asDataLong(final Object entry);

    /**
     * Obtener el tipo de la clase del modelo manejado por el mapper.
     *
     * @return la clase del modelo.
     */
    @Override
    Class<WarehouseArticleRF> getModelClass();

}
