/*
 * Reduced policy response with public fields: code, msg, and an Obj that holds only privContent.
 * The code constants 200, 1 and 0 match those in AdConfigModel.
 */
package poetry.to.name.entity;

public class PolicyModel {
    public int code;
    public String msg;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    /**
     * null until it is assigned.
     */
    public Obj obj;

    public static class Obj {
        public String privContent;
    }

}
