/*
 * Converts documents between the domain Document and the DocumentRF wire model, field by field.
 * The two asData methods fill the same wire fields, and the one with a company id also stores that
 * id; asDomain goes the other way and parses the string dates back. Warehouse ids and document
 * lines go through their own MapStruct mappers, with the two list helpers mapping each line in
 * order. Optional text fields that the domain reports as absent stay null on the wire.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.document;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.taldatix.core.data.repository.api.module.warehouse.IWarehouseMapperRF;
import net.taldatix.gotelgestalmacen.data.repository.api.module.documentline.DocumentLineRF;
import net.taldatix.gotelgestalmacen.data.repository.api.module.documentline.IDocumentLineMapperRF;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import org.mapstruct.factory.Mappers;

import app.util.DateUtils;

/**
 * Maps Document to and from the DocumentRF wire model. Dates travel as strings in the ISO pattern
 * of DateUtils (UTC, to the millisecond), as the other wire dates do.
 */
public class IDocumentMapperRFImpl implements IDocumentMapperRF {

    /**
     * Warehouse ids and document lines are converted by their own MapStruct mappers, loaded once
     * per instance.
     */
    private final IWarehouseMapperRF warehouseMapper = Mappers.getMapper(IWarehouseMapperRF.class);
    private final IDocumentLineMapperRF documentLineMapper = Mappers.getMapper(IDocumentLineMapperRF.class);

