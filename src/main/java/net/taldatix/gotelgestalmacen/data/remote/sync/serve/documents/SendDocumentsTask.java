/*
 * Uploads closed documents that have not yet been sent, together with their lines, to the remote
 * repository. Before the single bulk save, each document is stamped with today's send date and a
 * sent flag.
 */
package net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents;

import app.message.log.Logger;
import app.repository.query.Query;
import app.sync.base.UploadSync;
import app.util.DateUtils;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

import java.util.List;

public final class SendDocumentsTask extends UploadSync<Document> {

    public SendDocumentsTask(DocumentRepository localRepo, DocumentRepository remoteRepo) {
        super(localRepo, remoteRepo, "Error enviando datos los documentos", R.string.message_sync_send_documents);
    }

    @Override
    protected void sendItems(List<Document> items) {
        for (Document doc : items) {
            doc.setDateSend(DateUtils.today());
            doc.setSent(true);
            // Logs each document's number and line count; the lines are present because the
            // request selects them.
            Logger.debugFormat("Documento %s enviado. Lineas: %d", doc.getNumber(), doc.countLines());
        }
        remoteSource.saveAll(items);
    }

    @Override
    protected Query buildRequest() {
        Query request = new Query();
        request.whereEquals("closed", Boolean.TRUE);
        request.whereEquals("sent", Boolean.FALSE);
        // Loads the lines with each document so that they are uploaded along with it.
        request.addSelect("lines");
        return request;
    }

}
