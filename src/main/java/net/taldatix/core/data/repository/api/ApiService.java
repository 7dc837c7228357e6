/*
 * Retrofit description of the backend HTTP API: each method maps a resource path to a Call whose
 * JSON body Gson turns into a model class or a raw JsonObject. Most list endpoints fix
 * tam_pagina=400 and take fecha and empresa query filters. Their JsonObject pages carry next links
 * that getByUrl can follow, as BaseApiRepository.fetchAllPages does.
 */
package net.taldatix.core.data.repository.api;

import com.google.gson.JsonObject;

import java.util.List;

import net.taldatix.core.data.repository.api.module.company.CompanyData;
import net.taldatix.core.data.repository.api.module.customer.CustomerData;
import net.taldatix.core.data.repository.api.module.license.LicenseRF;
import net.taldatix.core.data.repository.api.module.login.LoginRF;
import net.taldatix.core.data.repository.api.module.pack.PackRF;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Sends a PUT to clientes/{id} with the given JsonObject as body and parses the reply as
     * CustomerData.
     */
    @PUT("clientes/{id}")
    Call<CustomerData> patchCustomer(@Path("id") long customerId, @Body JsonObject patch);

    /**
     * Page size is fixed in the path at 400, the same step that BaseApiRepository.reportProgress
     * assumes; fecha and empresa are added as query parameters.
     */
    @GET("proveedores/historico?tam_pagina=400")
    Call<JsonObject> getSupplierHistory(
        @Query("fecha") String date,
        @Query("empresa") long companyCode
    );

    @GET("tarifas?tam_pagina=400")
    Call<JsonObject> getTariffs(
        @Query("fecha") String date,
        @Query("empresa") long companyCode
    );

    /**
     * With Call<Void> the response body is discarded, so only the status code reaches the caller.
     */
    @POST("articulos/{id}/localizacion")
    Call<Void> updateArticleLocation(
        @Path("id") long articleCode,
        @Body JsonObject article
    );

    @GET("empresas?tam_pagina=400")
    Call<JsonObject> getCompanies(
        @Query("app") String folder
    );

    /**
     * Posts the credentials; the reply has the same LoginRF shape that renewToken reads after a
     * refresh.
     */
    @POST("auth")
    Call<LoginRF> login(
        @Body JsonObject credentials
    );

    @GET("almacenes/historico?tam_pagina=400")
    Call<JsonObject> getWarehouseHistory(
        @Query("fecha") String date,
        @Query("empresa") long companyCode
    );

    /**
     * Retrofit repeats relacionados once for each element of the list and leaves it out when the
     * list is null.
     */
    @GET("articulos/sincronizacion?tam_pagina=400")
    Call<JsonObject> getArticlesSync(
        @Query("fecha") String date,
        @Query("relacionados") List<String> relatedCode,
        @Query("empresa") long companyCode
    );

    @GET("almacenes/sincronizacion?tam_pagina=400")
    Call<JsonObject> getWarehousesSync(
        @Query("fecha") String date,
        @Query("empresa") long companyCode
    );

    @GET("articulos/historico?tam_pagina=400")
    Call<JsonObject> getArticleHistory(
        @Query("fecha") String date,
        @Query("empresa") long companyCode
    );

    @POST("dispositivos/validar")
    Call<LicenseRF> validateDevice(
        @Body JsonObject object,
        @Query("app") String folder
    );

    @GET("clientes/historico?tam_pagina=400")
    Call<JsonObject> getCustomerHistory(
        @Query("fecha") String date,
        @Query("empresa") long companyCode
    );

    @GET("familias?tam_pagina=400")
    Call<JsonObject> getFamilies(
        @Query("fecha") String date,
        @Query("empresa") long companyCode
    );

    @GET("clientes/sincronizacion?tam_pagina=400")
    Call<JsonObject> getCustomersSync(
        @Query("fecha") String date,
        @Query("empresa") long companyCode
    );

    @GET("proveedores/sincronizacion?tam_pagina=400")
    Call<JsonObject> getSuppliersSync(
        @Query("fecha") String date,
        @Query("empresa") long companyCode
    );

    @POST("clientes?tam_pagina=400")
    Call<CustomerData> createCustomer(
        @Body JsonObject object
    );

    @GET
    Call<JsonObject> getByUrl(
        @Url String url
    );

    @POST("articulos/{id}/pack")
    Call<PackRF> updateArticlePack(
        @Path("id") long articleCode,
        @Body JsonObject article
    );

    /**
     * Selects one company by path id and app query and parses it straight into CompanyData instead
     * of a page.
     */
    @GET("empresas/{id}?tam_pagina=400")
    Call<CompanyData> getCompany(
        @Path("id") long companyCode,
        @Query("app") String folder
    );

    /**
     * The refresh token travels as a query parameter; renewToken runs this call directly rather
     * than through execute(), so a 401 here cannot start another renewal.
     */
    @GET("refresh-token")
    Call<LoginRF> refreshToken(
        @Query("RefreshToken") String refreshToken
    );

}
