package net.taldatix.core.data.repository.local.mapper;

import app.model.base.CheckableModel;
import app.repository.convert.Converter;
import app.repository.query.Query;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

/**
 * Repository-side view of a Mapper. LocalRepository reaches conversions, the model class and
 * related saves through it.
 */
public interface MappedRepository<Domain extends CheckableModel, Data extends RealmModel>
  extends Converter<Domain, Data>
{
  /**
   * Id generation and updateId are reached only through this mapper.
   */
  Mapper<Domain, Data> getMapper();
  
  Class<Data> getModelClass();
  
  String getName();
  
  Data asData( Domain domain );
  
  Domain asDomain( Realm r , Data data, Query query );
  
  List<Domain> asDomainList( Realm r , List<Data> dataList, Query query );
  
  void saveRelated( Realm r , List<Domain> domain );
  
  void saveRelated( Realm r , Domain domain );
  
  /**
   * Told of each field a query on this model uses, before RealmQueryBuilder adds its condition.
   * No mapper needs the notice, so by default it is ignored.
   */
  default void registerField( String field ) {}
}
