package poetry.to.name.entity;

public class ApiConfig {

    /**
     * Set with the system property api.baseUrl (e.g. a local config server); the given address
     * is the default. The paths below have no leading slash, which matches the trailing slash on this base.
     */
    public static final String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.10/m/");
    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryConfigByKey = "api/queryConfigByKey";


}
