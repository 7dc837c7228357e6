/*
 * Converts document lines in both directions between the DocumentLine domain model and the
 * DocumentLineRF wire record. asData and asDomain copy field by field and hand nested parts to
 * sub-mappers for article, pack, batch, serial number and incomplete reason. Each instance looks
 * these sub-mappers up through MapStruct when it is created. The four list helpers map element by
 * element, keep order and pass null through. The two directions differ: asData skips optional
 * values the domain line reports as absent, and asDomain parses the three numeric text fields only
 * when they are not null.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.documentline;

import domain.batch.Batch;
import app.serial.SerialNumber;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.module.article.IArticleMapperRF;
import net.taldatix.core.data.repository.api.module.batch.BatchRF;
import net.taldatix.core.data.repository.api.module.batch.IBatchMapperRF;
import net.taldatix.core.data.repository.api.module.pack.IPackMapperRF;
import net.taldatix.core.data.repository.api.module.serialnumber.ISerialNumberMapperRF;
import net.taldatix.core.data.repository.api.module.serialnumber.SerialNumberRF;
import net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete.IReasonIncompleteMapperRF;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import org.mapstruct.factory.Mappers;

public class IDocumentLineMapperRFImpl
        implements IDocumentLineMapperRF {
    /**
     * Sub-mappers are resolved with Mappers.getMapper once per instance of this class and then
     * reused for every call.
     */
    private final IReasonIncompleteMapperRF reasonIncompleteMapper =
            Mappers.getMapper(IReasonIncompleteMapperRF.class);

    private final IArticleMapperRF articleMapper =
            Mappers.getMapper(IArticleMapperRF.class);

    private final IPackMapperRF packMapper =
            Mappers.getMapper(IPackMapperRF.class);

    private final IBatchMapperRF batchMapper =
            Mappers.getMapper(IBatchMapperRF.class);

    private final ISerialNumberMapperRF serialNumberMapper =
            Mappers.getMapper(ISerialNumberMapperRF.class);

    /**
     * Null in gives null out, and an empty list gives an empty list. Each element goes through
     * batchMapper.asData, so two Batch entries yield two BatchRF entries in the same order.
     */
    protected List<BatchRF> batchListToBatchRFList(List<Batch> list) {
        if (list == null) {
            return null;
        }

        List<BatchRF> list1 = new ArrayList<BatchRF>(list.size());
        for (Batch batch : list) {
            list1.add(batchMapper.asData(batch));
        }

        return list1;
    }

    /**
     * Reverse of batchListToBatchRFList, mapping each element through batchMapper.asDomain.
     */
    protected List<Batch> batchRFListToBatchList(List<BatchRF> list) {
        if (list == null) {
            return null;
        }

        List<Batch> list1 = new ArrayList<Batch>(list.size());
        for (BatchRF batchRF : list) {
            list1.add(batchMapper.asDomain(batchRF));
        }

        return list1;
    }

    /**
     * Follows the same null and ordering rules as the batch helpers, using serialNumberMapper in
     * both directions.
     */
    protected List<SerialNumberRF> serialNumberListToSerialNumberRFList(List<SerialNumber> list) {
        if (list == null) {
            return null;
        }

        List<SerialNumberRF> list1 = new ArrayList<SerialNumberRF>(list.size());
        for (SerialNumber serialNumber : list) {
            list1.add(serialNumberMapper.asData(serialNumber));
        }

        return list1;
    }

    protected List<SerialNumber> serialNumberRFListToSerialNumberList(List<SerialNumberRF> list) {
        if (list == null) {
            return null;
        }

        List<SerialNumber> list1 = new ArrayList<SerialNumber>(list.size());
        for (SerialNumberRF serialNumberRF : list) {
            list1.add(serialNumberMapper.asDomain(serialNumberRF));
        }

        return list1;
    }

    @Override
    public DocumentLineRF asData(DocumentLine entity) {
        if (entity == null) {
            return null;
        }

        // A fresh record starts with 0 in every numeric field, which is the value the skipped
        // optional setters below leave behind.
        DocumentLineRF documentLineRF = new DocumentLineRF();

        documentLineRF.setId(entity.getValue2());
        documentLineRF.setOrder(entity.getPosition());
        documentLineRF.setArticle(articleMapper.asDataLong(entity.getArticle()));
        // Pack, quantity, boxes and fractions are copied only when the matching has-check passes.
        // For example, a line without boxes sends boxes = 0 rather than whatever getBoxes()
        // returns.
        if (entity.hasValidPack()) {
            documentLineRF.setPack(packMapper.asDataLong(entity.getPack()));
        }
        if (entity.hasQuantity()) {
            documentLineRF.setQuantity(entity.getQuantity());
        }
        documentLineRF.setQuantityToServe(entity.getQuantityToServe());
        documentLineRF.setDescription(entity.getDescription());
        if (entity.hasBoxes()) {
            documentLineRF.setBoxes(entity.getBoxes());
        }
        // Box units come from the pack quantity, and fraction units come from the pack size.
        documentLineRF.setBoxUnits(entity.getPackQuantity());
        if (entity.hasFractions()) {
            documentLineRF.setFractions(entity.getFractions());
        }
        documentLineRF.setFractionUnits(entity.getPackSize());
        // The incomplete-reason id is taken from getStoreLocation() and reduced to a long by the
        // reason mapper.
        documentLineRF.setIncomplete(reasonIncompleteMapper.asDataLong(entity.getStoreLocation()));
        documentLineRF.setBatches(batchListToBatchRFList(entity.getLotEntries()));
        // Serial numbers are built from getComments(), and the notes on the next line come from
        // getLot().
        documentLineRF.setSerialNumbers(serialNumberListToSerialNumberRFList(entity.getComments()));
        documentLineRF.setNotes(entity.getLot());
        // Weight and volume are sent as text. A weight of 2.5 becomes "2.5", which asDomain reads
        // back with Double.parseDouble as 2.5.
        documentLineRF.setLineWeight(String.valueOf(entity.getWeight()));
        documentLineRF.setWeight(String.valueOf(entity.getVolume()));
        // Without a status, the preparation order stays null, and asDomain then leaves the status
        // unset.
        if (entity.hasStatus()) {
            documentLineRF.setLinePreparationOrder(String.valueOf(entity.getStatus()));
        }

        return documentLineRF;
    }

    @Override
    public DocumentLine asDomain(DocumentLineRF source) {
        if (source == null) {
            return null;
        }

        // Every field is set unconditionally except the three text fields, which are parsed only
        // when present.
        DocumentLine documentLine = new DocumentLine();

        documentLine.setValue(source.getId());
        documentLine.setPosition(source.getOrder());
        documentLine.setArticle(articleMapper.asDomain(source.getArticle()));
        // The primitive pack id is boxed before the call, so a missing pack arrives as 0 rather
        // than as null.
        documentLine.setPack(packMapper.asDomain(source.getPack()));
        documentLine.setQuantity(source.getQuantity());
        documentLine.setQuantityToServe(source.getQuantityToServe());
        documentLine.setDescription(source.getDescription());
        documentLine.setBoxes(source.getBoxes());
        documentLine.setPackQuantity(source.getBoxUnits());
        documentLine.setFractions(source.getFractions());
        documentLine.setPackSize(source.getFractionUnits());
        // getIncomplete() returns a primitive long, so the Long overload is chosen with a boxed
        // value that is never null.
        documentLine.setStoreLocation(reasonIncompleteMapper.asDomain(source.getIncomplete()));
        documentLine.setLotEntries(batchRFListToBatchList(source.getBatches()));
        documentLine.setComments(serialNumberRFListToSerialNumberList(source.getSerialNumbers()));
        documentLine.setLot(source.getNotes());
        // Double.parseDouble rejects non-numeric text with a NumberFormatException, which
        // propagates out of asDomain.
        if (source.getLineWeight() != null) {
            documentLine.setWeight(Double.parseDouble(source.getLineWeight()));
        }
        if (source.getWeight() != null) {
            documentLine.setVolume(Double.parseDouble(source.getWeight()));
        }
        if (source.getLinePreparationOrder() != null) {
            // The preparation order must be integer text here; a value such as "3.0" makes
            // Integer.parseInt throw.
            documentLine.setStatus(Integer.parseInt(source.getLinePreparationOrder()));
        }

        return documentLine;
    }

    @Override
    public DocumentLine asDomain(Long id) {
        // Null gives null; any other id, 0 included, gives a new DocumentLine built by its
        // no-argument constructor.
        return id == null ? null : new DocumentLine();
    }

    @Override
    public long asDataLong(Object source) {
        // Id extraction is handed to DataMapperDefaults, with this mapper passed as context.
        return DataMapperDefaults.extractId(this, source);
    }

    @Override
    public Class<DocumentLineRF> getModelClass() {
        return DocumentLineRF.class;
    }
}
