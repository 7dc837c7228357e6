package net.taldatix.core.data.repository.local;

import io.realm.annotations.RealmModule;

import net.taldatix.core.data.repository.local.model.IdRealmObject;
import net.taldatix.core.data.repository.local.model.StringValueRealmObject;
import net.taldatix.core.data.repository.local.module.article.ArticleRM;
import net.taldatix.core.data.repository.local.module.batch.BatchRM;
import net.taldatix.core.data.repository.local.module.family.FamilyRM;
import net.taldatix.core.data.repository.local.module.filter.FilterRealmModel;
import net.taldatix.core.data.repository.local.module.pack.PackEntity;
import net.taldatix.core.data.repository.local.module.resource.ResourceRM;
import net.taldatix.core.data.repository.local.module.serialnumber.SerialNumberRM;
import net.taldatix.core.data.repository.local.module.synchronization.SyncHistoryRM;
import net.taldatix.core.data.repository.local.module.warehouse.WarehouseRecord;
import net.taldatix.core.data.repository.local.module.warehousearticle.WarehouseArticleRM;

/**
 * Modulo Realm para la configuracion con las entidades de esta variante de la aplicación.
 */
@RealmModule(
        classes ={
                IdRealmObject.class,
                StringValueRealmObject.class,
                ResourceRM.class,
                SyncHistoryRM.class,
                FamilyRM.class,
                WarehouseRecord.class,
                WarehouseArticleRM.class,
                PackEntity.class,
                BatchRM.class,
                SerialNumberRM.class,
                ArticleRM.class,
                FilterRealmModel.class,
        },
        library = true)
public class LaPlataRealmModule {
}
