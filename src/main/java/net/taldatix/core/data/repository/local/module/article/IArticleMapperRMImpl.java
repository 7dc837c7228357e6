/*
 * Converts articles between the domain Article and the stored ArticleRM record, and forwards
 * persistence chores to shared helpers. asData and asDomain(ArticleRM) copy scalar fields slot by
 * slot. They reduce family, ivaType and image to what the nested mappers produce, and turn each
 * related list into a RealmList of small holder objects, using the protected per-element helpers
 * in both directions. On the way back, related entities are bare objects that carry only an id or
 * a string. Id generation, lookup, query-based loading and related saving go to MapperUtils or
 * ArticleMapperDefaults, with this mapper as the first argument.
 */
package net.taldatix.core.data.repository.local.module.article;

import io.realm.RealmList;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.article.Article;
import app.customer.address.CustomerAddress;
import app.serial.SerialNumber;
import app.warehouse.stock.WarehouseEntry;
import settings.coordinates.IvaType;
import domain.batch.Batch;
import domain.charge.Charge;
import domain.line.Line;
import domain.location.Place;
import domain.plan.Plan;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.model.IdRealmObject;
import net.taldatix.core.data.repository.local.model.StringValueRealmObject;
import net.taldatix.core.data.repository.local.module.family.IFamilyMapperRM;
import net.taldatix.core.data.repository.local.module.ivatype.IIvaTypeMapperRM;
import net.taldatix.core.data.repository.local.module.resource.IResourceMapperRM;

public class IArticleMapperRMImpl implements IArticleMapperRM {
    /**
     * Nested mappers, fetched once per instance through MapStruct's Mappers.getMapper. asData and
     * asDomain use them for the image, family and ivaType fields.
     */
    private final IResourceMapperRM resourceMapper = org.mapstruct.factory.Mappers.getMapper(IResourceMapperRM.class);
    private final IFamilyMapperRM familyMapper = org.mapstruct.factory.Mappers.getMapper(IFamilyMapperRM.class);
    private final IIvaTypeMapperRM ivaTypeMapper = org.mapstruct.factory.Mappers.getMapper(IIvaTypeMapperRM.class);

    /**
     * Every list converter in this class keeps size and order. Null input gives null, and an empty
     * list gives an empty result. A null element becomes a null entry, because the element
     * converter returns null for it and that value is added as is. For example, [b1, null] gives a
     * two-slot RealmList: a holder with b1's title, then null.
     */
    protected RealmList<StringValueRealmObject> batchListToUuidValueRMRealmList(List<Batch> list) {
        if (list == null) {
            return null;
        }
        RealmList<StringValueRealmObject> realmList = new RealmList<>();
        Iterator<Batch> it = list.iterator();
        while (it.hasNext()) {
            realmList.add(batchToUuidValueRM(it.next()));
        }
        return realmList;
    }

    /**
     * Only the title is copied, into the holder's value. uuidValueRMToBatch later reads the
     * holder's getTitle() into a Batch uuid, so a Batch read back has its uuid set and nothing
     * else.
     */
    protected StringValueRealmObject batchToUuidValueRM(Batch batch) {
        if (batch == null) {
            return null;
        }
        StringValueRealmObject stringValueRealmObject = new StringValueRealmObject();
        stringValueRealmObject.setValue(batch.getTitle());
        return stringValueRealmObject;
    }

