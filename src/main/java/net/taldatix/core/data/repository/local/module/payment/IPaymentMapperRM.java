/*
 * Declares the mapper contract between the domain Setting and the Realm-stored PaymentRM, and
 * exposes one shared instance for callers. Conversion methods turn single objects, lists and bare
 * ids in either direction. The Realm-taking overloads load, look up, save and number records
 * inside the Realm they are given. The id helpers and the related-data helpers both work on the
 * domain objects that the conversions produce.
 */
package net.taldatix.core.data.repository.local.module.payment;

import app.model.base.CheckableModel;
import domain.setting.Setting;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import org.mapstruct.factory.Mappers;

import java.util.List;

/**
 * Mapper interface for PaymentRM.
 */
public interface IPaymentMapperRM extends Mapper<Setting, PaymentRM> {

    /**
     * MapStruct's Mappers.getMapper loads the class named after this interface plus the Impl
     * suffix, here IPaymentMapperRMImpl. That class must therefore keep its name, its package and
     * a no-argument constructor.
     */
    public static final IPaymentMapperRM instance = Mappers.getMapper(IPaymentMapperRM.class);

    @Override
    public PaymentRM asData(Setting domain);

    @Override
    public List<PaymentRM> asData(List<Setting> domain);

    @Override
    public Setting asDomain(PaymentRM data);

    /**
     * Builds a domain object from a bare id inside a Realm. The implementation narrows the return
     * type to Setting.
     */
    public CheckableModel asDomain(Realm realm, long value);

    /**
     * Boxed variant that tolerates null: the implementation returns null for a null id.
     */
    public CheckableModel asDomain(Long value);

    /**
     * Reverse of the id overloads: reads the id back out of a domain object.
     */
    public long asDataLong(CheckableModel domain);

    @Override
    public Setting asDomain(Realm realm, Setting domain, Query query);

    @Override
    public Setting asDomain(Realm realm, Setting domain, List relatedKeys);

    @Override
    public Setting asDomain(Realm realm, PaymentRM data, Query query);

    @Override
    public List asDomain(Realm realm, List domains, List relatedKeys);

    @Override
    public Class<PaymentRM> getModelClass();

    @Override
    public String getName();

    @Override
    public String getIdField();

    @Override
    public List<String> getRelatedListMapKeys();

    @Override
    public void saveRelated(Realm realm, List domains);

    @Override
    public void saveRelated(Realm realm, Setting domain);

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject data);

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> dataList);

    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz);

    @Override
    public void updateId(long value, Setting domain);

    @Override
    public void updateId(List domains, List values);

    @Override
    public PaymentRM getById(Realm realm, Class clazz, long id);

    @Override
    public PaymentRM getById(Realm realm, Class clazz, String name, String value);

    @Override
    public PaymentRM getById(Realm realm, Setting domain);

    @Override
    public Mapper getRelatedMap(String key);

    @Override
    public String getRelatedMapField(String mapKey, List fieldKeys);

    /**
     * Saves one related domain object under the key name. The list overload below does the same
     * for many objects.
     */
    public <T extends CheckableModel> void save(Realm realm, String name, T domain);

    public <T extends CheckableModel> void save(Realm realm, String name, List<T> domains);

}