    /**
     * Keeps null as null and otherwise maps each line in order into a list of the same size; three
     * lines give three wire lines in the same positions.
     */
    protected List<DocumentLineRF> documentLineListToDocumentLineRFList(List<DocumentLine> list) {
        if (list == null) {
            return null;
        } else {
            List<DocumentLineRF> list1 = new ArrayList<DocumentLineRF>(list.size());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                DocumentLine documentLine = (DocumentLine) iterator.next();
                list1.add(this.documentLineMapper.asData(documentLine));
            }

            return list1;
        }
    }

    /**
     * Mirror of the helper above for the way back: null stays null, and each wire line becomes a
     * domain line in order.
     */
    protected List<DocumentLine> documentLineRFListToDocumentLineList(List<DocumentLineRF> list) {
        if (list == null) {
            return null;
        } else {
            List<DocumentLine> list1 = new ArrayList<DocumentLine>(list.size());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                DocumentLineRF documentLineRF = (DocumentLineRF) iterator.next();
                list1.add(this.documentLineMapper.asDomain(documentLineRF));
            }

            return list1;
        }
    }

    @Override
    public DocumentRF asData(Document domain) {
        if (domain == null) {
            return null;
        } else {
            DocumentRF argument = new DocumentRF();
            // The domain title fills uuid, and getValue2 supplies the id.
            argument.setUuid(domain.getTitle());
            argument.setId(domain.getValue2());
            // Optional text fields are copied only when the domain reports them present; otherwise
            // the wire field stays null rather than receiving whatever the getter returns.
            if (domain.hasName()) {
                argument.setName(domain.getName());
            }

            argument.setType(domain.getKindCode());
            argument.setDate(domain.getDate());
            // Dates travel in the ISO form of the other wire dates. A null date leaves the string
            // field null.
            if (domain.getDateStart() != null) {
                argument.setDateStart(DateUtils.formatIsoDate(domain.getDateStart()));
            }

            if (domain.getDateEnd() != null) {
                argument.setDateEnd(DateUtils.formatIsoDate(domain.getDateEnd()));
            }

            if (domain.getDateSend() != null) {
                argument.setDateSend(DateUtils.formatIsoDate(domain.getDateSend()));
            }

            // The location object is reduced to its warehouse id by the warehouse mapper.
            argument.setOriginWarehouse(this.warehouseMapper.asDataLong(domain.getLocation()));
            argument.setOriginWarehouseName(domain.getLocationName());
            argument.setIdDestination(domain.getReferenceId());
            argument.setDestinationName(domain.getReferenceName());
            argument.setLines(this.documentLineListToDocumentLineRFList(domain.getLines()));
            argument.setWarehousePartType(domain.getTypeCode());
            // The customer name travels as the provider delivery name and the comments as
            // reference.
            if (domain.hasCustomerName()) {
                argument.setProviderDeliveryName(domain.getCustomerName());
            }

            if (domain.hasComments()) {
                argument.setReference(domain.getComments());
            }

            argument.setSerie(domain.getSerie());
            // Priority is sent under the mark key and the code as the load order.
            argument.setMark(domain.getPriority());
            argument.setLoadOrder(domain.getCode());

            return argument;
        }
    }

    @Override
    public Document asDomain(DocumentRF argument) {
        if (argument == null) {
            return null;
        } else {
            Document model = new Document();
            model.setValue(argument.getId());
            model.setName(argument.getName());
            model.setKindCode(argument.getType());
            // The date is already a Date, so it is copied without parsing.
            model.setDate(argument.getDate());

            // A date string that does not match the ISO pattern fails the whole mapping with a
            // RuntimeException that wraps the ParseException.
            try {
                if (argument.getDateStart() != null) {
                    model.setDateStart(DateUtils.isoFormat().parse(argument.getDateStart()));
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

            try {
                if (argument.getDateEnd() != null) {
                    model.setDateEnd(DateUtils.isoFormat().parse(argument.getDateEnd()));
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

            try {
                if (argument.getDateSend() != null) {
                    model.setDateSend(DateUtils.isoFormat().parse(argument.getDateSend()));
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

            // The warehouse id is expanded to a domain location by the warehouse mapper.
            model.setLocation(this.warehouseMapper.asDomain(argument.getOriginWarehouse()));
            model.setLocationName(argument.getOriginWarehouseName());
            model.setReferenceId(argument.getIdDestination());
            model.setReferenceName(argument.getDestinationName());
            model.setLines(this.documentLineRFListToDocumentLineList(argument.getLines()));
            model.setTypeCode(argument.getWarehousePartType());
            // isValid is always true, so every mapped document comes out marked as sent.
            model.setSent(argument.isValid());
            // These text fields are copied as they are, even when null, unlike asData, which
            // checks presence first.
            model.setCustomerName(argument.getProviderDeliveryName());
            model.setComments(argument.getReference());
            model.setSerie(argument.getSerie());
            model.setPriority(argument.getMark());
            model.setCode(argument.getLoadOrder());

            return model;
        }
    }

    @Override
    public DocumentRF asData(Document document, long l) {
        if (document == null) {
            return null;
        } else {
            DocumentRF documentRF = new DocumentRF();
            if (document != null) {
                documentRF.setUuid(document.getTitle());
                documentRF.setId(document.getValue2());
                if (document.hasName()) {
                    documentRF.setName(document.getName());
                }

                documentRF.setType(document.getKindCode());
                documentRF.setDate(document.getDate());
                if (document.getDateStart() != null) {
                    documentRF.setDateStart(DateUtils.formatIsoDate(document.getDateStart()));
                }

                if (document.getDateEnd() != null) {
                    documentRF.setDateEnd(DateUtils.formatIsoDate(document.getDateEnd()));
                }

                if (document.getDateSend() != null) {
                    documentRF.setDateSend(DateUtils.formatIsoDate(document.getDateSend()));
                }

                documentRF.setOriginWarehouse(this.warehouseMapper.asDataLong(document.getLocation()));
                documentRF.setOriginWarehouseName(document.getLocationName());
                documentRF.setIdDestination(document.getReferenceId());
                documentRF.setDestinationName(document.getReferenceName());
                documentRF.setLines(this.documentLineListToDocumentLineRFList(document.getLines()));
                documentRF.setWarehousePartType(document.getTypeCode());
                if (document.hasCustomerName()) {
                    documentRF.setProviderDeliveryName(document.getCustomerName());
                }

                if (document.hasComments()) {
                    documentRF.setReference(document.getComments());
                }

                documentRF.setSerie(document.getSerie());
                documentRF.setMark(document.getPriority());
                documentRF.setLoadOrder(document.getCode());
            }

            // For l of 42, the serialized JSON carries empresa set to 42.
            documentRF.setCompany(l);
            return documentRF;
        }
    }

    @Override
    public Document asDomain(Long companyId) {
        // The id's value is not read: null gives null, and any other id, such as 7, gives a new
        // Document with default fields.
        return companyId == null ? null : new Document();
    }
}
