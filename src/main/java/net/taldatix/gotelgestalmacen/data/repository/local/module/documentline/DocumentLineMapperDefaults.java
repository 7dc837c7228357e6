/*
 * Supplies the shared implementation behind the document-line mapper. Each static method takes
 * that mapper as its first argument. It either returns a fixed fact about the stored form (class
 * DocumentLineRM, id field "uuid", name) or forwards to MapperUtils together with the mapper. The
 * real logic is asDomain with a Query: it uses getRelatedMap to pick one mapper per relation key,
 * and converts each related value of a DocumentLine with the part of the query's selection for
 * that key. The CheckableModel overload casts and dispatches back through the mapper, so overrides
 * on the interface side take effect.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.documentline;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import app.article.Article;
import domain.plan.Plan;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.article.IArticleMapperRM;
import net.taldatix.core.data.repository.local.module.batch.IBatchMapperRM;
import net.taldatix.core.data.repository.local.module.pack.IPackMapperRM;
import net.taldatix.core.data.repository.local.module.serialnumber.ISerialNumberMapperRM;
import net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete.IReasonIncompleteMapperRM;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;

// Default method bodies of IDocumentLineMapperRM.
public abstract class DocumentLineMapperDefaults
{
	/**
	 * The model must really be a DocumentLine, or the cast throws ClassCastException. The call
	 * goes through theMapper rather than straight to the method below, so an implementation that
	 * overrides the DocumentLine overload is the one used.
	 */
	public static CheckableModel asDomain(IDocumentLineMapperRM theMapper, Realm M, CheckableModel model, Query query) {return theMapper.asDomain(M, (DocumentLine)model, query);}
	public static Class getModelClass(IDocumentLineMapperRM theMapper) {return DocumentLineRM.class;}
	/**
	 * Keys are matched with contains, not equality, and tested in this fixed order, so the first
	 * hit wins. For example, "articlepack" returns the article mapper. A name matching none of the
	 * five returns null, and a null serieName throws NullPointerException from contains.
	 */
	public static Mapper getRelatedMap(IDocumentLineMapperRM theMapper, String serieName)
	{
		if(serieName.contains("article"))
			return IArticleMapperRM.instance;
		if(serieName.contains("pack"))
			return IPackMapperRM.instance;
		if(serieName.contains("incomplete"))
			return IReasonIncompleteMapperRM.map;
		if(serieName.contains("batches"))
			return IBatchMapperRM.instance;
		if(serieName.contains("serialNumbers"))
			return ISerialNumberMapperRM.instance;
		return null;
	}
	public static DocumentLine asDomain(IDocumentLineMapperRM theMapper, Realm M, DocumentLine item, Query query)
	{
		// Related values are converted only when a query exists and has a select. A null query, or
		// one without a select, returns the item exactly as given, with its related fields
		// untouched.
		if(query != null && query.hasSelect())
		{
			// Each relation's mapper is fetched through theMapper.getRelatedMap, so an override
			// there changes which mapper converts it. The same key is passed to selectMatching, so
			// each related conversion sees only its own part of the selection. The setters write
			// the results onto the same item that is returned.
			item.setArticle((Article)theMapper.getRelatedMap("article").asDomain(M, item.getArticle(), query.selectMatching("article")));
			item.setPack((Plan)theMapper.getRelatedMap("pack").asDomain(M, item.getPack(), query.selectMatching("pack")));
			item.setStoreLocation((ReasonIncomplete)theMapper.getRelatedMap("incomplete").asDomain(M, item.getStoreLocation(), query.selectMatching("incomplete")));
			item.setLotEntries(theMapper.getRelatedMap("batches").asDomain(M, item.getLotEntries(), query.selectMatching("batches")));
			item.setComments(theMapper.getRelatedMap("serialNumbers").asDomain(M, item.getComments(), query.selectMatching("serialNumbers")));
		}
		return item;
	}
	public static long asDataLong(IDocumentLineMapperRM theMapper, CheckableModel model) {return MapperUtils.getDomainId(theMapper, model);}
	public static CheckableModel asDomain(IDocumentLineMapperRM theMapper, Realm M, CheckableModel model, List criterion) {return MapperUtils.loadRelatedDomain(theMapper, M, model, criterion);}
	public static CheckableModel asDomain(IDocumentLineMapperRM theMapper, Realm M, RealmModel data, Query query) {return MapperUtils.asDomainWithCriteria(theMapper, M, data, query);}
	/**
	 * The list returned is the same instance that was passed in, after
	 * MapperUtils.asDomainsWithRelated has been called on it. Any value the helper returns is
	 * ignored.
	 */
	public static List asDomain(IDocumentLineMapperRM theMapper, Realm M, List data, List criterion)
	{
		MapperUtils.asDomainsWithRelated(theMapper, M, data, criterion);
		return data;
	}
	public static long generateId(IDocumentLineMapperRM theMapper, Realm M, Class model, RealmObject data) {return MapperUtils.generateIdIfNew(theMapper, M, model, data);}
	public static void generateId(IDocumentLineMapperRM theMapper, Realm M, Class realmModel, List data) {MapperUtils.generateIds(theMapper, M, realmModel, data);}
	public static RealmModel getById(IDocumentLineMapperRM theMapper, Realm M, CheckableModel model) {return MapperUtils.getDataById(theMapper, M, model);}
	public static RealmModel getById(IDocumentLineMapperRM theMapper, Realm M, Class realmModel, long id) {return MapperUtils.findById(theMapper, M, realmModel, id);}
	public static RealmModel getById(IDocumentLineMapperRM theMapper, Realm M, Class realmModel, String field, String id) {return MapperUtils.findByField(theMapper, M, realmModel, field, id);}
	public static String getIdField(IDocumentLineMapperRM theMapper) {return "uuid";}
	/**
	 * The name is a string literal, not taken from the class, so renaming DocumentLineRM does not
	 * change it.
	 */
	public static String getName(IDocumentLineMapperRM theMapper) {return "DocumentLineRM";}
	public static long getNextId(IDocumentLineMapperRM theMapper, Realm M, Class model) {return MapperUtils.getNextId(theMapper, M, model);}
	public static List getRelatedListMapKeys(IDocumentLineMapperRM theMapper) {return MapperUtils.emptyRelatedKeys(theMapper);}
	public static String getRelatedMapField(IDocumentLineMapperRM theMapper, String serieName, List criterion) {return MapperUtils.getRelatedFieldName(theMapper, serieName, criterion);}
	public static void save(IDocumentLineMapperRM theMapper, Realm M, String serieName, CheckableModel model) {MapperUtils.saveRelatedOne(theMapper, M, serieName, model);}
	public static void save(IDocumentLineMapperRM theMapper, Realm M, String serieName, List asTypeList) {MapperUtils.saveRelatedList(theMapper, M, serieName, asTypeList);}
	public static void saveRelated(IDocumentLineMapperRM theMapper, Realm M, CheckableModel model) {MapperUtils.onSaveRelatedHook(theMapper, M, model);}
	public static void saveRelated(IDocumentLineMapperRM theMapper, Realm M, List data) {MapperUtils.saveRelatedAll(theMapper, M, data);}
	public static void updateId(IDocumentLineMapperRM theMapper, long id, CheckableModel model) {MapperUtils.updateId(theMapper, id, model);}
	public static void updateId(IDocumentLineMapperRM theMapper, List data, List generatedKeys) {MapperUtils.updateIds(theMapper, data, generatedKeys);}
}
