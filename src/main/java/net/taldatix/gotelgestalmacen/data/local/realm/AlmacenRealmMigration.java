/*
 * Upgrades the stored Realm schema through the DynamicRealm API, one version per block. Each block
 * tests the current value of oldVersion, changes classes, fields, indexes or rows, and then
 * increments oldVersion. A database at version 15 therefore runs the blocks for 15 through 28 in
 * order within the same call. Blocks depend on earlier ones: the batch and serial-number classes
 * created for version 13 gain fields for version 23, and the customer sent field added for version
 * 25 is filled for version 28. Class names come from the mapper singletons' getName, and
 * newVersion is never read.
 */
package net.taldatix.gotelgestalmacen.data.local.realm;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

import net.taldatix.core.data.repository.local.BaseRealmMigration;
import net.taldatix.core.data.repository.local.module.address.IAddressMapperRM;
import net.taldatix.core.data.repository.local.module.article.IArticleMapperRM;
import net.taldatix.core.data.repository.local.module.batch.IBatchMapperRM;
import net.taldatix.core.data.repository.local.module.customer.ICustomerMapperRM;
import net.taldatix.core.data.repository.local.module.family.IFamilyMapperRM;
import net.taldatix.core.data.repository.local.module.ivaregime.IIvaRegimeMapperRM;
import net.taldatix.core.data.repository.local.module.ivatype.IIvaTypeMapperRM;
import net.taldatix.core.data.repository.local.module.locationarticle.ILocationArticleMapperRM;
import net.taldatix.core.data.repository.local.module.offer.IOfferMapperRM;
import net.taldatix.core.data.repository.local.module.offerarticle.IOfferArticleMapperRM;
import net.taldatix.core.data.repository.local.module.pack.IPackMapperRM;
import net.taldatix.core.data.repository.local.module.payment.IPaymentMapperRM;
import net.taldatix.core.data.repository.local.module.provider.IProviderMapperRM;
import net.taldatix.core.data.repository.local.module.province.IProvinceMapperRM;
import net.taldatix.core.data.repository.local.module.rate.IRateMapperRM;
import net.taldatix.core.data.repository.local.module.ratearticle.IRateArticleMapperRM;
import net.taldatix.core.data.repository.local.module.serialnumber.ISerialNumberMapperRM;
import net.taldatix.core.data.repository.local.module.specialprice.ISpecialPriceMapperRM;
import net.taldatix.core.data.repository.local.module.warehouse.IWarehouseMapperRM;
import net.taldatix.gotelgestalmacen.data.repository.local.module.document.IDocumentMapperRM;
import net.taldatix.gotelgestalmacen.data.repository.local.module.documentline.IDocumentLineMapperRM;
import net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete.IReasonIncompleteMapperRM;
import net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle.IRestockArticleMapperRM;
import net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory.IRestockArticleHistoryMapperRM;

/**
 * Migración de datos de base de datos de gestal
 */
