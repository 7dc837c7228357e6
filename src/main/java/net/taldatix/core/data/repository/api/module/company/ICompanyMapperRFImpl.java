/*
 * Hand-written mapping between CompanyData and SelectableItem. The id and name are copied
 * directly, the logo string and the item location are converted through the resource mapper, and
 * roles become tags. Both directions return null for null input and copy the list into a new
 * ArrayList, so the two objects never share it.
 */
package net.taldatix.core.data.repository.api.module.company;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import domain.selection.SelectableItem;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.module.resource.IResourceMapperRF;

public class ICompanyMapperRFImpl implements ICompanyMapperRF {
    private final IResourceMapperRF resourceMapper;
    {
        // Runs during construction, so the resource mapper is set before any conversion method can
        // be called.
        resourceMapper = Mappers.getMapper(IResourceMapperRF.class);
    }
    @Override
    public SelectableItem asDomain(final CompanyData data) {
        if ( data == null ) {
            return null;
        }

        SelectableItem model = new SelectableItem();

        model.setId( data.getId() );
        model.setName( data.getName() );
        model.setLocation( resourceMapper.asDomain ( data.getLogo() ));

        List<String> roles = data.getRoles();
        // A null role list leaves the tags unset on the new item instead of setting an empty list.
        if ( roles != null ) {
            model.setTags(new ArrayList<String>( roles ) );
        }

        return model;
    }

    @Override
    public CompanyData asData(final SelectableItem model) {
        if ( model == null ) {
            return null;
        }

        CompanyData data = new CompanyData();

        data.setId( model.getId() );
        data.setName( model.getName() );
        data.setLogo(resourceMapper.asData(model.getLocation()));

        List<String> tags = model.getTags();
        if ( tags != null ) {
            data.setRoles(new ArrayList<String>( tags ) );
        }

        return data;
    }

    @Override
    public SelectableItem asDomain(final Long simpleId) {
        if ( simpleId == null ) {
            return null;
        }

        SelectableItem model = new SelectableItem();

        model.setId( simpleId );

        return model;
    }

    @Override
    public long asDataLong(Object model) {
        return DataMapperDefaults.extractId(this, model);
    }

    @Override
    public Class<CompanyData> getModelClass() {
        return CompanyMapperDefaults.getModelClass(this);
    }
}
