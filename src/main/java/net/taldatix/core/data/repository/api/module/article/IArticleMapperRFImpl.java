/*
 * Converts an Article to and from its ArticleRF data form, field by field and in both directions.
 * Scalars are copied directly. Family and IVA type travel as numeric ids through their own
 * mappers, and the image goes through the resource mapper. Warehouse entries, packs, offer lines,
 * special prices and rate charges are handed element by element to sub-mappers obtained when the
 * instance is constructed, while batches and serial numbers are converted by local helpers. Every
 * converter returns null for null input, so a missing list stays null rather than becoming empty,
 * and asDomain(Long) builds a stub that holds only the id.
 */
package net.taldatix.core.data.repository.api.module.article;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

import app.article.Article;
import domain.batch.Batch;
import app.customer.address.CustomerAddress;
import settings.coordinates.IvaType;
import domain.line.Line;
import domain.plan.Plan;
import domain.charge.Charge;
import app.serial.SerialNumber;
import domain.location.Place;
import app.warehouse.stock.WarehouseEntry;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.module.batch.BatchRF;
import net.taldatix.core.data.repository.api.module.family.IFamilyMapperRF;
import net.taldatix.core.data.repository.api.module.ivatype.IIvaTypeMapperRF;
import net.taldatix.core.data.repository.api.module.offerarticle.IOfferArticleMapperRF;
import net.taldatix.core.data.repository.api.module.offerarticle.OfferArticleRF;
import net.taldatix.core.data.repository.api.module.pack.IPackMapperRF;
import net.taldatix.core.data.repository.api.module.pack.PackRF;
import net.taldatix.core.data.repository.api.module.ratearticle.IRateArticleMapperRF;
import net.taldatix.core.data.repository.api.module.ratearticle.RateArticleRF;
import net.taldatix.core.data.repository.api.module.resource.IResourceMapperRF;
import net.taldatix.core.data.repository.api.module.serialnumber.SerialNumberRF;
import net.taldatix.core.data.repository.api.module.specialprice.ISpecialPriceMapperRF;
import net.taldatix.core.data.repository.api.module.specialprice.SpecialPriceRF;
import net.taldatix.core.data.repository.api.module.warehousearticle.IWarehouseArticleMapperRF;
import net.taldatix.core.data.repository.api.module.warehousearticle.WarehouseArticleRF;

public class IArticleMapperRFImpl implements IArticleMapperRF 
{
  /**
   * Each sub-mapper is fetched once per instance at construction and handles one nested type in
   * both directions.
   */
  private final IResourceMapperRF resourceMapper = Mappers.getMapper(IResourceMapperRF.class);
  
  private final IFamilyMapperRF familyMapper = Mappers.getMapper(IFamilyMapperRF.class);
  
  private final IIvaTypeMapperRF ivaTypeMapper = Mappers.getMapper(IIvaTypeMapperRF.class);
  
  private final IWarehouseArticleMapperRF warehouseArticleMapper = Mappers.getMapper(IWarehouseArticleMapperRF.class);
  
  private final IPackMapperRF packMapper = Mappers.getMapper(IPackMapperRF.class);
  
  private final IOfferArticleMapperRF offerArticleMapper = Mappers.getMapper(IOfferArticleMapperRF.class);
  
  private final ISpecialPriceMapperRF specialPriceMapper = Mappers.getMapper(ISpecialPriceMapperRF.class);
  
  private final IRateArticleMapperRF rateArticleMapper = Mappers.getMapper(IRateArticleMapperRF.class);
  
  /**
   * Null stays null; otherwise the result has the same size and order as the input, each element
   * converted by batchToBatchRF, which turns a null element into a null entry.
   */
  protected List<BatchRF> batchListToBatchRFList(List<Batch> list) 
  {
    if ( list == null ) { return null; }
    
    // Presized to the input, since exactly one output element is added per input element.
    List<BatchRF> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<Batch> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      Batch batch = iterator.next(); list1.add(batchToBatchRF(batch));
    }
    
