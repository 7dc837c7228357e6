/*
 * MapStruct mapper contract between HomeButton and DocumentHomeBtnModel, declaring both conversion
 * directions, id-based construction and the model class.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

import net.taldatix.core.data.repository.api.mapper.Mapper;
import net.taldatix.gotelgestalmacen.document.home.HomeButton;
import org.mapstruct.factory.Mappers;

public interface IDocumentHomeBtnMapperRF extends Mapper<HomeButton, DocumentHomeBtnModel> {
    /**
     * Evaluated when the interface is initialized, which calls initialize() and so resolves the
     * mapper implementation at that time.
     */
    boolean initialized=initialize();


    static boolean initialize(){
        IDocumentHomeBtnMapperRF _this= Mappers.getMapper(IDocumentHomeBtnMapperRF.class);

        return true;
    }



    long asDataLong(Object domainObject) ;

    @Override
    DocumentHomeBtnModel asData(HomeButton domainObject) ;

    HomeButton asDomain(Long id) ;

    @Override
    HomeButton asDomain(DocumentHomeBtnModel dataObject) ;

    @Override
    Class<DocumentHomeBtnModel> getModelClass() ;


}
