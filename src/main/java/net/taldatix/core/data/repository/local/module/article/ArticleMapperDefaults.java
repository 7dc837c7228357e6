/*
 * Supplies the Article-specific default bodies of IArticleMapperRM as static functions that take
 * the mapper as their first argument. The type-specific parts live here: casting CheckableModel to
 * Article, fixing ArticleRM as the storage class, and resolving each related collection name to
 * the mapper that handles it. Reading an article looks up a mapper per collection name through
 * getRelatedMap, and saving passes the same names to save. Id generation, lookups and list work
 * are forwarded to MapperUtils.
 */
package net.taldatix.core.data.repository.local.module.article;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.Arrays;
import java.util.List;

import app.model.base.CheckableModel;
import app.article.Article;
import app.customer.address.CustomerAddress;
import settings.coordinates.IvaType;
import domain.resource.Resource;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.batch.IBatchMapperRM;
import net.taldatix.core.data.repository.local.module.family.IFamilyMapperRM;
import net.taldatix.core.data.repository.local.module.ivatype.IIvaTypeMapperRM;
import net.taldatix.core.data.repository.local.module.offerarticle.IOfferArticleMapperRM;
import net.taldatix.core.data.repository.local.module.pack.IPackMapperRM;
import net.taldatix.core.data.repository.local.module.ratearticle.IRateArticleMapperRM;
import net.taldatix.core.data.repository.local.module.resource.IResourceMapperRM;
import net.taldatix.core.data.repository.local.module.serialnumber.ISerialNumberMapperRM;
import net.taldatix.core.data.repository.local.module.specialprice.ISpecialPriceMapperRM;
import net.taldatix.core.data.repository.local.module.warehousearticle.IWarehouseArticleMapperRM;

public abstract class ArticleMapperDefaults {

  /**
   * Narrowing cast: a CheckableModel that is not an Article fails here with ClassCastException
   * before the Article-typed asData is reached.
   */
  public static RealmModel $default$asData(IArticleMapperRM mapper, CheckableModel m) {
    return mapper.asData((Article) m);
  }

  /**
   * Same narrowing, sending the generic call on to the mapper's Article-typed asDomain.
   */
  public static CheckableModel $default$asDomain(IArticleMapperRM mapper, Realm realm, CheckableModel source, Query query) {
    return mapper.asDomain(realm, (Article) source, query);
  }

  public static Class $default$getModelClass(IArticleMapperRM mapper) {
    // Fixed to ArticleRM whatever mapper is passed in.
    return ArticleRM.class;
  }

  public static List $default$getRelatedListMapKeys(IArticleMapperRM mapper) {
    // Only these names are listed as list-valued relations; batches and numeros_serie are resolved
    // by getRelatedMap but do not appear here.
    return Arrays.asList("packs", "warehouseArticles", "offerArticles", "specialPrices", "rateArticles");
  }

  /**
   * Matches by substring and the first test that hits wins, so order matters: a name such as
   * imageGallery returns the resource mapper from the first test. A name matching no test yields
   * null, so callers that chain a call onto the result must pass one of the names handled here.
   */
  public static Mapper $default$getRelatedMap(IArticleMapperRM mapper, String collectionName) {
    if (collectionName.contains("image")) {
      return IResourceMapperRM.instance;
    }
    if (collectionName.contains("family")) {
      return IFamilyMapperRM.mapper;
    }
    if (collectionName.contains("ivaType")) {
      return IIvaTypeMapperRM.instance;
    }
    if (collectionName.contains("packs")) {
      return IPackMapperRM.instance;
    }
    if (collectionName.contains("warehouseArticles")) {
      return IWarehouseArticleMapperRM.instance;
    }
    if (collectionName.contains("batches")) {
      return IBatchMapperRM.instance;
    }
    if (collectionName.contains("numeros_serie")) {
      return ISerialNumberMapperRM.instance;
    }
    if (collectionName.contains("offerArticles")) {
      return IOfferArticleMapperRM.instance;
    }
    if (collectionName.contains("specialPrices")) {
      return ISpecialPriceMapperRM.instance;
    }
    if (collectionName.contains("rateArticles")) {
      return IRateArticleMapperRM.instance;
    }
    return null;
  }

  public static void $default$saveRelated(IArticleMapperRM mapper, Realm realm, CheckableModel source) {
    mapper.saveRelated(realm, (Article) source);
  }

  public static Article $default$asDomain(IArticleMapperRM mapper, Realm realm, Article a, Query query) {
    // With a null query, or one without a select, the article comes back as given and nothing
    // related is loaded. Otherwise each relation is reloaded through its mapper, with only the
    // part of the select that selectMatching returns for its name.
    if (query != null && query.hasSelect()) {
      // Load related objects as needed
      a.setImage((Resource) mapper.getRelatedMap("image")
          .asDomain(realm, a.getImage(), query.selectMatching("image")));
      // Like the image above, each single-valued relation is cast to the setter's type, so a
      // related mapper returning another type fails here with ClassCastException.
      a.setFamily((CustomerAddress) mapper.getRelatedMap("family")
          .asDomain(realm, a.getFamily(), query.selectMatching("family")));
      a.setIvaType((IvaType) mapper.getRelatedMap("ivaType")
          .asDomain(realm, a.getIvaType(), query.selectMatching("ivaType")));
      // List relations pass the current list in and store whatever the related mapper returns in
      // its place.
      a.setWarehouseArticles(mapper.getRelatedMap("warehouseArticles")
          .asDomain(realm, a.getWarehouseArticles(), query.selectMatching("warehouseArticles")));
      a.setPacks(mapper.getRelatedMap("packs")
          .asDomain(realm, a.getPacks(), query.selectMatching("packs")));
      a.setBatches(mapper.getRelatedMap("batches")
          .asDomain(realm, a.getBatches(), query.selectMatching("batches")));
      a.setSerialNumbers(mapper.getRelatedMap("numeros_serie")
          .asDomain(realm, a.getSerialNumbers(), query.selectMatching("numeros_serie")));
      a.setOfferArticles(mapper.getRelatedMap("offerArticles")
          .asDomain(realm, a.getOfferArticles(), query.selectMatching("offerArticles")));
      a.setSpecialPrices(mapper.getRelatedMap("specialPrices")
          .asDomain(realm, a.getSpecialPrices(), query.selectMatching("specialPrices")));
      a.setRateArticles(mapper.getRelatedMap("rateArticles")
          .asDomain(realm, a.getRateArticles(), query.selectMatching("rateArticles")));
    }
    // The same Article instance that was passed in, changed in place.
    return a;
  }

