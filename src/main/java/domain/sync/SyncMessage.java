/*
 * Serializable sync report carrying a stage, an optional success or failure status and a list of
 * error texts.
 */
package domain.sync;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NonNull;

@Getter
public final class SyncMessage implements Serializable {
    @NonNull
    private SyncStage stage;
    private SyncStatus status;
    private List<String> errors;

    public SyncMessage(@NonNull SyncStage type, SyncStatus status, List<String> errors) {
        this.stage = type;
        this.status = status;
        this.errors = errors;
    }

    public SyncMessage(SyncStage stage) {
        this.stage = stage;
        this.errors = new ArrayList<>();
    }

    public boolean hasErrors() {
        // A null list and an empty list both count as having no errors.
        return this.errors != null && !this.errors.isEmpty();
    }

    public enum SyncStage {
        SYNC,
        CHECK_SYNC,
        SYNC_END,
        SYNC_SEND
    }

    public enum SyncStatus {
        SUCCESSFUL,
        FAILED
    }


}
