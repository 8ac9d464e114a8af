/*
 * Declares two Retrofit endpoints relative to the base URL: GET get_menu parsed into NavMenu, and
 * a form-encoded POST to contact sending five fields, parsed into Contact.
 */
package com.melnolio.almossaed.retrofit;

import com.melnolio.almossaed.model.Contact;
import com.melnolio.almossaed.model.NavMenu;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RestFullApi {

    @GET("get_menu")
    Observable<NavMenu> get_menu();

    @FormUrlEncoded
    @POST("contact")
    Observable<Contact> contact(@Field("name") String name, @Field("email") String email, @Field("phone") String phone,
            @Field("subject") String subject, @Field("message") String message);
}
