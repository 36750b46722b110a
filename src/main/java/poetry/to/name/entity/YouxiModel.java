/*
 * LitePal-persisted record of nine string fields, score included, so any number stored in them is
 * kept as text.
 */
package poetry.to.name.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String sysId;
    public String title;
    public String image;
    public String score;
    public String biaoqian;
    public String renqi;
    public String huamian;
    public String yunyingshang;
    public String type;
}
