/*
 * LitePal-persisted poem record made of string fields, with three static builders of fixed sample
 * data. getlist1 and getlist3 each return seven models whose yiwen holds an image URL, and
 * getlist3 also sets content. getlist2 returns seven bare URLs. Each call builds a new list, so a
 * caller's changes do not reach other callers.
 */
package poetry.to.name.entity;

import java.util.ArrayList;

import org.litepal.crud.LitePalSupport;

public class GushiModel extends LitePalSupport {

    /**
     * In the static lists this holds an image URL, which the image adapters load with Glide.
     */
    public String yiwen;
    public String title;
    public String content;
    public String zuozhe;
    public String chaodai;
    public String type;
    public String zhushi;
    public String shangxi;


    /**
     * Sets only yiwen and title; content and every other field stay null.
     */
    public GushiModel(String yiwen, String title) {
        this.yiwen = yiwen;
        this.title = title;
    }

    /**
     * Also sets content, which the adapters read as HTML.
     */
    public GushiModel(String yiwen, String title, String content) {
        this.yiwen = yiwen;
        this.title = title;
        this.content = content;
    }

    /**
     * Seven models built with the two-argument constructor, so content is null in each of them.
     */
    public static ArrayList<GushiModel> getlist1() {
        ArrayList<GushiModel> list = new ArrayList<>();
        list.add(new GushiModel("https://img0.baidu.com/it/u=3067174940,3113630264&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=324", "击壤歌"));
        list.add(new GushiModel("https://img0.baidu.com/it/u=2428953734,3959708929&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=390", "关雎"));
        list.add(new GushiModel("https://img1.baidu.com/it/u=4002153595,1847335792&fm=253&fmt=auto&app=138&f=PNG?w=687&h=454", "木瓜"));
        list.add(new GushiModel("https://img2.baidu.com/it/u=1459547675,1963787197&fm=253&fmt=auto&app=138&f=JPG?w=764&h=500", "桃夭"));
        list.add(new GushiModel("https://img1.baidu.com/it/u=3575998634,4049071987&fm=253&fmt=auto&app=138&f=JPEG?w=667&h=500", "蒹葭"));
        list.add(new GushiModel("https://img1.baidu.com/it/u=3067251883,899373695&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=281", "无衣"));
        list.add(new GushiModel("https://img1.baidu.com/it/u=1077193853,2725149196&fm=253&fmt=auto&app=138&f=JPEG?w=499&h=326", "河广"));
        return list;
    }

    /**
     * Returns seven image URL strings only, with no titles.
     */
    public static ArrayList<String> getlist2() {
        ArrayList<String> list = new ArrayList<>();
        list.add("https://img1.baidu.com/it/u=2057360135,1797057681&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500");
        list.add("https://img1.baidu.com/it/u=2559558604,4279962227&fm=253&fmt=auto&app=138&f=JPEG?w=640&h=317");
        list.add("https://img0.baidu.com/it/u=2684623795,3927615727&fm=253&fmt=auto&app=138&f=JPEG?w=640&h=425");
        list.add("https://img0.baidu.com/it/u=2327227353,204620007&fm=253&fmt=auto&app=138&f=JPEG?w=894&h=500");
        list.add("https://img2.baidu.com/it/u=2912004750,567576287&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=300");
        list.add("https://img0.baidu.com/it/u=1722743593,3961673124&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=318");
        list.add("https://img2.baidu.com/it/u=1811397289,1344072836&fm=253&fmt=auto&app=138&f=JPEG?w=576&h=385");
        return list;
    }

    /**
     * Seven models with the same titles as getlist1, in the same order. Every one has the same
     * content text, which equals the last title. Most image URLs match getlist1; the third one
     * differs.
     */
    public static ArrayList<GushiModel> getlist3() {
        ArrayList<GushiModel> list = new ArrayList<>();
        list.add(new GushiModel("https://img0.baidu.com/it/u=3067174940,3113630264&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=324", "击壤歌", "河广"));
        list.add(new GushiModel("https://img0.baidu.com/it/u=2428953734,3959708929&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=390", "关雎", "河广"));
        list.add(new GushiModel("https://img0.baidu.com/it/u=4247925599,542270295&fm=253&fmt=auto&app=138&f=JPEG?w=640&h=425", "木瓜", "河广"));
        list.add(new GushiModel("https://img2.baidu.com/it/u=1459547675,1963787197&fm=253&fmt=auto&app=138&f=JPG?w=764&h=500", "桃夭", "河广"));
        list.add(new GushiModel("https://img1.baidu.com/it/u=3575998634,4049071987&fm=253&fmt=auto&app=138&f=JPEG?w=667&h=500", "蒹葭", "河广"));
        list.add(new GushiModel("https://img1.baidu.com/it/u=3067251883,899373695&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=281", "无衣", "河广"));
        list.add(new GushiModel("https://img1.baidu.com/it/u=1077193853,2725149196&fm=253&fmt=auto&app=138&f=JPEG?w=499&h=326", "河广", "河广"));
        return list;
    }

}
