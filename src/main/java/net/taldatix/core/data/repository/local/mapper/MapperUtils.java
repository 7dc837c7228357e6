/*
 * Static helpers that give Mapper implementations shared behaviour for ids, lookups and related
 * objects. New records are marked by an id of -1; generateIdIfNew replaces it with the next free
 * negative id, and updateId and updateIds copy generated ids back to the domain objects. Related
 * collections and single objects are converted with the mapper registered for their key and
 * written with copyToRealmOrUpdate, which needs an open write transaction. Several helpers only
 * throw UnsupportedOperationException, so a mapper that relies on them must override that method.
 */
package net.taldatix.core.data.repository.local.mapper;

import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.repository.query.Query;
import app.util.FilterUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public abstract class MapperUtils
{
  // domain ->
  public static String defaultIdField( Mapper mp )
  {
    throw new UnsupportedOperationException("Debes definir el getIdField");
  }
  public static long getDomainId( Mapper mp, CheckableModel domain )
  {
    // A null domain gives 0; any other domain is cast to LongValueHolder, so one without that
    // interface fails with ClassCastException.
    return domain != null ? ((LongValueHolder) domain).getValue2() : 0l;
  }
  
  // relations
  public static List asDomainsWithRelated( Mapper mp, Realm r , List domain, List relatedKeys )
  {
    if (domain == null) return domain;
    // With no related keys the list is returned untouched; otherwise each element is replaced in
    // place by its related-loaded form.
    if (relatedKeys.isEmpty()) return domain;
    for (int i = 0; i < domain.size(); i++)
    {
      CheckableModel t = (CheckableModel) domain.get( i );
      domain.set( i, mp.asDomain(r, t, relatedKeys ) );
    }
    return domain;
  }
  public static CheckableModel asDomainWithCriteria( Mapper mp, Realm r , RealmModel d, Query query )
  {
    // The data is first turned into a plain domain, then the query gets a second pass so that its
    // select can fill related fields.
    CheckableModel domain = (CheckableModel) mp.asDomain( d );
    domain = (CheckableModel) mp.asDomain(r,domain,query);
    return domain;
  }
  public static CheckableModel loadRelatedDomain( Mapper mp, Realm r , CheckableModel domain, List relatedKeys )
  {
    // Loading reads the record again by id, so it shows the stored state and not the caller's
    // unsaved changes.
    if (relatedKeys.isEmpty()) return domain;
    RealmModel data = mp.getById( r, domain );
    CheckableModel domainRelated = (CheckableModel) mp.asDomain(data);
    if (domainRelated == null) return domain;
    List<String> extraFields = new ArrayList<>();
    for (String relatedKey : ( List<String> ) relatedKeys)
    {
      if (!relatedKey.contains(".")) continue;
      // Only dotted keys add fields, taking the text after the first dot: "owner.name" adds
      // "name", while "owner" alone adds nothing.
      extraFields.add(relatedKey.substring(relatedKey.indexOf(".")+1));
    }
    if (!extraFields.isEmpty())
    {
      Query query = new Query();
      query.setSelect(extraFields);
      domainRelated = (CheckableModel) mp.asDomain(r,domainRelated,query);
    }
    return domainRelated;
  }
  public static CheckableModel rejectRelatedCriteria( Mapper mp
    , Realm r , CheckableModel domain, Query query )
  {
    // Mappers that cannot load related fields use this to throw on any query with a select, rather
    // than silently dropping fields.
    if (query != null && query.hasSelect())
      throw new UnsupportedOperationException(
        "Debes definir el asDomain de los relacionados: " + query.selectAsString());
    return domain;
  }
  
  // id
  public static long getNextId( Mapper mp, Realm r , Class modelClass )
  {
    RealmQuery realmQuery = r.where( modelClass );
    // New ids count down from -2 below the lowest stored id: with ids 5, -2 and -3 the minimum is
    // -3 and the result is -4; with none negative the result is -2.
    Number idField = realmQuery.min( "id" );
    if (idField != null && idField.longValue() < 0)
    {
      return idField.longValue() - 1;// -2,-3,-4 ...
    } else
    {
      return -2l;
    }
  }
  public static long generateIdIfNew( Mapper mp, Realm r , Class modelClass, RealmObject model )
  {
    if( !(model instanceof  LongValueHolder )) return 0;
    LongValueHolder id = (LongValueHolder) model;
    // Only -1 marks an object as new; any other value is kept and returned as its id.
    if (id.getValue2() != -1) return id.getValue2();
    long newId = mp.getNextId(r,modelClass);
    id.setValue( newId );
    return newId;
  }
  public static void generateIds( Mapper mp, Realm r , Class modelClass, List<RealmObject > data)
  {
    // Only the first element is checked for LongValueHolder, and the whole list is then assumed to
    // be of the same kind.
    if( !(data.get(0) instanceof  LongValueHolder )) return;
    data.forEach( (RealmObject item) -> { mp.generateId(r, modelClass, item); });
  }
  public static void updateId( Mapper mp, long id, CheckableModel domain )
  {
    // 0 and -1 are not real ids, so they are never copied, and a domain that already has an id
    // other than -1 keeps it.
    if( id == 0 || id == -1) return;
    if( !(domain instanceof  LongValueHolder )) return;
    LongValueHolder holder = (LongValueHolder) domain;
    if( holder.getValue2() != -1) return;
    holder.setValue( id );
  }
  public static void updateIds( Mapper mp, List holders, List domainList )
  {
    if (holders.isEmpty()) return;
    if( !(holders.get(0) instanceof  LongValueHolder )) return;
    if (domainList.isEmpty()) return;
    if( !( domainList.get(0) instanceof  LongValueHolder )) return;
    // Holders and domains are paired by index, so lists of different length or mixed types are
    // skipped as a whole.
    if( holders.size() != domainList.size()) return;
    for(int i = 0 ; i < holders.size() ; i ++)
    {
      LongValueHolder holder = (LongValueHolder) holders.get( i );
      CheckableModel domain = (CheckableModel) domainList.get( i );
      mp.updateId( holder.getValue2(), domain );
    }
  }
  
  // data
  public static RealmModel findById( Mapper mp, Realm r , Class modelClass, long id )
  {
    RealmQuery query = r.where( modelClass  );
    query.equalTo( "id", id );
    return (RealmModel) query.findFirst( );
  }
  public static RealmModel findByField( Mapper mp, Realm r , Class modelClass, String fieldName, String value )
  {
    RealmQuery query = r.where( modelClass  );
    query.equalTo( fieldName, value );
    return (RealmModel) query.findFirst( );
  }
  public static RealmModel getDataById( Mapper mp, Realm r , CheckableModel domain )
  {
    // Titled domains are looked up by their title in the mapper's id field; others must hold a
    // long id.
    if (domain instanceof Titled)
      return (RealmModel) mp.getById(
        r, mp.getModelClass(), mp.getIdField(), ((Titled) domain).getTitle());
    if( !(domain instanceof  LongValueHolder ))
      throw new UnsupportedOperationException(
        "Debes definir el getById o implementar la interface" + domain.toString() );
    
    return (RealmModel) mp.getById( r, mp.getModelClass(), ((LongValueHolder) domain).getValue2() );
  }
  public static void saveRelatedList( Mapper mp, Realm r , String key, List values )
  {
    // Only values that pass FilterUtils.filterValid are saved, and a missing related mapper skips
    // the save.
    List mubleValues = FilterUtils.filterValid(values);
    if (mubleValues.isEmpty()) return;
    Mapper related = mp.getRelatedMap(key);
    if( related == null ) return;
    List data = related.asData( mubleValues );
    Class clazz = related.getModelClass();
    // Ids are generated with this mapper but using the related model class, so new related rows
    // get ids below the lowest one of that class.
    mp.generateId(r,clazz,data);
    r.copyToRealmOrUpdate(data);
  }
  public static void saveRelatedOne( Mapper mp, Realm r , String key, CheckableModel value )
  {
    if( !FilterUtils.isValid(value) ) return;
    Mapper related = mp.getRelatedMap(key);
    RealmModel data = (RealmModel) related.asData( value );
    mp.generateId( r, related.getModelClass(), (RealmObject) data );
    r.copyToRealmOrUpdate( data );
  }
  public static void saveRelatedAll( Mapper mp, Realm r , List domainList )
  {
    for(int i = 0 ; i < domainList.size() ; i ++)
    {
      mp.saveRelated(r,(CheckableModel) domainList.get( i ));
    }
  }
  public static void onSaveRelatedHook( Mapper mp, Realm r , CheckableModel domain )
  {
  }
  public static List emptyRelatedKeys( Mapper mp )
  {
    return null;
  }
  public static String getRelatedFieldName( Mapper mp, String t, List relatedKeys )
  {
    if( relatedKeys == null || !relatedKeys.contains(t)) return t;
    // A key listed in relatedKeys is turned into a path to the related object's id field, for
    // example "owner.id" when that mapper's id field is "id"; other names are returned as given.
    return t + "." + mp.getRelatedMap(t).getIdField(); // id
  }
  public static Mapper defaultRelatedMap( Mapper mp, String t )
  {
    throw new UnsupportedOperationException("Debes definir el mapper relacionado");
  }
  
}
