/*
 * Holds app-wide static state: the service base address, a factory for REST API proxies, and two
 * shared values.
 */
package com.melnolio.almossaed.util;

import com.melnolio.almossaed.model.Menu;
import com.melnolio.almossaed.retrofit.RestFullApi;
import com.melnolio.almossaed.retrofit.RetrofitClint;

public class Common {


    public static String BASE_URL = "https://service-host.example/";


    /**
     * Passes the current BASE_URL on each call.
     */
    public static RestFullApi getApi() {
        return RetrofitClint.getClient(BASE_URL).create(RestFullApi.class);
    }

    public static Menu CurrentItem;
    public static String AboutUs;
}