  public static void $default$saveRelated(IArticleMapperRM mapper, Realm realm, Article source) {
    // Save related objects as needed
    mapper.save(realm, "image", source.getImage());
    // These names are the same strings that getRelatedMap and the asDomain above use, so renaming
    // a relation means changing it in all three places.
    mapper.save(realm, "packs", source.getPacks());
    mapper.save(realm, "warehouseArticles", source.getWarehouseArticles());
    mapper.save(realm, "batches", source.getBatches());
    mapper.save(realm, "numeros_serie", source.getSerialNumbers());
    mapper.save(realm, "offerArticles", source.getOfferArticles());
    mapper.save(realm, "specialPrices", source.getSpecialPrices());
    mapper.save(realm, "rateArticles", source.getRateArticles());
  }

  public static long $default$asDataLong(IArticleMapperRM mapper, CheckableModel model) {
    return MapperUtils.getDomainId(mapper, model);
  }

  public static CheckableModel $default$asDomain(IArticleMapperRM mapper, Realm realm, CheckableModel model, List query) {
    // This overload takes a List as its query argument and hands related loading to MapperUtils
    // instead of using the select handling above.
    return MapperUtils.loadRelatedDomain(mapper, realm, model, query);
  }

  public static CheckableModel $default$asDomain(IArticleMapperRM mapper, Realm realm, RealmModel model, Query query) {
    // Entry point from a stored RealmModel rather than an Article, handled wholly by MapperUtils.
    return MapperUtils.asDomainWithCriteria(mapper, realm, model, query);
  }

  public static List $default$asDomain(IArticleMapperRM mapper, Realm realm, List models, List query) {
    // MapperUtils works on the list passed in, and that same list instance is returned, not a new
    // one.
    MapperUtils.asDomainsWithRelated(mapper, realm, models, query);
    return models;
  }

  public static long $default$generateId(IArticleMapperRM mapper, Realm realm, Class realmModel, RealmObject realmObject) {
    // Single-object form; the overload below handles a whole list of realm models.
    return MapperUtils.generateIdIfNew(mapper, realm, realmModel, realmObject);
  }

  public static void $default$generateId(IArticleMapperRM mapper, Realm realm, Class realmModel, List realmModels) {
    MapperUtils.generateIds(mapper, realm, realmModel, realmModels);
  }

  /**
   * Three lookup overloads follow: by a domain model, by a numeric id, and by a named field with a
   * string value.
   */
  public static RealmModel $default$getById(IArticleMapperRM mapper, Realm realm, CheckableModel model) {
    return MapperUtils.getDataById(mapper, realm, model);
  }

  public static RealmModel $default$getById(IArticleMapperRM mapper, Realm realm, Class realmModel, long id) {
    return MapperUtils.findById(mapper, realm, realmModel, id);
  }

  public static RealmModel $default$getById(IArticleMapperRM mapper, Realm realm, Class realmModel, String key, String value) {
    return MapperUtils.findByField(mapper, realm, realmModel, key, value);
  }

  public static String $default$getIdField(IArticleMapperRM mapper) {
    // the shared implementation never returns normally
    MapperUtils.defaultIdField(mapper);
    throw null;
  }

  public static String $default$getName(IArticleMapperRM mapper) {
    // A literal equal to the storage class's simple name rather than derived from getModelClass,
    // so it must be edited by hand if ArticleRM is renamed.
    return "ArticleRM";
  }

  public static long $default$getNextId(IArticleMapperRM mapper, Realm realm, Class realmModel) {
    return MapperUtils.getNextId(mapper, realm, realmModel);
  }

  public static String $default$getRelatedMapField(IArticleMapperRM mapper, String collectionName, List target) {
    return MapperUtils.getRelatedFieldName(mapper, collectionName, target);
  }

  public static void $default$save(IArticleMapperRM mapper, Realm realm, String collectionName, CheckableModel model) {
    // Saves one related model under the collection name; the overload below saves a list.
    MapperUtils.saveRelatedOne(mapper, realm, collectionName, model);
  }

  public static void $default$save(IArticleMapperRM mapper, Realm realm, String collectionName, List models) {
    MapperUtils.saveRelatedList(mapper, realm, collectionName, models);
  }

  public static void $default$saveRelated(IArticleMapperRM mapper, Realm realm, List models) {
    MapperUtils.saveRelatedAll(mapper, realm, models);
  }

  public static void $default$updateId(IArticleMapperRM mapper, long id, CheckableModel model) {
    // Writes an id back onto a domain model; the overload below takes lists of realm models and
    // domain models.
    MapperUtils.updateId(mapper, id, model);
  }

  public static void $default$updateId(IArticleMapperRM mapper, List realmModels, List models) {
    MapperUtils.updateIds(mapper, realmModels, models);
  }
}
