/*
 * Generic repository contract for DatedCode records, adding no methods.
 */
package domain.sync;

public interface Repository extends app.repository.Repository<DatedCode> {
}
