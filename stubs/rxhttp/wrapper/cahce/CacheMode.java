package rxhttp.wrapper.cahce;

/**
 * Stand-in for RxHttp's CacheMode: how a request uses the response cache. This stand-in only
 * acts on REQUEST_NETWORK_FAILED_READ_CACHE; the other modes go to the network only.
 */
public enum CacheMode {
    ONLY_NETWORK,
    ONLY_CACHE,
    READ_CACHE_FAILED_REQUEST_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
