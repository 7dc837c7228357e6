package net.taldatix.core.data.repository.local.mapper;

import app.model.base.CheckableModel;
import app.repository.query.Query;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

/**
 * Converts between domain models and Realm data for one model class, and assigns ids to new
 * records.
 */
public interface Mapper<Domain extends CheckableModel, Data extends RealmModel>
{
  Class<Data> getModelClass();
  
  String getName();
  
  Data getById( Realm r , Domain domain );
  
  Data getById( Realm r , Class<Data> modelClass, long id );
  
  Data getById( Realm r , Class<Data> modelClass, String fieldName, String value );
  
  Domain asDomain( Realm r , Domain domain, Query query );
  
  Domain asDomain( Data data);
  
  Domain asDomain( Realm r , Domain domain, List<String> relatedKeys );
  
  Domain asDomain( Realm r , Data data, Query query );
  
  List<Domain> asDomain( Realm r , List<Domain> domain, List<String> relatedKeys );
  
  Data asData( Domain domain );
  
  List<Data> asData( List<Domain> domain );
  
  //<editor-fold desc="id">
  String getIdField();
  
  <E extends RealmModel> long getNextId( Realm r , Class<E> modelClass );
  
  <E extends RealmModel> long generateId( Realm r , Class<E> modelClass, RealmObject model );
  
  <E extends RealmModel> void generateId( Realm r , Class<E> modelClass, List<RealmObject > model );
  
  /**
   * Only a domain still holding -1 takes the id. The default in MapperUtils ignores ids 0 and -1.
   */
  void updateId( long id, Domain domain );
  
  /**
   * Pairs data and domains by index. The default leaves everything untouched when the lists differ
   * in size.
   */
  void updateId( List<RealmObject> data, List<Domain> domain );
  //</editor-fold>
  
  //<editor-fold desc="relation">
  void saveRelated( Realm r , Domain domain );
  
  void saveRelated( Realm r , List<Domain> domains );
  
  /**
   * Si hay que gestionar manualmente las relaciones de una colección, los mappers relacionados deberán
   * ser declarados en esta key
   */
  List<String> getRelatedListMapKeys(); // por defecto, ninguno
  
  /**
   * @param relatedKey key registrada en {@link #getRelatedListMapKeys()} a un mapper de listados relacionados
   * @return mapper registrado para la key
   */
  Mapper getRelatedMap( String relatedKey );
  
  /**
   * Returns t unchanged unless it is a related key. A related key gets the related mapper's id
   * field appended.
   */
  String getRelatedMapField( String t, List<String> relatedKeys );
  //</editor-fold>
}
