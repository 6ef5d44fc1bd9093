package com.valrato.intake.water.reminder.connection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/**
 * Retrofit client for the more-apps server. The system property "moreapps.url", when set, takes
 * the place of the given base URL. Callbacks are delivered on the main thread.
 */
public class RetrofitHelper {

    private final Retrofit retrofit;

    public RetrofitHelper(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("moreapps.url", baseUrl))
                .callbackExecutor(mainHandler::post)
                .build();
    }

    public Api api() {
        return retrofit.create(Api.class);
    }

    public interface Api {
        @GET("more_apps")
        Call<ResponseBody> getMoreApps();
    }

    public interface ConnectionCallBack {
        void onSuccess(Response<ResponseBody> response);

        void onError(int responseCode, String error);
    }

    /**
     * Runs one call in the background. A 2xx answer goes to onSuccess; any other status goes to
     * onError with that code, and a failed request with -1.
     */
    public class CallApi {
        private final Call<ResponseBody> call;
        private final ConnectionCallBack callBack;

        public CallApi(Call<ResponseBody> call, ConnectionCallBack callBack, Context context) {
            this.call = call;
            this.callBack = callBack;
        }

        public void execute() {
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        callBack.onSuccess(response);
                    } else {
                        callBack.onError(response.code(), response.message());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    callBack.onError(-1, String.valueOf(t.getMessage()));
                }
            });
        }
    }
}
