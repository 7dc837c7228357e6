/*
 * Gson transfer object for one company. The SerializedName annotations bind the JSON keys id,
 * nombre, logotipo and mis_permisos to plain fields with getters and setters, and toString prints
 * all four fields.
 */
package net.taldatix.core.data.repository.api.module.company;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyData {
    @SerializedName("id")
    private long id;
    @SerializedName("nombre")
    private String name;
    @SerializedName("logotipo")
    private String logo;
    /**
     * Permission names as sent by the API; Gson leaves this null when the key is absent, and the
     * mapper then sets no tags.
     */
    @SerializedName("mis_permisos")
    private List<String> roles;

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }
    public String toString() {
        return "CompanyRF(id=" + this.getId() + ", name=" + this.getName() + ", logo=" + this.getLogo() + ", roles=" + this.getRoles() + ")";
    }
}
