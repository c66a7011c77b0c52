package com.melvetro.egyouth.Apis;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API's basic auth credentials to every request, replacing any Authorization header
 * already set.
 */
public class BasicAuthInterceptor implements Interceptor {
    private final String credentials = Credentials.basic(ApiManager.USERNAME, ApiManager.PASSWORD);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Authorization", credentials)
                .build();
        return chain.proceed(request);
    }
}
