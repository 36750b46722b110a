package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxHttp's BaseRxHttp: turns a request into an Observable of its parsed body.
 */
public abstract class BaseRxHttp {

    /** Sends the request and returns the response body; fails on an IO error or a non-2xx status. */
    protected abstract String execute() throws IOException;

    /** Runs the request on the io scheduler and parses the JSON body into {@code type} with Gson. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(execute(), type))
                .subscribeOn(Schedulers.io());
    }
}
