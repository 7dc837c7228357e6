/*
 * Declares the contract for converting articles between the domain Article and the stored
 * ArticleRM, adding article-specific overloads to the generic Mapper. Besides two-way conversion,
 * it covers id generation and lookup in a Realm, loading by query and by related lists, and saving
 * related entities by key. Callers reach it through the static instance.
 */
package net.taldatix.core.data.repository.local.module.article;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.article.Article;
import net.taldatix.core.data.repository.local.mapper.Mapper;

public interface IArticleMapperRM extends Mapper<Article, ArticleRM> {
    /**
     * Shared mapper obtained once through MapStruct's Mappers.getMapper, which by default loads
     * the implementation class named after the interface plus the Impl suffix.
     */
    public static final IArticleMapperRM instance = org.mapstruct.factory.Mappers.getMapper(IArticleMapperRM.class);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    List<ArticleRM> asData(List<Article> list);

    ArticleRM asData(Article article);

    /**
     * Reduces any CheckableModel to a long id rather than to a full stored record.
     */
    long asDataLong(CheckableModel checkableModel);

    /**
     * Builds a domain stub from an id. The declared return type is CheckableModel, so a caller
     * that needs an Article through this interface must cast.
     */
    CheckableModel asDomain(Realm realm, long id);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    Article asDomain(Realm realm, Article checkableModel, List list);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    Article asDomain(Realm realm, ArticleRM data, Query query);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    Article asDomain(ArticleRM data);

    /**
     * Boxed-id variant of the overload above, taking no Realm.
     */
    CheckableModel asDomain(Long id);

    /**
     * This Article-and-Query overload is declared here, while its sibling with the
     * ArticleRM-and-Query signature is inherited from Mapper.
     */
    Article asDomain(Realm realm, Article article, Query query);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    List asDomain(Realm realm, List items, List related);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    <E extends RealmModel> long generateId(Realm realm, Class<E> cls, RealmObject entity);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    <E extends RealmModel> void generateId(Realm realm, Class<E> cls, List<RealmObject> entities);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    ArticleRM getById(Realm realm, Article checkableModel);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    ArticleRM getById(Realm realm, Class cls, long id);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    ArticleRM getById(Realm realm, Class cls, String idField, String id);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    String getIdField();

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    Class<ArticleRM> getModelClass();

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    String getName();

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    <E extends RealmModel> long getNextId(Realm realm, Class<E> cls);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    List<String> getRelatedListMapKeys();

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    Mapper getRelatedMap(String key);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    String getRelatedMapField(String key, List<String> keys);

    <T extends CheckableModel> void save(Realm realm, String key, T model);

    <T extends CheckableModel> void save(Realm realm, String key, List<T> list);

    /**
     * Article-specific form of saveRelated. The list form below is inherited from Mapper.
     */
    void saveRelated(Realm realm, Article article);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    void saveRelated(Realm realm, List list);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    void updateId(long id, Article checkableModel);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    void updateId(List ids, List models);
}
