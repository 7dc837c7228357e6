/*
 * Declares the Retrofit calls of the inventory module. GET downloads take a date and a company id
 * as query parameters and mostly return raw JsonObject pages. POST uploads send a JsonObject body
 * and expect no response content. Because each path starts with a slash, Retrofit resolves it
 * against the host of the base URL and drops any path the base URL has.
 */
package net.taldatix.gotelgestalmacen.data.remote.api;

import com.google.gson.JsonObject;

import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions.DefaultOptionsModel;
import net.taldatix.gotelgestalmacen.data.repository.api.module.document.DocumentRF;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Api de servicios del modulo inventario
 */
public interface InventoryApi extends ApiService {

    /**
     * The page size is fixed in the path, and Retrofit appends fecha and then empresa after it, as
     * in tam_pagina=400&fecha=…&empresa=3.
     */
    @GET("/inventario/reponerarticulo?tam_pagina=400")
    Call<JsonObject> getRestockArticles(
            @Query("fecha") String date,
            @Query("empresa") long companyId);

    @GET("/inventario/causasnoservicio?tam_pagina=400")
    Call<JsonObject> getNoServiceCauses(
            @Query("fecha") String date,
            @Query("empresa") long companyId);

    /**
     * Unlock and lock take the same kind of body and differ only in their path.
     */
    @POST("/inventario/documentos/desbloquear")
    Call<Void> unlockDocument(@Body JsonObject document);

    @POST("/inventario/documentos/bloquear")
    Call<Void> lockDocument(@Body JsonObject document);

    @POST("/inventario/documentos?tam_pagina=400")
    Call<Void> createDocument(@Body JsonObject document);

    @GET("/inventario/causasnoservicio/historico?tam_pagina=400")
    Call<JsonObject> getNoServiceCausesHistory(
            @Query("fecha") String date,
            @Query("empresa") long companyId);

    @POST("/inventario/reponer")
    Call<Void> restockArticles(@Body JsonObject reception);

    @GET("/inventario/reponerarticulo/historico?tam_pagina=400")
    Call<JsonObject> getRestockArticlesHistory(
            @Query("fecha") String date,
            @Query("empresa") long companyId);

    /**
     * Unlike the other downloads, this call returns a typed DocumentRF built by the configured
     * converter, and it takes no date.
     */
    @GET("/inventario/documentos/siguiente")
    Call<DocumentRF> getNextDocument(
            @Query("empresa") long companyId,
            @Query("tipo") int type);

    /**
     * Orders to serve use pages of 100 instead of 400.
     */
    @GET("/inventario/pedidosventaservir?tam_pagina=100")
    Call<JsonObject> getSalesOrdersToServe(
            @Query("fecha") String date,
            @Query("empresa") long companyId);

    @GET("/inventario/pedidoscomprahistorico?tam_pagina=400")
    Call<JsonObject> getPurchaseOrdersHistory(
            @Query("fecha") String date,
            @Query("empresa") long companyId);

    @GET("/inventario/pedidosventahistorico?tam_pagina=400")
    Call<JsonObject> getSalesOrdersHistory(
            @Query("fecha") String date,
            @Query("empresa") long companyId);

    @GET("/inventario/opciones")
    Call<DefaultOptionsModel> getOptions(@Query("empresa") long companyId);

    @GET("/inventario/pedidoscompraservir?tam_pagina=100")
    Call<JsonObject> getPurchaseOrdersToServe(
            @Query("fecha") String date,
            @Query("empresa") long companyId);
}
