/*
 * Declares the conversion contract between the RestockArticle domain model and its stored
 * RestockArticleRM record. It also covers id-only lookups, query-driven loading of related objects
 * and saving of related models through a Realm. Callers use the shared instance, which MapStruct
 * resolves by loading the class named after this interface with the Impl suffix.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle;

import io.realm.Realm;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;
import org.mapstruct.factory.Mappers;

public interface IRestockArticleMapperRM
    extends Mapper {

    IRestockArticleMapperRM instance = Mappers.getMapper(IRestockArticleMapperRM.class);

    RestockArticleRM asData(RestockArticle domain);

    RestockArticle asDomain(RestockArticleRM data);

    long asDataLong(CheckableModel domain);

    CheckableModel asDomain(Realm realm, long id);

    CheckableModel asDomain(Long id);

    RestockArticle asDomain(Realm realm, RestockArticle domain, Query query);

    <T extends CheckableModel> void save(Realm realm, String relatedField, T data);

    <T extends CheckableModel> void save(Realm realm, String relatedField, List<T> list);
}
