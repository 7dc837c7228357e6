package net.taldatix.core.data.repository.local.module.article;

import io.realm.c0;
import io.realm.n0;
import io.realm.p0;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.article.Article;
import net.taldatix.core.data.repository.local.mapper.Mapper;

public interface IArticleMapperRM extends Mapper {
    /**
     * Shared instance, created once when the interface is first initialised, so every caller
     * reading instance gets the same object.
     */
    public static final IArticleMapperRM instance = i.a.a.a_2.c(IArticleMapperRM.class);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    n0 asData(CheckableModel checkableModel);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    List asData(List list);

    /**
     * Typed write overload. Null gives null, and related entities are kept only as ids or uuids,
     * not as full objects.
     */
    ArticleRM asData(Article article);

    /**
     * Reduces a model to a single long id, as the family and IVA type mappers do when
     * asData(Article) stores their ids.
     */
    long asDataLong(CheckableModel checkableModel);

    /**
     * Builds an article holding only the given id. It returns null when the realm argument is null
     * and reads no stored record.
     */
    CheckableModel asDomain(c0 realm, long id);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    CheckableModel asDomain(c0 realm, CheckableModel checkableModel, Query query);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    CheckableModel asDomain(c0 realm, CheckableModel checkableModel, List list);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    CheckableModel asDomain(c0 realm, n0 data, Query query);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    CheckableModel asDomain(n0 data);

    /**
     * A null id gives null. Otherwise it returns a new article with only the id set.
     */
    CheckableModel asDomain(Long id);

    Article asDomain(c0 realm, Article article, Query query);

    /**
     * Returns the same list it was given, not a new one.
     */
    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    List asDomain(c0 realm, List items, List related);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    <E extends n0> long generateId(c0 realm, Class<E> cls, p0 entity);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    <E extends n0> void generateId(c0 realm, Class<E> cls, List<p0> entities);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    n0 getById(c0 realm, CheckableModel checkableModel);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    n0 getById(c0 realm, Class cls, long id);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    n0 getById(c0 realm, Class cls, String idField, String id);

    /**
     * Never produces a value. The implementation always ends by throwing.
     */
    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    String getIdField();

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    Class<ArticleRM> getModelClass();

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    String getName();

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    <E extends n0> long getNextId(c0 realm, Class<E> cls);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    List<String> getRelatedListMapKeys();

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    Mapper getRelatedMap(String key);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    String getRelatedMapField(String key, List<String> keys);

    <T extends CheckableModel> void save(c0 realm, String key, T model);

    <T extends CheckableModel> void save(c0 realm, String key, List<T> list);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    void saveRelated(c0 realm, CheckableModel checkableModel);

    void saveRelated(c0 realm, Article article);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    void saveRelated(c0 realm, List list);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    void updateId(long id, CheckableModel checkableModel);

    @Override // net.taldatix.core.data.repository.local.mapper.Mapper
    void updateId(List ids, List models);
}
