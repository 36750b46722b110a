package g.c.a;

/**
 * Plain stand-in for an unidentified library's switch (the app calls {@code a(true)} at start-up;
 * no file tells which library it is). It only keeps the flag.
 */
public class a {

    public static boolean flag;

    public static void a(boolean value) {
        flag = value;
    }
}