    /**
     * The read-side list converters build a plain ArrayList presized to the RealmList, one domain
     * object per holder. A null RealmList yields null, not an empty list.
     */
    protected List<Line> idValueRMRealmListToOfferArticleList(RealmList<IdRealmObject> realmList) {
        if (realmList == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(realmList.size());
        Iterator<IdRealmObject> it = realmList.iterator();
        while (it.hasNext()) {
            arrayList.add(idValueRMToOfferArticle(it.next()));
        }
        return arrayList;
    }

    /**
     * Feeds setPacks in asDomain from readPacks.
     */
    protected List<Plan> idValueRMRealmListToPackList(RealmList<IdRealmObject> realmList) {
        if (realmList == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(realmList.size());
        Iterator<IdRealmObject> it = realmList.iterator();
        while (it.hasNext()) {
            arrayList.add(idValueRMToPack(it.next()));
        }
        return arrayList;
    }

    /**
     * Feeds setRateArticles in asDomain from readRateArticles.
     */
    protected List<Charge> idValueRMRealmListToRateArticleList(RealmList<IdRealmObject> realmList) {
        if (realmList == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(realmList.size());
        Iterator<IdRealmObject> it = realmList.iterator();
        while (it.hasNext()) {
            arrayList.add(idValueRMToRateArticle(it.next()));
        }
        return arrayList;
    }

    /**
     * Feeds setSpecialPrices in asDomain. The elements are Place objects.
     */
    protected List<Place> idValueRMRealmListToSpecialPriceList(RealmList<IdRealmObject> realmList) {
        if (realmList == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(realmList.size());
        Iterator<IdRealmObject> it = realmList.iterator();
        while (it.hasNext()) {
            arrayList.add(idValueRMToSpecialPrice(it.next()));
        }
        return arrayList;
    }

    /**
     * Feeds setWarehouseArticles in asDomain from readWarehouseArticles.
     */
    protected List<WarehouseEntry> idValueRMRealmListToWarehouseArticleList(RealmList<IdRealmObject> realmList) {
        if (realmList == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(realmList.size());
        Iterator<IdRealmObject> it = realmList.iterator();
        while (it.hasNext()) {
            arrayList.add(idValueRMToWarehouseArticle(it.next()));
        }
        return arrayList;
    }

    /**
     * The returned Line has only its id set, taken from the holder's getValue2(); every other
     * field keeps its constructor default. A holder whose getValue2() is 12 gives a Line with
     * value 12.
     */
    protected Line idValueRMToOfferArticle(IdRealmObject idRealmObject) {
        if (idRealmObject == null) {
            return null;
        }
        Line line = new Line();
        line.setValue(idRealmObject.getValue2());
        return line;
    }

    /**
     * Same id-only stub pattern, producing a Plan.
     */
    protected Plan idValueRMToPack(IdRealmObject idRealmObject) {
        if (idRealmObject == null) {
            return null;
        }
        Plan plan = new Plan();
        plan.setValue(idRealmObject.getValue2());
        return plan;
    }

    /**
     * Same id-only stub pattern, producing a Charge.
     */
    protected Charge idValueRMToRateArticle(IdRealmObject idRealmObject) {
        if (idRealmObject == null) {
            return null;
        }
        Charge charge = new Charge();
        charge.setValue(idRealmObject.getValue2());
        return charge;
    }

    /**
     * Same id-only stub pattern, producing a Place.
     */
    protected Place idValueRMToSpecialPrice(IdRealmObject idRealmObject) {
        if (idRealmObject == null) {
            return null;
        }
        Place place = new Place();
        place.setValue(idRealmObject.getValue2());
        return place;
    }

    /**
     * Same id-only stub pattern, producing a WarehouseEntry.
     */
    protected WarehouseEntry idValueRMToWarehouseArticle(IdRealmObject idRealmObject) {
        if (idRealmObject == null) {
            return null;
        }
        WarehouseEntry warehouseEntry = new WarehouseEntry();
        warehouseEntry.setValue(idRealmObject.getValue2());
        return warehouseEntry;
    }

    /**
     * The write-side converters keep only getValue2() of each element, so a Line with id 7 becomes a
     * holder with id 7 and nothing else.
     */
    protected RealmList<IdRealmObject> offerArticleListToIdValueRMRealmList(List<Line> list) {
        if (list == null) {
            return null;
        }
        RealmList<IdRealmObject> realmList = new RealmList<>();
        Iterator<Line> it = list.iterator();
        while (it.hasNext()) {
            realmList.add(offerArticleToIdValueRM(it.next()));
        }
        return realmList;
    }

    /**
     * A null Line returns null, which the list converter then adds in that slot.
     */
    protected IdRealmObject offerArticleToIdValueRM(Line line) {
        if (line == null) {
            return null;
        }
        IdRealmObject idRealmObject = new IdRealmObject();
        idRealmObject.setValue(line.getValue2());
        return idRealmObject;
    }

    /**
     * Output goes to assignPacks in asData.
     */
    protected RealmList<IdRealmObject> packListToIdValueRMRealmList(List<Plan> list) {
        if (list == null) {
            return null;
        }
        RealmList<IdRealmObject> realmList = new RealmList<>();
        Iterator<Plan> it = list.iterator();
        while (it.hasNext()) {
            realmList.add(packToIdValueRM(it.next()));
        }
        return realmList;
    }

    protected IdRealmObject packToIdValueRM(Plan plan) {
        if (plan == null) {
            return null;
        }
        IdRealmObject idRealmObject = new IdRealmObject();
        idRealmObject.setValue(plan.getValue2());
        return idRealmObject;
    }

    /**
     * Output goes to assignRateArticles in asData.
     */
    protected RealmList<IdRealmObject> rateArticleListToIdValueRMRealmList(List<Charge> list) {
        if (list == null) {
            return null;
        }
        RealmList<IdRealmObject> realmList = new RealmList<>();
        Iterator<Charge> it = list.iterator();
        while (it.hasNext()) {
            realmList.add(rateArticleToIdValueRM(it.next()));
        }
        return realmList;
    }

    protected IdRealmObject rateArticleToIdValueRM(Charge charge) {
        if (charge == null) {
            return null;
        }
        IdRealmObject idRealmObject = new IdRealmObject();
        idRealmObject.setValue(charge.getValue2());
        return idRealmObject;
    }

    /**
     * Serial numbers use the same string holder as batches. asData stores the result in the
     * batches slot of ArticleRM, and asDomain reads it back from there.
     */
    protected RealmList<StringValueRealmObject> serialNumberListToUuidValueRMRealmList(List<SerialNumber> list) {
        if (list == null) {
            return null;
        }
        RealmList<StringValueRealmObject> realmList = new RealmList<>();
        Iterator<SerialNumber> it = list.iterator();
        while (it.hasNext()) {
            realmList.add(serialNumberToUuidValueRM(it.next()));
        }
        return realmList;
    }

    /**
     * Copies only getTitle(). On the way back, uuidValueRMToSerialNumber sets the uuid from the
     * holder's getTitle().
     */
    protected StringValueRealmObject serialNumberToUuidValueRM(SerialNumber serialNumber) {
        if (serialNumber == null) {
            return null;
        }
        StringValueRealmObject stringValueRealmObject = new StringValueRealmObject();
        stringValueRealmObject.setValue(serialNumber.getTitle());
        return stringValueRealmObject;
    }

    /**
     * Output goes to assignSpecialPrices in asData.
     */
    protected RealmList<IdRealmObject> specialPriceListToIdValueRMRealmList(List<Place> list) {
        if (list == null) {
            return null;
        }
        RealmList<IdRealmObject> realmList = new RealmList<>();
        Iterator<Place> it = list.iterator();
        while (it.hasNext()) {
            realmList.add(specialPriceToIdValueRM(it.next()));
        }
        return realmList;
    }

    protected IdRealmObject specialPriceToIdValueRM(Place place) {
        if (place == null) {
            return null;
        }
        IdRealmObject idRealmObject = new IdRealmObject();
        idRealmObject.setValue(place.getValue2());
        return idRealmObject;
    }

    /**
     * Feeds setBatches in asDomain from readResources, the slot where asData writes batches.
     */
    protected List<Batch> uuidValueRMRealmListToBatchList(RealmList<StringValueRealmObject> realmList) {
        if (realmList == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(realmList.size());
        Iterator<StringValueRealmObject> it = realmList.iterator();
        while (it.hasNext()) {
            arrayList.add(uuidValueRMToBatch(it.next()));
        }
        return arrayList;
    }

    /**
     * Feeds setSerialNumbers in asDomain from readBatches.
     */
    protected List<SerialNumber> uuidValueRMRealmListToSerialNumberList(RealmList<StringValueRealmObject> realmList) {
        if (realmList == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(realmList.size());
        Iterator<StringValueRealmObject> it = realmList.iterator();
        while (it.hasNext()) {
            arrayList.add(uuidValueRMToSerialNumber(it.next()));
        }
        return arrayList;
    }

    /**
     * The result carries only a uuid; no title or other field is filled.
     */
    protected Batch uuidValueRMToBatch(StringValueRealmObject stringValueRealmObject) {
        if (stringValueRealmObject == null) {
            return null;
        }
        Batch batch = new Batch();
        batch.setUuid(stringValueRealmObject.getTitle());
        return batch;
    }

    protected SerialNumber uuidValueRMToSerialNumber(StringValueRealmObject stringValueRealmObject) {
        if (stringValueRealmObject == null) {
            return null;
        }
        SerialNumber serialNumber = new SerialNumber();
        serialNumber.setUuid(stringValueRealmObject.getTitle());
        return serialNumber;
    }

    /**
     * Output goes to assignWarehouseArticles in asData.
     */
    protected RealmList<IdRealmObject> warehouseArticleListToIdValueRMRealmList(List<WarehouseEntry> list) {
        if (list == null) {
            return null;
        }
        RealmList<IdRealmObject> realmList = new RealmList<>();
        Iterator<WarehouseEntry> it = list.iterator();
        while (it.hasNext()) {
            realmList.add(warehouseArticleToIdValueRM(it.next()));
        }
        return realmList;
    }

    protected IdRealmObject warehouseArticleToIdValueRM(WarehouseEntry warehouseEntry) {
        if (warehouseEntry == null) {
            return null;
        }
        IdRealmObject idRealmObject = new IdRealmObject();
        idRealmObject.setValue(warehouseEntry.getValue2());
        return idRealmObject;
    }

    /**
     * Each element goes through asData(Article), so a null article yields a null entry; size and
     * order match the input, and an empty list maps to an empty list.
     */
    @Override // net.taldatix.core.data.repository.local.module.article.IArticleMapperRM
    public List<ArticleRM> asData(List<Article> list) {
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(list.size());
        Iterator<Article> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(asData(it.next()));
        }
        return arrayList;
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public Article asDomain(ArticleRM articleRM) {
        if (articleRM == null) {
            return null;
        }
        Article article = new Article();
        article.setValue(articleRM.getValue2());
        article.setName(articleRM.readCode());
        article.setCode(articleRM.readDescription());
        article.setMark(articleRM.readQuantity());
        article.setType(articleRM.readArticleType());
        article.setImage(this.resourceMapper.asDomain(articleRM.readBarcode()));
        // Long.valueOf turns the stored value into a Long so the asDomain(Long) overload of the
        // family mapper is called; its result is cast to CustomerAddress before setFamily. The
        // ivaType line below works the same way with the timestamp slot.
        article.setFamily((CustomerAddress) this.familyMapper.asDomain(Long.valueOf(articleRM.readCreatedAt())));
        article.setIvaType((IvaType) this.ivaTypeMapper.asDomain(Long.valueOf(articleRM.readTimestamp())));
        article.setWarehouseArticles(idValueRMRealmListToWarehouseArticleList(articleRM.readWarehouseArticles()));
        // Prices and units come back from the same slots asData fills: price, discount, costPrice
        // and salePrice.
        article.setPurchasePrice(articleRM.readPrice());
        article.setSalesPrice(articleRM.readDiscount());
        article.setPacks(idValueRMRealmListToPackList(articleRM.readPacks()));
        article.setBoxUnits(articleRM.readCostPrice());
        article.setFractionUnits(articleRM.readSalePrice());
        // Batches come from the resources slot and serial numbers from the batches slot, matching
        // where asData writes them.
        article.setBatches(uuidValueRMRealmListToBatchList(articleRM.readResources()));
        article.setSerialNumbers(uuidValueRMRealmListToSerialNumberList(articleRM.readBatches()));
        // The three flags are read from available, taxable and active, the same slots asData
        // assigns them to.
        article.setUseBatchCode(articleRM.readAvailable());
        article.setUseSerialNumber(articleRM.readTaxable());
        article.setUseDoubleStock(articleRM.readActive());
        article.setOfferArticles(idValueRMRealmListToOfferArticleList(articleRM.readOfferArticles()));
        article.setSpecialPrices(idValueRMRealmListToSpecialPriceList(articleRM.readSpecialPrices()));
        article.setRateArticles(idValueRMRealmListToRateArticleList(articleRM.readRateArticles()));
        return article;
    }

    @Override // net.taldatix.core.data.repository.local.module.article.IArticleMapperRM
    public ArticleRM asData(Article article) {
        if (article == null) {
            return null;
        }
        ArticleRM articleRM = new ArticleRM();
        // The image goes through resourceMapper.asDataValidated and is stored with assignBarcode;
        // asDomain reads it back through readBarcode.
        articleRM.assignBarcode(this.resourceMapper.asDataValidated(article.getImage()));
        articleRM.setValue(article.getValue2());
        articleRM.assignCode(article.getName());
        articleRM.assignDescription(article.getCode());
        articleRM.assignQuantity(article.getMark());
        // Family and ivaType are stored only as the longs their mappers' asDataLong returns, in
        // the createdAt and timestamp slots; the full objects are not written here.
        articleRM.assignCreatedAt(this.familyMapper.asDataLong(article.getFamily()));
        articleRM.assignTimestamp(this.ivaTypeMapper.asDataLong(article.getIvaType()));
        // Purchase and sales prices go to the price and discount slots, and box and fraction units
        // go to costPrice and salePrice.
        articleRM.assignPrice(article.getPurchasePrice());
        articleRM.assignDiscount(article.getSalesPrice());
        articleRM.assignArticleType(article.getType());
        articleRM.assignCostPrice(article.getBoxUnits());
        articleRM.assignSalePrice(article.getFractionUnits());
        articleRM.assignResources(batchListToUuidValueRMRealmList(article.getBatches()));
        articleRM.assignBatches(serialNumberListToUuidValueRMRealmList(article.getSerialNumbers()));
        articleRM.assignAvailable(article.isUseBatchCode());
        articleRM.assignTaxable(article.isUseSerialNumber());
        articleRM.assignActive(article.isUseDoubleStock());
        // Each related list keeps only its elements' ids, via the write-side converters above.
        articleRM.assignPacks(packListToIdValueRMRealmList(article.getPacks()));
        articleRM.assignWarehouseArticles(warehouseArticleListToIdValueRMRealmList(article.getWarehouseArticles()));
        articleRM.assignOfferArticles(offerArticleListToIdValueRMRealmList(article.getOfferArticles()));
        articleRM.assignSpecialPrices(specialPriceListToIdValueRMRealmList(article.getSpecialPrices()));
        articleRM.assignRateArticles(rateArticleListToIdValueRMRealmList(article.getRateArticles()));
        return articleRM;
    }

    @Override // net.taldatix.core.data.repository.local.module.article.IArticleMapperRM
    public Article asDomain(Long id) {
        if (id == null) {
            return null;
        }
        Article article = new Article();
        article.setValue(id);
        return article;
    }

    @Override // net.taldatix.core.data.repository.local.module.article.IArticleMapperRM
    public Article asDomain(Realm realm, long id) {
        if (realm == null) {
            return null;
        }
        Article article = new Article();
        article.setValue(id);
        return article;
    }

    @Override // net.taldatix.core.data.repository.local.module.article.IArticleMapperRM
    public long asDataLong(CheckableModel checkableModel) {
        return MapperUtils.getDomainId(this, checkableModel);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public Article asDomain(Realm realm, Article checkableModel, List list) {
        return (Article) MapperUtils.loadRelatedDomain(this, realm, checkableModel, list);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public Article asDomain(Realm realm, ArticleRM data, Query query) {
        return (Article) MapperUtils.asDomainWithCriteria(this, realm, data, query);
    }

    @Override // net.taldatix.core.data.repository.local.module.article.IArticleMapperRM
    public Article asDomain(Realm realm, Article article, Query query) {
        return (Article) ArticleMapperDefaults.$default$asDomain(this, realm, article, query);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public List asDomain(Realm realm, List items, List related) {
        MapperUtils.asDomainsWithRelated(this, realm, items, related);
        return items;
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public <E extends RealmModel> long generateId(Realm realm, Class<E> cls, RealmObject entity) {
        return MapperUtils.generateIdIfNew(this, realm, cls, entity);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public <E extends RealmModel> void generateId(Realm realm, Class<E> cls, List<RealmObject> entities) {
        MapperUtils.generateIds(this, realm, cls, entities);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public ArticleRM getById(Realm realm, Article checkableModel) {
        return (ArticleRM) MapperUtils.getDataById(this, realm, checkableModel);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public ArticleRM getById(Realm realm, Class cls, long id) {
        return (ArticleRM) MapperUtils.findById(this, realm, cls, id);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public ArticleRM getById(Realm realm, Class cls, String idField, String id) {
        return (ArticleRM) MapperUtils.findByField(this, realm, cls, idField, id);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public String getIdField() {
        // defaultIdField never returns normally
        MapperUtils.defaultIdField(this);
        // Ending in a throw means no return value is needed. Throwing null raises a
        // NullPointerException if control ever gets this far.
        throw null;
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public Class<ArticleRM> getModelClass() {
        // Model class, name, related-map keys and related mapper all come from
        // ArticleMapperDefaults, while the related field name comes from MapperUtils.
        return ArticleMapperDefaults.$default$getModelClass(this);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public String getName() {
        return ArticleMapperDefaults.$default$getName(this);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> cls) {
        // Next-id calculation is left entirely to MapperUtils.getNextId for the given class.
        return MapperUtils.getNextId(this, realm, cls);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public List<String> getRelatedListMapKeys() {
        return ArticleMapperDefaults.$default$getRelatedListMapKeys(this);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public Mapper getRelatedMap(String key) {
        return ArticleMapperDefaults.$default$getRelatedMap(this, key);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public String getRelatedMapField(String key, List<String> keys) {
        return MapperUtils.getRelatedFieldName(this, key, keys);
    }

    @Override // net.taldatix.core.data.repository.local.module.article.IArticleMapperRM
    public <T extends CheckableModel> void save(Realm realm, String key, T model) {
        // Both save overloads hand a keyed related model or list to MapperUtils with this mapper
        // as context.
        MapperUtils.saveRelatedOne(this, realm, key, model);
    }

    @Override // net.taldatix.core.data.repository.local.module.article.IArticleMapperRM
    public <T extends CheckableModel> void save(Realm realm, String key, List<T> list) {
        MapperUtils.saveRelatedList(this, realm, key, list);
    }

    @Override // net.taldatix.core.data.repository.local.module.article.IArticleMapperRM
    public void saveRelated(Realm realm, Article article) {
        // The single-article form of saveRelated goes to ArticleMapperDefaults, and the list form
        // below goes to MapperUtils.saveRelatedAll.
        ArticleMapperDefaults.$default$saveRelated(this, realm, article);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public void saveRelated(Realm realm, List list) {
        MapperUtils.saveRelatedAll(this, realm, list);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public void updateId(long id, Article checkableModel) {
        // Writing ids back into models is done by MapperUtils, one at a time here and pairwise
        // over the two lists in the overload below.
        MapperUtils.updateId(this, id, checkableModel);
    }

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    public void updateId(List ids, List models) {
        MapperUtils.updateIds(this, ids, models);
    }
}
