package async.core;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.reactivestreams.Subscriber;

import retrofit2.CallAdapter;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * The Flowable that ShopApi and UserApi2 endpoints return: it emits the decoded body once. Retrofit builds it
 * through FACTORY, which wraps the Flowable made by the next call adapter (RxJava2CallAdapterFactory).
 */
public final class ApiCall<T> extends Flowable<T> {
    private final Flowable<T> source;

    ApiCall(Flowable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(s);
    }

    public static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(type) != ApiCall.class) {
                return null;
            }
            Type item = getParameterUpperBound(0, (ParameterizedType) type);
            final CallAdapter<Object, Flowable<Object>> next = (CallAdapter<Object, Flowable<Object>>)
                    retrofit.nextCallAdapter(this, TypeToken.getParameterized(Flowable.class, item).getType(), annotations);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return next.responseType();
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(next.adapt(call));
                }
            };
        }
    };
}
