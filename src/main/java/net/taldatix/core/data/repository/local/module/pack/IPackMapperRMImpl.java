/*
 * Converts between Plan and PackEntity field by field and forwards the rest of the mapper contract
 * to shared helpers. asData and asDomain copy the id, the name, the price/weight amount and an EAN
 * string, using IEANMapper for the EAN; the list form loops over the single form. The Realm-aware
 * methods, id generation, lookups and saves pass this mapper to MapperUtils, while the id field
 * name, model class and name come from PackMapperRMDefaults. The class keeps no state besides its
 * IEANMapper.
 */
package net.taldatix.core.data.repository.local.module.pack;

import app.model.base.CheckableModel;
import domain.plan.Plan;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import org.mapstruct.factory.Mappers;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.mapper.valueobject.IEANMapper;

public class IPackMapperRMImpl implements IPackMapperRM {

    /**
     * Converts the Plan description to the entity's EAN string and back; it is looked up once per
     * mapper object.
     */
    private final IEANMapper mapper = Mappers.getMapper(IEANMapper.class);

    @Override
    public PackEntity asData(Plan Plan) {
        if ( Plan == null ) {
            return null;
        }

        PackEntity packEntity = new PackEntity();

        packEntity.setValue( Plan.getValue2() );
        packEntity.setNameData( Plan.getName() );
        packEntity.setWeightData( Plan.getPrice() );
        packEntity.setEanData( mapper.asData( Plan.getDescription() ) );

        return packEntity;
    }

    @Override
    public Plan asDomain(PackEntity PackEntity) {
        if ( PackEntity == null ) {
            return null;
        }

        Plan plan = new Plan();

        plan.setValue( PackEntity.getValue2() );
        plan.setName( PackEntity.getName() );
        plan.setPrice( PackEntity.getWeight() );
        plan.setDescription( mapper.asDomain( PackEntity.getEan() ) );

        return plan;
    }

    @Override
    public List<PackEntity> asData(List<Plan> PackRMList) {
        if ( PackRMList == null ) {
            return null;
        }

        List<PackEntity> list = new ArrayList<PackEntity>( PackRMList.size() );
        for ( Plan Plan : PackRMList ) {
            list.add( asData( Plan ) );
        }

        return list;
    }

    @Override
    public Plan asDomain(Long id) {
        if ( id == null ) {
            return null;
        }

        Plan plan = new Plan();

        plan.setValue( id );

        return plan;
    }

    @Override
    public Plan asDomain(Realm realm, long id) {
        if ( realm == null ) {
            return null;
        }

        Plan plan = new Plan();

        plan.setValue( id );

        return plan;
    }

    @Override
    public long asDataLong(CheckableModel domain) {
        return MapperUtils.getDomainId(this, domain);
    }

    @Override
    public Plan asDomain(Realm realm, Plan domain, Query query) {
        MapperUtils.rejectRelatedCriteria(this, realm, domain, query);
        return domain;
    }

    @Override
    public Plan asDomain(Realm realm, Plan domain, List related) {
        return (Plan) MapperUtils.loadRelatedDomain(this, realm, domain, related);
    }

    @Override
    public Plan asDomain(Realm realm, PackEntity data, Query query) {
        return (Plan) MapperUtils.asDomainWithCriteria(this, realm, data, query);
    }

    @Override
    public List asDomain(Realm realm, List data, List domains) {
        MapperUtils.asDomainsWithRelated(this, realm, data, domains);
        return data;
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject object) {
        return MapperUtils.generateIdIfNew(this, realm, clazz, object);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> objects) {
        MapperUtils.generateIds(this, realm, clazz, objects);
    }

    @Override
    public PackEntity getById(Realm realm, Plan domain) {
        return (PackEntity) MapperUtils.getDataById(this, realm, domain);
    }

    @Override
    public PackEntity getById(Realm realm, Class clazz, long id) {
        return (PackEntity) MapperUtils.findById(this, realm, clazz, id);
    }

    @Override
    public PackEntity getById(Realm realm, Class clazz, String field, String value) {
        return (PackEntity) MapperUtils.findByField(this, realm, clazz, field, value);
    }

    @Override
    public String getIdField() {
        return PackMapperRMDefaults.getIdField(this);
    }

    @Override
    public Class<PackEntity> getModelClass() {
        return PackMapperRMDefaults.getModelClass(this);
    }

    @Override
    public String getName() {
        return PackMapperRMDefaults.getName(this);
    }

    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz) {
        return MapperUtils.getNextId(this, realm, clazz);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override
    public Mapper getRelatedMap(String field) {
        MapperUtils.defaultRelatedMap(this, field);
        throw null;
    }

    @Override
    public String getRelatedMapField(String listName, List<String> field) {
        return MapperUtils.getRelatedFieldName(this, listName, field);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String clazz, T object) {
        MapperUtils.saveRelatedOne(this, realm, clazz, object);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String clazz, List<T> object) {
        MapperUtils.saveRelatedList(this, realm, clazz, object);
    }

    @Override
    public void saveRelated(Realm realm, Plan object) {
        MapperUtils.onSaveRelatedHook(this, realm, object);
    }

    @Override
    public void saveRelated(Realm realm, List objects) {
        MapperUtils.saveRelatedAll(this, realm, objects);
    }

    @Override
    public void updateId(long id, Plan domain) {
        MapperUtils.updateId(this, id, domain);
    }

    @Override
    public void updateId(List id, List domains) {
        MapperUtils.updateIds(this, id, domains);
    }
}
