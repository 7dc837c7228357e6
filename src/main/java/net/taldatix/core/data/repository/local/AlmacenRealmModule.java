package net.taldatix.core.data.repository.local;

import io.realm.annotations.RealmModule;

import net.taldatix.core.data.repository.local.model.IdRealmObject;
import net.taldatix.core.data.repository.local.model.StringValueRealmObject;
import net.taldatix.core.data.repository.local.module.address.AddressRM;
import net.taldatix.core.data.repository.local.module.article.ArticleRM;
import net.taldatix.core.data.repository.local.module.batch.BatchRM;
import net.taldatix.core.data.repository.local.module.customer.CustomerRM;
import net.taldatix.core.data.repository.local.module.family.FamilyRM;
import net.taldatix.core.data.repository.local.module.filter.FilterRealmModel;
import net.taldatix.core.data.repository.local.module.ivaregime.IvaRegimeRM;
import net.taldatix.core.data.repository.local.module.ivatype.IvaTypeRM;
import net.taldatix.core.data.repository.local.module.locationarticle.LocationArticleRM;
import net.taldatix.core.data.repository.local.module.offer.OfferRM;
import net.taldatix.core.data.repository.local.module.offerarticle.OfferArticle;
import net.taldatix.core.data.repository.local.module.pack.PackEntity;
import net.taldatix.core.data.repository.local.module.payment.PaymentRM;
import net.taldatix.core.data.repository.local.module.provider.ProviderRM;
import net.taldatix.core.data.repository.local.module.province.ProvinceRM;
import net.taldatix.core.data.repository.local.module.rate.RateRM;
import net.taldatix.core.data.repository.local.module.ratearticle.RateArticleRM;
import net.taldatix.core.data.repository.local.module.resource.ResourceRM;
import net.taldatix.core.data.repository.local.module.serialnumber.SerialNumberRM;
import net.taldatix.core.data.repository.local.module.specialprice.SpecialPriceRM;
import net.taldatix.core.data.repository.local.module.synchronization.SyncHistoryRM;
import net.taldatix.core.data.repository.local.module.warehouse.WarehouseRecord;
import net.taldatix.core.data.repository.local.module.warehousearticle.WarehouseArticleRM;

/**
 * Modulo Realm para la configuracion con las entidades para el módulo de almacen.
 */
@RealmModule(
        classes ={
                IdRealmObject.class,
                StringValueRealmObject.class,
                ResourceRM.class,
                SyncHistoryRM.class,
                WarehouseRecord.class,
                WarehouseArticleRM.class,
                FamilyRM.class,
                IvaTypeRM.class,
                PackEntity.class,
                BatchRM.class,
                SerialNumberRM.class,
                ArticleRM.class,
                ProvinceRM.class,
                IvaRegimeRM.class,
                RateRM.class,
                PaymentRM.class,
                CustomerRM.class,
                OfferRM.class,
                OfferArticle.class,
                SpecialPriceRM.class,
                RateArticleRM.class,
                ProviderRM.class,
                FilterRealmModel.class,
                AddressRM.class,
                BatchRM.class,
                SerialNumberRM.class,
                LocationArticleRM.class,
        },
        library = true)
public class AlmacenRealmModule {
}
