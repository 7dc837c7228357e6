package net.taldatix.core.data.repository.api.module.warehousearticle;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

/**
 * Implementaciones por defecto de {@link IWarehouseArticleMapperRF}.
 */
public abstract class WarehouseArticleMapperRFDefaults {

    /**
     * Metodo por defecto para la obtención de la clase del modelo manejado por el mapper.
     * @param mapper Instancia del mapper sobre la que se aplica el metodo por defecto.
     * @return La clase del modelo.
     */
    public static Class getModelClassDefault(final IWarehouseArticleMapperRF mapper)
    {
        // The result does not depend on the mapper passed in. The raw Class return lets callers
        // assign it to Class<WarehouseArticleRF> unchecked.
        return WarehouseArticleRF.class;
    }

    /**
     * Metodo por defecto para obtener el identificador en base de datos de un elemento.
     * @param mapper Instancia actual del mapper asociado a este metodo por defecto.
     * @param entry Objeto que se quiere obtener su identificador.
     * @return Identificador de la base de datos del elemento.
     */
    public static long asDataLongDefault(final IWarehouseArticleMapperRF mapper, Object entry) {
        // This is the same call the base implementation's asDataLong makes directly.
        return DataMapperDefaults.extractId(mapper,entry);
    }

}
