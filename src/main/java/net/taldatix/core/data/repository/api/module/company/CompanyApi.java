/*
 * Binds SelectableItem to CompanyData for the shared ModelMapper code, supplying the company
 * mapper singleton as its mapper.
 */
package net.taldatix.core.data.repository.api.module.company;

import domain.selection.SelectableItem;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;

public final class CompanyApi implements ModelMapper <SelectableItem, CompanyData> {

    @Override
    public ICompanyMapperRF getMapper() {
        return ICompanyMapperRF.instance;
    }
}