    return list1;
  }
  
  /**
   * Reverse of the batch list conversion through batchRFToBatch, with the same rules for null and
   * order.
   */
  protected List<Batch> batchRFListToBatchList(List<BatchRF> list) 
  {
    if ( list == null ) { return null; }
    
    List<Batch> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<BatchRF> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      BatchRF batchRF = iterator.next(); list1.add(batchRFToBatch(batchRF));
    }
    
    return list1;
  }
  
  /**
   * Builds a domain Batch from its data form; null gives null.
   */
  protected Batch batchRFToBatch(BatchRF batchRF) 
  {
    if ( batchRF == null ) { return null; }
    
    Batch batch = new Batch();
    
    // The batch id travels as text and is parsed only when present: "42" becomes 42, a null leaves
    // the id unset, and non-numeric text throws NumberFormatException.
    if ( batchRF.getBatchId() != null ) 
    {
      batch.setId(Long.parseLong(batchRF.getBatchId()));
    }
    batch.setCode(batchRF.getCode());
    batch.setQuantity(batchRF.getQuantity());
    // The data amount becomes the domain's available quantity.
    batch.setQuantityAvailable(batchRF.getAmount());
    batch.setPreferredConsumption(batchRF.getPreferredConsumption());
    batch.setExpiration(batchRF.getExpiration());
    
    return batch;
  }
  
  /**
   * Builds the data form of a batch; null gives null.
   */
  protected BatchRF batchToBatchRF(Batch batch) 
  {
    if ( batch == null ) { return null; }
    
    BatchRF batchRF = new BatchRF();
    
    batchRF.setCode(batch.getCode());
    // The id is written as text, e.g. 42 becomes "42"; the amount is not filled in this direction,
    // so available quantity is not sent.
    batchRF.setBatchId(String.valueOf(batch.getId()));
    batchRF.setQuantity(batch.getQuantity());
    batchRF.setPreferredConsumption(batch.getPreferredConsumption());
    batchRF.setExpiration(batch.getExpiration());
    
    return batchRF;
  }
  
  /**
   * Each offer line goes through the offer article mapper, and its result is cast to
   * OfferArticleRF, which throws ClassCastException for any other type; a null list stays null.
   */
  protected List<OfferArticleRF> offerArticleListToOfferArticleRFList(List<Line> list) 
  {
    if ( list == null ) { return null; }
    
    List<OfferArticleRF> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<Line> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      Line offerArticle = iterator.next(); list1.add((OfferArticleRF) offerArticleMapper.asData(offerArticle));
    }
    
    return list1;
  }
  
  /**
   * Reverse direction: each OfferArticleRF is mapped back and cast to Line, with the same null and
   * order rules.
   */
  protected List<Line> offerArticleRFListToOfferArticleList(List<OfferArticleRF> list) 
  {
    if ( list == null ) { return null; }
    
    List<Line> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<OfferArticleRF> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      OfferArticleRF offerArticleRF = iterator.next(); list1.add((Line) offerArticleMapper.asDomain(offerArticleRF));
    }
    
    return list1;
  }
  
  /**
   * Plans become PackRF through the pack mapper, with each result cast and the input order kept.
   */
  protected List<PackRF> packListToPackRFList(List<Plan> list) 
  {
    if ( list == null ) { return null; }
    
    List<PackRF> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<Plan> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      Plan pack = iterator.next(); list1.add((PackRF) packMapper.asData(pack));
    }
    
    return list1;
  }
  
  /**
   * Each PackRF is mapped back through the pack mapper and cast to Plan.
   */
  protected List<Plan> packRFListToPackList(List<PackRF> list) 
  {
    if ( list == null ) { return null; }
    
    List<Plan> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<PackRF> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      PackRF packRF = iterator.next(); list1.add((Plan) packMapper.asDomain(packRF));
    }
    
    return list1;
  }
  
  /**
   * Charges become RateArticleRF through the rate article mapper, with each result cast and a null
   * list kept null.
   */
  protected List<RateArticleRF> rateArticleListToRateArticleRFList(List<Charge> list) 
  {
    if ( list == null ) { return null; }
    
    List<RateArticleRF> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<Charge> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      Charge rateArticle = iterator.next(); list1.add((RateArticleRF) rateArticleMapper.asData(rateArticle));
    }
    
    return list1;
  }
  
  /**
   * Each RateArticleRF is mapped back and cast to Charge.
   */
  protected List<Charge> rateArticleRFListToRateArticleList(List<RateArticleRF> list) 
  {
    if ( list == null ) { return null; }
    
    List<Charge> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<RateArticleRF> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      RateArticleRF rateArticleRF = iterator.next(); list1.add((Charge) rateArticleMapper.asDomain(rateArticleRF));
    }
    
    return list1;
  }
  
  /**
   * Serial numbers are converted locally instead of through a sub-mapper.
   */
  protected List<SerialNumberRF> serialNumberListToSerialNumberRFList(List<SerialNumber> list) 
  {
    if ( list == null ) { return null; }
    
    List<SerialNumberRF> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<SerialNumber> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      SerialNumber serialNumber = iterator.next(); list1.add(serialNumberToSerialNumberRF(serialNumber));
    }
    
    return list1;
  }
  
  protected List<SerialNumber> serialNumberRFListToSerialNumberList(List<SerialNumberRF> list) 
  {
    if ( list == null ) { return null; }
    
    List<SerialNumber> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<SerialNumberRF> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      SerialNumberRF serialNumberRF = iterator.next(); list1.add(serialNumberRFToSerialNumber(serialNumberRF));
    }
    
    return list1;
  }
  
  /**
   * Only id and code are copied, and the serial number's other fields keep their defaults.
   */
  protected SerialNumber serialNumberRFToSerialNumber(SerialNumberRF serialNumberRF) 
  {
    if ( serialNumberRF == null ) { return null; }
    
    SerialNumber serialNumber = new SerialNumber();
    
    serialNumber.setId(serialNumberRF.getId());
    serialNumber.setCode(serialNumberRF.getCode());
    
    return serialNumber;
  }
  
  /**
   * Mirror of the conversion above, copying only id and code.
   */
  protected SerialNumberRF serialNumberToSerialNumberRF(SerialNumber serialNumber) 
  {
    if ( serialNumber == null ) { return null; }
    
    SerialNumberRF serialNumberRF = new SerialNumberRF();
    
    serialNumberRF.setId(serialNumber.getId());
    serialNumberRF.setCode(serialNumber.getCode());
    
    return serialNumberRF;
  }
  
  /**
   * Places become SpecialPriceRF through the special price mapper, with each result cast.
   */
  protected List<SpecialPriceRF> specialPriceListToSpecialPriceRFList(List<Place> list) 
  {
    if ( list == null ) { return null; } 
    
    List<SpecialPriceRF> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<Place> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      Place specialPrice = iterator.next(); list1.add((SpecialPriceRF) specialPriceMapper.asData(specialPrice));
    }
    
    return list1;
  }
  
  /**
   * Each SpecialPriceRF is mapped back and cast to Place.
   */
  protected List<Place> specialPriceRFListToSpecialPriceList(List<SpecialPriceRF> list) 
  {
    if ( list == null ) { return null; }
    
    List<Place> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<SpecialPriceRF> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      SpecialPriceRF specialPriceRF = iterator.next(); list1.add((Place) specialPriceMapper.asDomain(specialPriceRF));
    }
    
    return list1;
  }
  
  /**
   * Warehouse entries become WarehouseArticleRF through the warehouse article mapper, keeping
   * input size and order.
   */
  protected List<WarehouseArticleRF> warehouseArticleListToWarehouseArticleRFList(List<WarehouseEntry> list) 
  {
    if ( list == null ) { return null; }
    
    List<WarehouseArticleRF> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<WarehouseEntry> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      WarehouseEntry warehouseArticle = iterator.next(); 
      
      list1.add((WarehouseArticleRF) warehouseArticleMapper.asData(warehouseArticle));
    }
    
    return list1;
  }
  
  /**
   * Each WarehouseArticleRF is mapped back and cast to WarehouseEntry.
   */
  protected List<WarehouseEntry> warehouseArticleRFListToWarehouseArticleList(List<WarehouseArticleRF> list) 
  {
    if ( list == null ) { return null; }
    
    List<WarehouseEntry> list1 = new ArrayList<>(list.size());
    
    for ( Iterator<WarehouseArticleRF> iterator = list.iterator(); iterator.hasNext(); ) 
    {
      WarehouseArticleRF warehouseArticleRF = iterator.next();
      
      list1.add((WarehouseEntry) warehouseArticleMapper.asDomain(warehouseArticleRF));
    }
    
    return list1;
  }
  
  /**
   * Null gives null. Otherwise scalars are copied directly and every nested value goes through a
   * helper or sub-mapper.
   */
  @Override public ArticleRF asData(Article article) 
  {
    if ( article == null ) { return null; }
    
    ArticleRF articleRF = new ArticleRF();
    
    // The data id comes from getValue2, the same accessor that DataMapperDefaults.extractId reads.
    articleRF.setId(article.getValue2());
    articleRF.setName(article.getName());
    articleRF.setCode(article.getCode());
    articleRF.setBrand(article.getMark());
    articleRF.setType(article.getType());
    // The image is converted as a whole object by the resource mapper, not reduced to an id.
    articleRF.setImage(resourceMapper.asData(article.getImage()));
    // Family and IVA type are reduced to long ids by their mappers' asDataLong.
    articleRF.setFamily(familyMapper.asDataLong(article.getFamily()));
    articleRF.setIvaType(ivaTypeMapper.asDataLong(article.getIvaType()));
    // Warehouse entries, packs, batches, serial numbers, offer lines, special prices and rate
    // charges each pass through the list helper of the matching name, so a null list stays null.
    articleRF.setWarehouseArticles(warehouseArticleListToWarehouseArticleRFList(article.getWarehouseArticles()));
    articleRF.setPurchasePrice(article.getPurchasePrice());
    articleRF.setSalesPrice(article.getSalesPrice());
    articleRF.setPacks(packListToPackRFList(article.getPacks()));
    articleRF.setBoxUnits(article.getBoxUnits());
    articleRF.setFractionUnits(article.getFractionUnits());
    articleRF.setBatches(batchListToBatchRFList(article.getBatches()));
    articleRF.setSerialNumbers(serialNumberListToSerialNumberRFList(article.getSerialNumbers()));
    // The three flags are read from is-getters here and from get-getters on ArticleRF in asDomain.
    articleRF.setUseBatchCode(article.isUseBatchCode());
    articleRF.setUseSerialNumber(article.isUseSerialNumber());
    articleRF.setUseDoubleStock(article.isUseDoubleStock());
    articleRF.setOfferArticles(offerArticleListToOfferArticleRFList(article.getOfferArticles()));
    articleRF.setSpecialPrices(specialPriceListToSpecialPriceRFList(article.getSpecialPrices()));
    articleRF.setRateArticles(rateArticleListToRateArticleRFList(article.getRateArticles()));
    
    return articleRF;
  }
  
  /**
   * Null gives null. Otherwise it mirrors asData, rebuilding nested objects from ids and lists.
   */
  @Override public Article asDomain(ArticleRF articleRF) 
  {
    if ( articleRF == null ) { return null; }
    
    Article article = new Article();
    
    article.setValue(articleRF.getId());
    article.setName(articleRF.getName());
    article.setCode(articleRF.getCode());
    article.setMark(articleRF.getBrand());
    article.setType(articleRF.getType());
    article.setImage(resourceMapper.asDomain(articleRF.getImage()));
    // Family and IVA type ids are passed as Long to their mappers' id-only asDomain, and the
    // results are cast to CustomerAddress and IvaType; another result type throws
    // ClassCastException.
    article.setFamily((CustomerAddress) familyMapper.asDomain(Long.valueOf(articleRF.getFamily())));
    article.setIvaType((IvaType) ivaTypeMapper.asDomain(Long.valueOf(articleRF.getIvaType())));
    // The list helpers keep null lists null and preserve element order.
    article.setWarehouseArticles(warehouseArticleRFListToWarehouseArticleList(articleRF.getWarehouseArticles()));
    article.setPurchasePrice(articleRF.getPurchasePrice());
    article.setSalesPrice(articleRF.getSalesPrice());
    article.setPacks(packRFListToPackList(articleRF.getPacks()));
    article.setBoxUnits(articleRF.getBoxUnits());
    article.setFractionUnits(articleRF.getFractionUnits());
    article.setBatches(batchRFListToBatchList(articleRF.getBatches()));
    article.setSerialNumbers(serialNumberRFListToSerialNumberList(articleRF.getSerialNumbers()));
    article.setUseBatchCode(articleRF.getUseBatchCode());
    article.setUseSerialNumber(articleRF.getUseSerialNumber());
    article.setUseDoubleStock(articleRF.getUseDoubleStock());
    article.setOfferArticles(offerArticleRFListToOfferArticleList(articleRF.getOfferArticles()));
    article.setSpecialPrices(specialPriceRFListToSpecialPriceList(articleRF.getSpecialPrices()));
    article.setRateArticles(rateArticleRFListToRateArticleList(articleRF.getRateArticles()));
    
    return article;
  }
  
  /**
   * Reference stub: only value is set, from the given id, and null gives null.
   */
  @Override public Article asDomain(Long articleId) 
  {
    if ( articleId == null ) { return null; }
    
    Article article = new Article();
    
    article.setValue(articleId);
    
    return article;
  }
  
  /**
   * Null gives 0; otherwise the LongValueHolder's getValue2 is returned, the same value asData
   * writes as the article id.
   */
  @Override public long asDataLong(Object objId) { return DataMapperDefaults.extractId(this, objId); }
  
  
  /**
   * The data class is supplied by ArticleMapperDefaults.
   */
  @Override public Class<ArticleRF> getModelClass() { return ArticleMapperDefaults.getModelClass(this); }
}
