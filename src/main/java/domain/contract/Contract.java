/*
 * Contract is a CodeNamedEntity that holds its related provider, rate, setting and resource, along
 * with plan, payment, address and text fields, nearly all behind plain accessors. It keeps its own
 * private name and code, written by setName3 and setCode2 and read by getName4 and getCode5. It
 * adds a non-blank name to the parent's checked state, and getInfo hands out the resource.
 */
package domain.contract;

import app.fields.Email;
import app.fields.Phone;
import app.util.StringUtils;
import domain.base.CodeNamedEntity;
import domain.provider.Provider;
import domain.rate.Rate;
import domain.resource.Resource;
import domain.setting.Setting;
import settings.flags.DomainIvaRegime;

import java.util.Date;

public class Contract extends CodeNamedEntity {

    private long timestamp;
    /**
     * These fields are private to Contract, so they are apart from anything CodeNamedEntity
     * stores; setName3 changes only this copy, which is the one isChecked tests.
     */
    private String name;
    private String code;
    private String reference;
    private String alias;
    private Phone plan;
    /**
     * Written and read as the secondary plan, through setSecondaryPlan and getSecondaryPlan.
     */
    private Phone additionalPlans;
    private Provider provider;
    private Email paymentMethod;
    private DomainIvaRegime address;
    private Rate rate;
    private String note;
    private Date signedDate;
    private Setting setting;
    private Resource resource;

    public Contract() {
    }

    public Setting getSetting() {
        return setting;
    }

    public Phone getPlan() {
        return plan;
    }

    @Override
    public Resource getInfo() {
        // Returns whatever setResource stored, which is null on a fresh contract.
        return this.getResource();
    }

    public String getReference() {
        return reference;
    }

    public Provider getProvider() {
        return provider;
    }

    public Rate getRate() {
        return rate;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCode2(String code) {
        this.code = code;
    }

    public void setPaymentMethod(Email paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }

    public void setAddress(DomainIvaRegime address) {
        this.address = address;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSecondaryPlan(Phone secondaryPlan) {
        this.additionalPlans = secondaryPlan;
    }

    public void setSignedDate(Date signedDate) {
        this.signedDate = signedDate;
    }

    public void setName3(String name) {
        this.name = name;
    }

    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    public void setPlan(Phone plan) {
        this.plan = plan;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setRate(Rate rate) {
        this.rate = rate;
    }

    @Override
    public boolean isChecked() {
        // Both parts must hold, so a name rejected by StringUtils.isNotBlank fails the contract
        // whatever the parent's check says.
        return super.isChecked() && StringUtils.isNotBlank(this.name);
    }

    public String getAlias() {
        return alias;
    }

    public String getCode5() {
        return this.code;
    }

    public Email getPaymentMethod() {
        return paymentMethod;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Resource getResource() {
        return resource;
    }

    public DomainIvaRegime getAddress() {
        return address;
    }

    public String getNote() {
        return note;
    }

    public Phone getSecondaryPlan() {
        return additionalPlans;
    }

    public Date getSignedDate() {
        return signedDate;
    }

    public String getName4() {
        return this.name;
    }

    public Contract(long value) {
        // Only the inherited value is set; every field declared here stays null or zero.
        setValue(value);
    }
}
