/*
 * Static helpers that MappedRepository implementations use to hand conversion, related saves,
 * class and name lookups to the mapper returned by getMapper.
 */
package net.taldatix.core.data.repository.local.mapper;

import app.model.base.CheckableModel;
import app.repository.query.Query;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;

public abstract class RepositoryUtils
{
  public static Object asDataObject( MappedRepository mapper, CheckableModel domain )
  {
    return mapper.asData( domain );
  }
  public static RealmModel asDataOrNull( MappedRepository mapper, CheckableModel domain )
  {
    // Null or unchecked domains give null instead of being converted.
    return (domain != null && domain.isChecked()) ? (RealmModel) mapper.getMapper().asData( domain ) : null;
  }
  public static CheckableModel asDomainOrNew(MappedRepository mp, Realm r , RealmModel item, Query query )
  {
    try
    {
      // A null item is replaced by a new instance of the model class made through its no-argument
      // constructor, so the result is a domain built from an empty record rather than null.
      item = item == null ? (RealmModel) mp.getMapper().getModelClass( ).newInstance( ) : item;
    } catch (IllegalAccessException | InstantiationException e)
    {
      throw new UnsupportedOperationException("No se puede crear la instancia");
    }
    return (CheckableModel)mp.getMapper().asDomain(r, item,query);
  }
  public static List asDomainList( MappedRepository mp, Realm r , List dataList, Query query )
  {
    List items = new ArrayList();
    // A null list gives an empty list, and items that the mapper turns into null are dropped, so
    // the result may be shorter than the input.
    if (dataList == null  ) return items;
    for(int i = 0 ; i < dataList.size() ; i ++)
    {
      RealmModel item = ( RealmModel ) dataList.get( i );
      CheckableModel domain = (CheckableModel)mp.getMapper().asDomain(r,item,query);
      if( domain == null ) continue;
      items.add( domain );
    }
    return items;
  }
  public static void saveRelatedOne( MappedRepository mp, Realm r , CheckableModel domain )
  {
    mp.getMapper().saveRelated(r,domain);
  }
  public static void saveRelatedList( MappedRepository mp, Realm r , List domainList )
  {
    mp.getMapper().saveRelated(r,domainList);
  }
  public static Class modelClassOf( MappedRepository mp )
  {
    return mp.getMapper( ).getModelClass( );
  }
  public static String nameOf( MappedRepository mp )
  {
    return mp.getMapper( ).getName( );
  }
}