final class AlmacenRealmMigration extends BaseRealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Every change goes through this dynamic schema, which works by class and field names
        // rather than the generated model classes.
        RealmSchema schema = realm.getSchema();
        // Adds the batch, serial-number and date fields to document lines. The
        // IllegalArgumentException from addField is swallowed, so the step still advances
        // oldVersion when these fields are already present.
        if (oldVersion <= 10) {
            RealmObjectSchema documentLineSchema = schema.get(IDocumentLineMapperRM.instance.getName());
            try {
                documentLineSchema.addField("batchCode", String.class);
                documentLineSchema.addField("serialNumber", String.class);
                documentLineSchema.addField("preferredConsumption", Date.class);
                documentLineSchema.addField("expiration", Date.class);
            } catch (IllegalArgumentException ex) { /* Los campos pueden existir ya */}
            // A database at version 10 leaves this block at 11 and continues into the next block.
            oldVersion++;
        }

        // Version 11 adds search indexes on the code and name fields of the catalogue classes and
        // on the pack ean; no row values change.
        if (oldVersion == 11) {
            RealmObjectSchema articleSchema = schema.get(IArticleMapperRM.instance.getName());
            articleSchema.addIndex("code");
            articleSchema.addIndex("name");

            RealmObjectSchema customerSchema = schema.get(ICustomerMapperRM.instance.getName());
            customerSchema.addIndex("code");
            customerSchema.addIndex("name");

            RealmObjectSchema familySchema = schema.get(IFamilyMapperRM.mapper.getName());
            familySchema.addIndex("code");
            familySchema.addIndex("name");

            RealmObjectSchema ivaRegimeSchema = schema.get(IIvaRegimeMapperRM.instance.getName());
            ivaRegimeSchema.addIndex("name");

            RealmObjectSchema ivaTypeSchema = schema.get(IIvaTypeMapperRM.instance.getName());
            ivaTypeSchema.addIndex("name");

            RealmObjectSchema packSchema = schema.get(IPackMapperRM.instance.getName());
            packSchema.addIndex("ean");

            RealmObjectSchema paymentSchema = schema.get(IPaymentMapperRM.instance.getName());
            paymentSchema.addIndex("code");
            paymentSchema.addIndex("name");

            RealmObjectSchema providerSchema = schema.get(IProviderMapperRM.instance.getName());
            providerSchema.addIndex("code");
            providerSchema.addIndex("name");

            RealmObjectSchema provinceSchema = schema.get(IProvinceMapperRM.instance.getName());
            provinceSchema.addIndex("code");
            provinceSchema.addIndex("name");

            RealmObjectSchema rateSchema = schema.get(IRateMapperRM.instance.getName());
            rateSchema.addIndex("code");
            rateSchema.addIndex("name");

            RealmObjectSchema warehouseSchema = schema.get(IWarehouseMapperRM.INSTANCE.getName());
            warehouseSchema.addIndex("name");

            oldVersion++;
        }

        // Version 12 adds the fractional-unit fields as primitive doubles, which are non-nullable,
        // so existing rows hold 0 in them.
        if(oldVersion == 12){
            schema.get(IArticleMapperRM.instance.getName())
                    .addField("fractionUnits", Double.TYPE);
            RealmObjectSchema documentLineSchema = schema.get(IDocumentLineMapperRM.instance.getName());
            documentLineSchema
                    .addField("fractionUnits", Double.TYPE)
                    .addField("fractions", Double.TYPE);
            oldVersion++;
        }

        // Version 13 creates the reason, batch and serial-number classes before touching document
        // lines, because the batches and serialNumbers lists on document lines are typed by those
        // schemas.
        if (oldVersion == 13) {
            schema.create(IReasonIncompleteMapperRM.map.getName())
                    .addField("id", Long.TYPE, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addIndex("name");

            // Each batch is keyed by a required uuid string, and code is also required; both dates
            // stay nullable.
            schema.create(IBatchMapperRM.instance.getName())
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("code", String.class, FieldAttribute.REQUIRED)
                    .addField("quantity", Double.TYPE)
                    .addField("preferredConsumption", Date.class)
                    .addField("expiration", Date.class);

            schema.create(ISerialNumberMapperRM.instance.getName())
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("code", String.class, FieldAttribute.REQUIRED);

            schema.get(IArticleMapperRM.instance.getName())
                    .addField("useBatchCode", Boolean.TYPE)
                    .addField("useSerialNumber", Boolean.TYPE);

            schema.get(IDocumentMapperRM.INSTANCE.getName())
                    .addField("id", Long.TYPE)
                    .addField("name", String.class);

            // The four loose fields added for version 10 are removed after the lists are added;
            // their values are not copied into the new batch or serial-number objects, so that
            // data is dropped.
            schema.get(IDocumentLineMapperRM.instance.getName())
                    .addField("id", Long.TYPE)
                    .addField("order", Integer.TYPE)
                    .addField("quantityToServe", Double.TYPE)
                    .addField("incomplete", Long.TYPE)
                    .addField("incompleteName", String.class)
                    .addField("notes", String.class)
                    .addRealmListField("batches", schema.get(IBatchMapperRM.instance.getName()))
                    .addRealmListField("serialNumbers", schema.get(ISerialNumberMapperRM.instance.getName()))
                    .removeField("batchCode")
                    .removeField("serialNumber")
                    .removeField("preferredConsumption")
                    .removeField("expiration");
            oldVersion++;
        }

        // Version 14 adds the preparating flag to documents; existing documents read false.
        if (oldVersion == 14) {
            schema.get(IDocumentMapperRM.INSTANCE.getName())
                    .addField("preparating", Boolean.TYPE);
            oldVersion++;
        }

        // Version 15 adds purchase and sales flags to the reason class, which only exists once the
        // block for version 13 has run.
        if (oldVersion == 15) {
            schema.get(IReasonIncompleteMapperRM.map.getName())
                    .addField("purchase", Boolean.TYPE)
                    .addField("sales", Boolean.TYPE);
            oldVersion++;
        }

        // Version 16 indexes document type and date; both fields must already exist in the
        // document class.
        if (oldVersion == 16) {
            schema.get(IDocumentMapperRM.INSTANCE.getName())
                    .addIndex("type")
                    .addIndex("date");
            oldVersion++;
        }

        // Version 17 adds an integer mark field to documents.
        if (oldVersion == 17) {
            schema.get(IDocumentMapperRM.INSTANCE.getName())
                    .addField("mark", Integer.TYPE);
            oldVersion++;
        }

        // Version 18 turns article and document lists into lists of small key holders: IdValueRM
        // for numeric ids and UuidValueRM for line uuids. For each list, a temporary list is added
        // and every row is transformed to fill it; then the old field is removed and the temporary
        // one is renamed, so the field keeps its name. Removal must follow the transform, because
        // the transform still reads the old list.
        if (oldVersion == 18) {
            migrateImages(schema);
            // pack
            RealmObjectSchema articleSchema = schema.get(IArticleMapperRM.instance.getName());
            articleSchema
                    .addRealmListField("packsTemp", schema.get("IdValueRM"))
                    .transform(articleRM -> {
                        // A row with no packs list returns early, leaving its new list empty.
                        RealmList<DynamicRealmObject> packs = articleRM.getList("packs");
                        if (packs == null) {
                            return;
                        }
                        RealmList<DynamicRealmObject> jointPacks = articleRM.getList("packsTemp");
                        for (DynamicRealmObject pack : packs) {
                            // Each pack gets one new IdValueRM row carrying only the pack id. The
                            // pack rows stay in their own class and are only unlinked from the
                            // article when the old field is removed.
                            DynamicRealmObject jointPack = realm.createObject("IdValueRM");
                            jointPack.set("id", pack.getLong("id"));
                            jointPacks.add(jointPack);
                        }
                    })
                    .removeField("packs")
                    .renameField("packsTemp", "packs");
            // warehouse articles
            articleSchema
                    .addRealmListField("warehouseArticlesTemp", schema.get("IdValueRM"))
                    .transform(articleRM -> {
                        // Same copy as for packs: each warehouse article contributes only its id,
                        // so a list with ids 4 and 9 becomes two IdValueRM rows holding 4 and 9.
                        RealmList<DynamicRealmObject> warehouseArticles = articleRM.getList("warehouseArticles");
                        if (warehouseArticles == null) {
                            return;
                        }
                        RealmList<DynamicRealmObject> jointWarehouseArticles = articleRM.getList("warehouseArticlesTemp");
                        for (DynamicRealmObject warehouseArticle : warehouseArticles) {
                            DynamicRealmObject jointWarehouseArticle = realm.createObject("IdValueRM");
                            jointWarehouseArticle.set("id", warehouseArticle.getLong("id"));
                            jointWarehouseArticles.add(jointWarehouseArticle);
                        }
                    })
                    .removeField("warehouseArticles")
                    .renameField("warehouseArticlesTemp", "warehouseArticles");
            // document documentLines
            schema.get(IDocumentMapperRM.INSTANCE.getName())
                    .addRealmListField("linesTemp", schema.get("UuidValueRM"))
                    .transform(documentRM -> {
                        // Document lines are referenced by their uuid string rather than a numeric
                        // id, hence UuidValueRM and getString.
                        RealmList<DynamicRealmObject> lines = documentRM.getList("lines");
                        if (lines == null) {
                            return;
                        }
                        RealmList<DynamicRealmObject> jointLines = documentRM.getList("linesTemp");
                        for (DynamicRealmObject line : lines) {
                            DynamicRealmObject jointLine = realm.createObject("UuidValueRM");
                            jointLine.set("uuid", line.getString("uuid"));
                            jointLines.add(jointLine);
                        }
                    })
                    .removeField("lines")
                    .renameField("linesTemp", "lines");

            // Applies the inherited migrateImage step to the article, customer, provider and
            // family schemas.
            migrateImage(articleSchema);
            migrateImage(schema.get(ICustomerMapperRM.instance.getName()));
            migrateImage(schema.get(IProviderMapperRM.instance.getName()));
            migrateImage(schema.get(IFamilyMapperRM.mapper.getName()));

            oldVersion++;
        }

        // Version 19 adds two nullable strings to documents.
        if (oldVersion == 19) {
            schema.get(IDocumentMapperRM.INSTANCE.getName())
                    .addField("providerDeliveryName", String.class)
                    .addField("reference", String.class);
            oldVersion++;
        }

        // Version 20 adds serie as a primitive long and typeTitle as a string.
        if (oldVersion == 20) {
            schema.get(IDocumentMapperRM.INSTANCE.getName())
                    .addField("serie", Long.TYPE)
                    .addField("typeTitle", String.class);
            oldVersion++;
        }

        // Version 21 is delegated entirely to the inherited migrateNamedField.
        if (oldVersion == 21) {
            migrateNamedField(schema);
            oldVersion++;
        }

        // Version 22 lets pack rows store a null name.
        if (oldVersion == 22) {
            schema.get(IPackMapperRM.instance.getName())
                    .setNullable("name", true);

            oldVersion++;
        }

        // Version 23 links articles to batches and serial numbers by uuid through UuidValueRM
        // lists, and gives batches and serial numbers a numeric id; batches also get an available
        // quantity.
        if (oldVersion == 23) {
            RealmObjectSchema articleSchema = schema.get(IArticleMapperRM.instance.getName());
            articleSchema.addRealmListField("batches", schema.get("UuidValueRM"));
            articleSchema.addRealmListField("serialNumbers", schema.get("UuidValueRM"));

            RealmObjectSchema batchSchema = schema.get(IBatchMapperRM.instance.getName());
            batchSchema.addField("id", Long.TYPE);
            batchSchema.addField("quantityAvailable", Double.TYPE);

            schema.get(ISerialNumberMapperRM.instance.getName()).addField("id", Long.TYPE);

            oldVersion++;
        }

        // Version 24 creates the location-article class, keyed by uuid, which holds article and
        // warehouse ids as plain longs along with a sent flag.
        if (oldVersion == 24) {
            RealmObjectSchema locationArticleSchema = schema.create(ILocationArticleMapperRM.INSTANCE.getName());
            locationArticleSchema.addField("uuid", String.class, FieldAttribute.PRIMARY_KEY);
            locationArticleSchema.addField("idArticle", Long.TYPE);
            locationArticleSchema.addField("idWarehouse", Long.TYPE);
            locationArticleSchema.addField("location", String.class);
            locationArticleSchema.addField("sent", Boolean.TYPE);

            oldVersion++;
        }

        // Version 25 creates addresses and gives customers an address list and a sent flag. The
        // three new article lists hold IdValueRM keys, not links, so they can be added here even
        // though the offer-article, special-price and rate-article classes are only created for
        // version 26.
        if (oldVersion == 25) {
            // address
            schema.create(IAddressMapperRM.instance.getName())
                    .addField("id", Long.TYPE, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addField("code", String.class, FieldAttribute.INDEXED)
                    .addField("mark", Integer.TYPE)
                    .addField("idApi", Long.TYPE)
                    .addField("address", String.class)
                    .addField("location", String.class)
                    .addField("province", Long.TYPE)
                    .addField("postalCode", String.class)
                    .addField("phone", String.class)
                    .addField("mobilePhone", String.class)
                    .addField("email", String.class)
                    .addField("latitude", Double.TYPE)
                    .addField("longitude", Double.TYPE);

            // customer address
            schema.get(ICustomerMapperRM.instance.getName())
                    .addRealmListField("addresses", schema.get("IdValueRM"))
                    .addField("sent", Boolean.TYPE);

            // article offer
            schema.get(IArticleMapperRM.instance.getName())
                    .addRealmListField("offerArticles", schema.get("IdValueRM"))
                    .addRealmListField("specialPrices", schema.get("IdValueRM"))
                    .addRealmListField("rateArticles", schema.get("IdValueRM"));

            oldVersion++;
        }

        // Version 26 creates the restock, restock-history, offer and price classes. References
        // such as article, warehouse, offer, customer and rate are stored as plain long ids, so
        // none of these classes depends on another's schema.
        if (oldVersion == 26) {
            // restock article
            schema.create(IRestockArticleMapperRM.instance.getName())
                    .addField("id", Long.TYPE, FieldAttribute.PRIMARY_KEY)
                    .addField("article", Long.TYPE)
                    .addField("warehouse", Long.TYPE);

            schema.create(IRestockArticleHistoryMapperRM.instance.getName())
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("date", Date.class)
                    .addField("article", Long.TYPE)
                    .addField("warehouse", Long.TYPE)
                    .addField("status", Integer.TYPE);

            // offer
            schema.create(IOfferMapperRM.instance.getName())
                    .addField("id", Long.TYPE, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addField("code", String.class, FieldAttribute.INDEXED)
                    .addField("start", Date.class)
                    .addField("end", Date.class)
                    .addField("type", Integer.TYPE)
                    .addField("rate", Long.TYPE)
                    .addField("active", Boolean.TYPE);

            // offer article
            schema.create(IOfferArticleMapperRM.instance.getName())
                    .addField("id", Long.TYPE, FieldAttribute.PRIMARY_KEY)
                    .addField("offer", Long.TYPE)
                    .addField("price", Double.TYPE)
                    .addField("discount", Double.TYPE);

            // special price
            schema.create(ISpecialPriceMapperRM.instance.getName())
                    .addField("id", Long.TYPE, FieldAttribute.PRIMARY_KEY)
                    .addField("customer", Long.TYPE)
                    .addField("price", Double.TYPE)
                    .addField("discount", Double.TYPE);

            // rate article
            schema.create(IRateArticleMapperRM.instance.getName())
                    .addField("id", Long.TYPE, FieldAttribute.PRIMARY_KEY)
                    .addField("rate", Long.TYPE, FieldAttribute.INDEXED)
                    .addField("price", Double.TYPE);

            oldVersion++;
        }

        // Version 27 adds weight and preparation-order fields to lines, a double-stock flag to
        // articles and a load-order string to documents.
        if (oldVersion == 27) {
            // line
            schema.get(IDocumentLineMapperRM.instance.getName())
                    .addField("lineWeight", Double.TYPE)
                    .addField("linePreparationOrder", Integer.TYPE)
                    .addField("weight", Double.TYPE);
            schema.get(IArticleMapperRM.instance.getName())
                    .addField("useDoubleStock", Boolean.TYPE);
            schema.get(IDocumentMapperRM.INSTANCE.getName())
                    .addField("loadOrder", String.class);
            oldVersion++;
        }

        // Version 28 is the last block before schema version 29, the version set in
        // AlmacenRealmConfigModule.
        if(oldVersion == 28) {
            // documents
            RealmObjectSchema documentSchema = schema.get(IDocumentMapperRM.INSTANCE.getName());
            // Only dateStart is checked: when it exists, dateEnd and dateSend are assumed present
            // and all three additions are skipped, which avoids adding them twice.
            if(!documentSchema.hasField("dateStart")) {
                documentSchema.addField("dateStart", Date.class);
                documentSchema.addField("dateEnd", Date.class);
                documentSchema.addField("dateSend", Date.class);
            }

            // customers
            schema.get(ICustomerMapperRM.instance.getName())
                    .transform(customerRM -> {
                        // Every existing customer is flagged as sent and gets its idApi copied
                        // from its local id, so a customer with id 57 gets idApi 57.
                        customerRM.setBoolean("sent", true);
                        customerRM.setLong("idApi", customerRM.getLong("id"));
                    });

            // restock article
            schema.get(IRestockArticleMapperRM.instance.getName())
                    .addField("date", Date.class);

            // Restock articles gain a date, and history entries gain a numeric id alongside their
            // uuid key.
            schema.get(IRestockArticleHistoryMapperRM.instance.getName())
                    .addField("id", Long.TYPE);

        }
    }
}
