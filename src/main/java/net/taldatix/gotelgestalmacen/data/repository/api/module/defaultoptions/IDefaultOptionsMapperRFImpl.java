/*
 * Converts between DocumentHome and DefaultOptionsModel in both directions, copying three scalar
 * values and converting the button list element by element through an IDocumentHomeBtnMapperRF
 * from Mappers.getMapper. A null input object or list yields null rather than an empty result.
 * asDomain(Long) returns a blank DocumentHome for any non-null id. The model class and long id
 * come from the shared static defaults.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.gotelgestalmacen.document.home.DocumentHome;
import net.taldatix.gotelgestalmacen.document.home.HomeButton;
import org.mapstruct.factory.Mappers;

import java.util.ArrayList;
import java.util.List;

public class IDefaultOptionsMapperRFImpl implements IDefaultOptionsMapperRF {

    /**
     * Resolved once per mapper instance; each list conversion passes every element to it.
     */
    private final IDocumentHomeBtnMapperRF documentHomeBtnMapper =Mappers.getMapper(IDocumentHomeBtnMapperRF.class);

    /**
     * Keeps order and size; a null element is handed to the element mapper, whose asData returns
     * null for it, so the null stays in the same position.
     */
    protected List<DocumentHomeBtnModel> documentHomeBtnListToDocumentHomeBtnRFList(List<HomeButton> list) {
        if ( list == null ) {
            return null;
        }

        List<DocumentHomeBtnModel> list1 = new ArrayList<DocumentHomeBtnModel>( list.size() );
        for ( HomeButton documentHomeBtn : list ) {
            list1.add( (DocumentHomeBtnModel)documentHomeBtnMapper.asData(documentHomeBtn) );
        }

        return list1;
    }

    protected List<HomeButton> documentHomeBtnRFListToDocumentHomeBtnList(List<DocumentHomeBtnModel> list) {
        if ( list == null ) {
            return null;
        }

        List<HomeButton> list1 = new ArrayList<HomeButton>( list.size() );
        for ( DocumentHomeBtnModel documentHomeBtnRF : list ) {
            list1.add( (HomeButton)documentHomeBtnMapper.asDomain(documentHomeBtnRF) );
        }

        return list1;
    }

    @Override
    public DefaultOptionsModel asData(DocumentHome domainObject) {
        if ( domainObject == null ) {
            return null;
        }

        DefaultOptionsModel defaultOptionsRF = new DefaultOptionsModel();

        // Each value is copied through the getter and setter pairs shown, with no validation or
        // conversion.
        defaultOptionsRF.setIdCustomer ( domainObject.getCacheTime () );
        defaultOptionsRF.setIdProvider ( domainObject.getPageCount () );
        defaultOptionsRF.setIdWarehouse ( domainObject.getTotalWidth () );
        defaultOptionsRF.setDocumentHomeBtns ( documentHomeBtnListToDocumentHomeBtnRFList ( domainObject.getHomeButtons () ) );

        return defaultOptionsRF;
    }

    @Override
    public DocumentHome asDomain( DefaultOptionsModel dataObject) {
        if ( dataObject == null ) {
            return null;
        }

        DocumentHome defaultOptions = new DocumentHome();

        defaultOptions.setCacheTime ( dataObject.getIdCustomer () );
        defaultOptions.setPageCount ( dataObject.getIdProvider () );
        defaultOptions.setTotalWidth ( dataObject.getIdWarehouse () );
        // getDocumentHomeBtns never returns null, so the domain button list is empty rather than
        // null when the JSON had no list.
        defaultOptions.setHomeButtons ( documentHomeBtnRFListToDocumentHomeBtnList ( dataObject.getDocumentHomeBtns () ) );

        return defaultOptions;
    }

    /**
     * Any non-null id, even 0, gives a new empty DocumentHome, and the id itself is not stored.
     */
    @Override
    public DocumentHome asDomain(Long id) {
        if ( id == null ) {
            return null;
        }

        return new DocumentHome();
    }

    @Override
    public long asDataLong(Object domainObject) {
        return DataMapperDefaults.extractId(this, domainObject);
    }

    @Override
    public Class<DefaultOptionsModel> getModelClass() {
        return DefaultOptionsMapperDefaults.getModelClass(this);
    }

}
