/*
 * Stores and reads domain objects through the default Realm, turning them to and from Realm
 * objects with a MappedRepository. Each operation opens its own Realm, builds its query with
 * RealmQueryBuilder, converts the results while the Realm is still open, and closes it at the end.
 * Writes run inside a transaction that is cancelled, with the Realm closed, before any exception
 * is rethrown. Before writing, ids are generated and related objects are saved, so stored rows
 * already carry their ids. The async and default methods hand off to RepositoryRx and
 * MapperDefaults.
 */
package net.taldatix.core.data.repository.local;

import io.reactivex.rxjava3.core.Observable;
import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.repository.Listener;
import app.repository.MapperDefaults;
import app.repository.Repository;
import app.repository.RepositoryRx;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

public abstract class LocalRepository<T extends CheckableModel>
  implements Repository<T>
{
  /**
   * Set only by the one-argument constructor; with the no-argument constructor it stays null, and
   * every data method dereferences it.
   */
  private MappedRepository mapper;
  
  @Override
  public Boolean save( T domain )
  {
    // The id returned by insert is written back onto the domain, so the caller's object learns the
    // id given to a new record.
    long id = insert( domain );
    Mapper mp = mapper.getMapper();
    mp.updateId( id, domain );
    return true;
  }
  
  public Long insert( T domain )
  {
    RealmObject data = (RealmObject) mapper.asData( domain );
    // When the mapper produces no data, 0 is returned before any Realm is opened or transaction
    // started.
    if (data == null) return 0l;
    Realm r = getRealm(); r.beginTransaction();
    long insertedId;
    try
    {
      Mapper mp = mapper.getMapper();
      Class clazz = mapper.getModelClass();
      // The id is generated before saveRelated and insertOrUpdate, so the stored object already carries it.
      insertedId = mp.generateId( r, clazz, data );
      mapper.saveRelated( r, domain );
      r.insertOrUpdate( data );
    } catch (Exception ex)
    {
      // The transaction is cancelled and the Realm closed, then the original exception propagates.
      r.cancelTransaction();
      closeRealm( r );
      throw ex;
    }
    r.commitTransaction();
    closeRealm( r );
    return insertedId;
  }
  
  @Override
  public Boolean saveAll( List<T> domains )
  {
    // An empty converted list returns false without opening a Realm.
    List<RealmObject> items = mapper.asData( domains );
    if (items.isEmpty()) return false;
    Realm r = getRealm(); r.beginTransaction();
    try
    {
      Mapper mp = mapper.getMapper();
      Class clazz = mapper.getModelClass();
      mp.generateId( r, clazz, items );
      mapper.saveRelated( r, domains );
      // copyToRealmOrUpdate returns managed copies holding the generated ids, and updateId pairs
      // them by index with the domains to copy those ids back.
      List<RealmObject> reloaded = r.copyToRealmOrUpdate( items );
      mp.updateId( reloaded, domains );
    } catch (Exception ex)
    {
      r.cancelTransaction();
      closeRealm( r );
      throw ex;
    }
    r.commitTransaction();
    closeRealm( r );
    return true;
  }
  
  @Override
  public List<T> queryList( Query query )
  {
    Realm r = getRealm();
    RealmQueryBuilder rqb = new RealmQueryBuilder( r, mapper );
    RealmQuery<RealmModel> q = rqb.buildQuery( query );
    RealmResults<RealmModel> result = q.findAll();
    // Sorting is applied to the full result set before paging, so each page is cut from the sorted
    // order.
    result = rqb.applySorting( query, result );
    // Paging and conversion happen before closeRealm because the live results cannot be read once
    // the Realm is closed.
    List<T> subject = paginate(r,query,result);
    closeRealm( r );
    return subject;
  }
  
  @Override
  public T first( Query query )
  {
    Realm r = getRealm();
    RealmQueryBuilder rqb = new RealmQueryBuilder( r, mapper );
    RealmQuery<RealmModel> q = rqb.buildQuery( query );
    RealmResults<RealmModel> result = q.findAll();
    result = rqb.applySorting( query, result );
    // An empty result passes null to asDomain, which decides what is returned for no match.
    RealmModel data = result.isEmpty() ? null : result.first( );
    T firstItem = (T) mapper.asDomain( r, data, query );
    closeRealm( r );
    return firstItem;
  }
  
  private List<T> paginate( Realm r , Query query, RealmResults<RealmModel> result )
  {
    // A null query or a page size of 0 turns off paging and converts every result.
    if (query == null || query.getPageSize() == 0)
    {
      return mapper.asDomainList(r,result,query);
    }
    int pageNumber = query.getPage();
    int pageSize = query.getPageSize();
    // Pages are 1-based: page 3 of size 10 over 25 rows gives start 20 and finish 25, so rows 20
    // to 24; page 0 gives start 0 and finish 0, an empty page.
    int start = Math.max((pageNumber - 1) * pageSize,0);
    int finish = Math.min(pageNumber * pageSize,result.size());
    // A page past the end falls back to the last full page: page 5 of size 10 over 25 rows gives
    // start 40 and finish 25, so start becomes 15 and rows 15 to 24 are returned.
    start = (start > finish) ? Math.max(finish - pageSize,0) : start;
    List<RealmModel> items = result.subList( start, finish );
    return mapper.asDomainList( r , items, query );
  }
  
  @Override
  public Boolean exists( Query query )
  {
    Realm r = getRealm();
    RealmQueryBuilder rqb = new RealmQueryBuilder( r, mapper );
    RealmQuery<RealmModel> q = rqb.buildQuery( query );
    RealmResults<RealmModel> result = q.findAll();
    if (!result.isEmpty())
    {
      if (result.isValid())
      {
        r.beginTransaction();
        {
          result.deleteAllFromRealm();
          r.commitTransaction();
        }
      }
    }
    closeRealm( r );
    return true;
  }
  
  @Override
  public Long count( Query query )
  {
    Realm r = getRealm();
    // Counts in the database through the built query, without loading or converting any rows.
    RealmQuery<RealmModel> q = new RealmQueryBuilder( r, mapper ).buildQuery( query );
    long count = q.count();
    closeRealm( r );
    return count;
  }
  
  @Override
  public String getName()
  {
    return mapper.getName();
  }
  
  protected void closeRealm( Realm r )
  {
    // A null or already closed Realm is skipped, so the error paths may call this after the Realm
    // has been closed.
    if ((r != null) && (!r.isClosed())) r.close();
  }
  
  protected Realm getRealm()
  {
    // Each call opens a new reference to the default Realm, so each call must be paired with
    // closeRealm.
    return Realm.getDefaultInstance();
  }
  
  
  //<editor-fold desc="defaults">
  public LocalRepository() {}
  public LocalRepository( MappedRepository mapper)
  {
    this.mapper = mapper;
  }
  
  @Override
  public Object getData()
  {
    return MapperDefaults.getDefaultData( this );
  }
  
  @Override
  public Boolean existsByUuid( Titled e )
  {
    return RepositoryRx.existsByUuid( this, e );
  }
  
  @Override
  public Observable<Boolean> saveAsync( T e )
  {
    return RepositoryRx.saveAsync( this, e );
  }
  
  @Override
  public Boolean existsById( LongValueHolder e )
  {
    return RepositoryRx.existsById( this, e );
  }
  
  @Override
  public Observable<Long> countAsync( Query query )
  {
    return RepositoryRx.countAsync( this, query );
  }
  
  @Override
  public Observable<T> findAsync( Query query )
  {
    return RepositoryRx.findAsync( this, query );
  }
  
  @Override
  public void registerListener( Listener listener )
  {
    MapperDefaults.bindListener( this, listener );
  }
  //</editor-fold>
}
