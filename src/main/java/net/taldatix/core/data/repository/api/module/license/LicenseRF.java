package net.taldatix.core.data.repository.api.module.license;

import com.google.gson.annotations.SerializedName;

/**
 * Representación en la app de la info de licencia
 */
public
class LicenseRF {

    /**
     * Gson fills this from the "apiVersion" key; if the key is absent it stays null, and so does
     * the mapped name.
     */
    @SerializedName("apiVersion")
    private String apiVersion;

    //region Constructors
    public
    LicenseRF() {
    }
    //endregion

    //region Getters
    public
    String getApiVersion() {
        return apiVersion;
    }
    //endregion

    //region Setters
    public
    void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }
    //endregion

    @Override
    public
    String toString() {
        return "LicenseRF(apiVersion=" + this.getApiVersion() + ")";
    }
}
