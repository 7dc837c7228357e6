/*
 * Copies HomeButton fields to DocumentHomeBtnModel and back: button id to id, type to type,
 * sequence to serie and name to name, returning null for null input. asDomain(Long) gives an empty
 * HomeButton for any non-null id.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.gotelgestalmacen.document.home.HomeButton;

public class IDocumentHomeBtnMapperRFImpl implements IDocumentHomeBtnMapperRF {

    @Override
    public DocumentHomeBtnModel asData(HomeButton domainObject) {
        if ( domainObject == null ) {
            return null;
        }

        DocumentHomeBtnModel documentHomeBtnRF = new DocumentHomeBtnModel();

        documentHomeBtnRF.setId ( domainObject.getButtonId () );
        documentHomeBtnRF.setType ( domainObject.getType () );
        // serie is copied only when hasSequence is true; otherwise it stays 0 from the new model.
        if(domainObject.hasSequence ()){
            documentHomeBtnRF.setSerie ( domainObject.getSequence () );
        }
        documentHomeBtnRF.setName ( domainObject.getName () );

        return documentHomeBtnRF;
    }

    @Override
    public HomeButton asDomain(DocumentHomeBtnModel dataObject) {
        if ( dataObject == null ) {
            return null;
        }

        HomeButton documentHomeBtn = new HomeButton();

        documentHomeBtn.setButtonId ( dataObject.getId () );
        documentHomeBtn.setType ( dataObject.getType () );
        // The reverse direction always sets the sequence, which is 0 when the JSON had no serie.
        documentHomeBtn.setSequence ( dataObject.getSerie () );
        documentHomeBtn.setName ( dataObject.getName () );

        return documentHomeBtn;
    }

    @Override
    public HomeButton asDomain(Long id) {
        if ( id == null ) {
            return null;
        }

        return new HomeButton();
    }

    @Override
    public long asDataLong(Object domainObject) {
        // Id extraction and the model class come from the shared static helpers.
        return DataMapperDefaults.extractId(this, domainObject);
    }

    @Override
    public Class<DocumentHomeBtnModel> getModelClass() {
        return DocumentHomeBtnMapperDefaults.getModelClass(this);
    }

}
