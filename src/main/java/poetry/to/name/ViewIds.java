/*
 * Constants that give readable names to R.id values, so callers of findViewById can name what a
 * view is for; the private constructor keeps the class from being instantiated.
 */
package poetry.to.name;

import named.the.chinese.culturals.R;

/** View ids looked up by findViewById, named after what each caller means. */
public final class ViewIds {
    public static final int backButton = R.id.back;
    public static final int button1 = R.id.button1;
    public static final int button2 = R.id.button2;
    public static final int button3 = R.id.button3;
    public static final int button4 = R.id.button4;
    public static final int etFixedChar = R.id.et_fixed;
    public static final int etSurname = R.id.et_surname;
    public static final int recyclerView = R.id.recycler;
    /**
     * topBar and topbar are two distinct resource ids, R.id.topBar and R.id.topbar; the poem list
     * screen is read through topBar.
     */
    public static final int topBar = R.id.topBar;
    public static final int topbar = R.id.topbar;
    public static final int tvDouble = R.id.tv_d;
    public static final int tvFemale = R.id.tv_n;
    public static final int tvHead = R.id.tv_shou;
    public static final int tvMale = R.id.tv_nan;
    public static final int tvSingle = R.id.tv_s;
    public static final int tvTail = R.id.tv_wei;

    private ViewIds() {
    }
}
