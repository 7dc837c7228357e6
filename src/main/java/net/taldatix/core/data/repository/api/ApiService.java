package net.taldatix.core.data.repository.api;

import com.google.gson.JsonObject;

import java.util.List;

import net.taldatix.core.data.repository.api.module.company.CompanyData;
import net.taldatix.core.data.repository.api.module.customer.CustomerRF;
import net.taldatix.core.data.repository.api.module.license.LicenseRF;
import net.taldatix.core.data.repository.api.module.login.LoginRF;
import net.taldatix.core.data.repository.api.module.pack.PackRF;

import retrofit2.j;
import retrofit2.q1.a_2;
import retrofit2.q1.b_2;
import retrofit2.q1.c_2;
import retrofit2.q1.d_2;
import retrofit2.q1.e_2;
import retrofit2.q1.f_2;
import retrofit2.q1.h_2;

public interface ApiService {

    @d_2("clientes/{id}")
    j<CustomerRF> patchCustomer(@e_2("id") long customerId, @a_2 JsonObject patch);

    @b_2("proveedores/historico?tam_pagina=400")
    j<JsonObject> getSupplierHistory(
        @f_2("fecha") String date,
        @f_2("empresa") long companyCode
    );

    @b_2("tarifas?tam_pagina=400")
    j<JsonObject> getTariffs(
        @f_2("fecha") String date,
        @f_2("empresa") long companyCode
    );

    @c_2("articulos/{id}/localizacion")
    j<Void> updateArticleLocation(
        @e_2("id") long articleCode,
        @a_2 JsonObject article
    );

    @b_2("empresas?tam_pagina=400")
    j<JsonObject> getCompanies(
        @f_2("app") String folder
    );

    @c_2("auth")
    j<LoginRF> login(
        @a_2 JsonObject credentials
    );

    @b_2("almacenes/historico?tam_pagina=400")
    j<JsonObject> getWarehouseHistory(
        @f_2("fecha") String date,
        @f_2("empresa") long companyCode
    );

    @b_2("articulos/sincronizacion?tam_pagina=400")
    j<JsonObject> getArticlesSync(
        @f_2("fecha") String date,
        @f_2("relacionados") List<String> relatedCode,
        @f_2("empresa") long companyCode
    );

    @b_2("almacenes/sincronizacion?tam_pagina=400")
    j<JsonObject> getWarehousesSync(
        @f_2("fecha") String date,
        @f_2("empresa") long companyCode
    );

    @b_2("articulos/historico?tam_pagina=400")
    j<JsonObject> getArticleHistory(
        @f_2("fecha") String date,
        @f_2("empresa") long companyCode
    );

    @c_2("dispositivos/validar")
    j<LicenseRF> validateDevice(
        @a_2 JsonObject object,
        @f_2("app") String folder
    );

    @b_2("clientes/historico?tam_pagina=400")
    j<JsonObject> getCustomerHistory(
        @f_2("fecha") String date,
        @f_2("empresa") long companyCode
    );

    @b_2("familias?tam_pagina=400")
    j<JsonObject> getFamilies(
        @f_2("fecha") String date,
        @f_2("empresa") long companyCode
    );

    @b_2("clientes/sincronizacion?tam_pagina=400")
    j<JsonObject> getCustomersSync(
        @f_2("fecha") String date,
        @f_2("empresa") long companyCode
    );

    @b_2("proveedores/sincronizacion?tam_pagina=400")
    j<JsonObject> getSuppliersSync(
        @f_2("fecha") String date,
        @f_2("empresa") long companyCode
    );

    @c_2("clientes?tam_pagina=400")
    j<CustomerRF> createCustomer(
        @a_2 JsonObject object
    );

    @b_2
    j<JsonObject> getByUrl(
        @h_2 String url
    );

    @c_2("articulos/{id}/pack")
    j<PackRF> updateArticlePack(
        @e_2("id") long articleCode,
        @a_2 JsonObject article
    );

    @b_2("empresas/{id}?tam_pagina=400")
    j<CompanyData> getCompany(
        @e_2("id") long companyCode,
        @f_2("app") String folder
    );

    @b_2("refresh-token")
    j<LoginRF> refreshToken(
        @f_2("RefreshToken") String refreshToken
    );

}
